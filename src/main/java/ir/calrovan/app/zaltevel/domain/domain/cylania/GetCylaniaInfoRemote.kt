/*
 * Loads main-lib, waits for the native detect call, then asks the repository to fetch Cylania info
 * remotely and returns that fetch's Result.
 */
package ir.calrovan.app.zaltevel.domain.domain.cylania

import app.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import cylania.CylaniaInfoRepository

class GetCylaniaInfoRemote(private val repository: CylaniaInfoRepository) {
    external fun detect()
    suspend operator fun invoke(): Result<Boolean> {
        val job = GlobalScope.launch { System.loadLibrary("main-lib");detect() }
        job.join()
        return repository.fetchCylaniaInfoRemote()
    }
}
