package ir.calrovan.app.zaltevel.domain.domain.creditRate

import app.result.Result
import app.data.creditRate.CreditRateRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetRequestToken(
        private val repository: CreditRateRepository
) {

    suspend fun requestToken(mobile: String): Result<String> {
        // Loads the native library and waits for its check before the request
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        // join suspends this call until detect returns, so the token request never starts before
        // that native call completes.
        return repository.getTokenRequest(mobile) as Result<String>
    }

    external fun detect()
}
