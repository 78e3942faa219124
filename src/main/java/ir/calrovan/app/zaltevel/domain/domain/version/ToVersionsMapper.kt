/*
 * Converts a nullable VersionEntity list into Version items; null gives an empty list.
 */
package ir.calrovan.app.zaltevel.domain.domain.version

import app.version.VersionEntity
import app.version.data.Version

internal object ToVersionsMapper : Function1<List<VersionEntity>?, List<Version>> {
    override fun invoke(versions: List<VersionEntity>?): List<Version> =
        versions?.map {
            // isForce is true only when the entity's value is exactly 1; any other number gives
            // false.
            Version(
                name = it.versionName,
                versionNumber = it.versionNumber,
                isForce = it.isForce == 1
            )
        } ?: emptyList()
}
