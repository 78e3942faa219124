package app.version.data

import app.version.VersionRepository

/**
 * Holds one VersionRepository as a read-only property, with the same shape as
 * VersionRepositoryHolder.
 */
class VersionStore(
    val repository: VersionRepository
)
