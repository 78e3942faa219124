/*
 * Request body that carries the version number sent when fetching version records.
 */
package app.version

data class GetVersionParam(
        val versionNumber: Int
)
