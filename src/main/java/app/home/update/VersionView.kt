/*
 * Holds the name, number and force flag of one version for the update dialog.
 */
package app.home.update

data class VersionView(
    val name: String,
    val versionNumber: Int,
    val isForce: Boolean
)
