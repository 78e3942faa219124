/*
 * Converts a nullable list of club entities into ClubData models, copying clubId into id along
 * with the union fields; a null input yields an empty list.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.ClubDataEntity
import app.submit.request.ClubData

object ClubDataMapper : (List<ClubDataEntity>?) -> List<ClubData> {
    override fun invoke(input: List<ClubDataEntity>?): List<ClubData> {
        return input?.map { club ->
            ClubData(
                id = club.clubId,
                unionId = club.unionId,
                unionName = club.unionName,
            )
        } ?: emptyList()
    }
}
