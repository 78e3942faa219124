package app.version.data

import app.version.VersionRepository

/**
 * Holds one VersionRepository, exposed as the read-only repository property.
 */
class VersionRepositoryHolder(
    val repository: VersionRepository
)
