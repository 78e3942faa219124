package ir.calrovan.app.zaltevel.domain.domain.creditRate

import app.result.Result
import app.data.creditRate.CreditRateRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetTimeResendCode(
        private val repository: CreditRateRepository
) {

    suspend fun getTimeResendCode(token: String): Result<Int> {
        // Loads the native library and waits for its check before the request
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        // The token is passed to the repository only after the joined detect call has returned,
        // and its result is returned unchanged.
        return repository.getTimeIdentityConfirmCode(token) as Result<Int>
    }

    external fun detect()
}
