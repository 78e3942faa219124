/*
 * Fetches the latest versions from the repository after a native call has completed, then converts
 * them with ToVersionsMapper.
 */
package ir.calrovan.app.zaltevel.domain.domain.version

import app.result.Result
import app.version.VersionRepository
import app.version.data.Version
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetLastVersions(
    private val versionRepository: VersionRepository
) {
    external fun detect()

    suspend operator fun invoke(): Result<List<Version>> {
        // The native library is loaded and called before the versions are fetched
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }
        job.join()
        // ToVersionsMapper turns the entity list, or null, into Version items.
        return versionRepository.getLastVersions().map(ToVersionsMapper)
    }
}
