package app.version.data

/**
 * Describes an app version; only isForce can change after construction.
 */
data class Version(
    val name: String,
    val versionNumber: Int,
    var isForce: Boolean
)
