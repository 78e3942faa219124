/*
 * Converts PersonalInfoLiveData into a request with toPersonalInfoRequest and hands it to the
 * repository, returning its Result; execute only forwards to invoke.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.data.personalinfo.PersonalInfoRepository
import app.personal.info.validation.PersonalInfoLiveData
import app.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SetPersonalInfo(private val personalInfoRepository: PersonalInfoRepository) {
    external fun detect()

    suspend fun execute(personalInfo: PersonalInfoLiveData) = invoke(personalInfo)

    suspend operator fun invoke(personalInfo: PersonalInfoLiveData): Result<Boolean> {
        // Launching on GlobalScope and then joining makes the native detect call finish before the
        // request is built.
        val job = GlobalScope.launch { System.loadLibrary("main-lib");detect() }
        job.join()
        val personalInfoEntity = personalInfo.toPersonalInfoRequest()
        return personalInfoRepository.setPersonalInfo(personalInfoEntity)
    }
}
