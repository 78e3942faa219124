/*
 * Asks the repository to validate a mobile number and code and send a link, once the native check
 * has run.
 */
package ir.calrovan.app.zaltevel.domain.domain.creditRate

import app.result.Result
import app.data.creditRate.CreditRateRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetValidateAndSendLink(
        private val repository: CreditRateRepository
) {

    suspend fun validateAndSendLink(mobile: String, code: String): Result<String> {
        // Loads the native library and waits for its check before the request
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        return repository.getValidateAndSendLink(mobile, code) as Result<String>
    }

    /**
     * Implemented in the native main-lib library, which must be loaded before this is called.
     */
    external fun detect()
}
