/*
 * Loads the native library and runs detect in a GlobalScope coroutine, and waits for it with join.
 * It then fetches personal info from the repository's remote source and converts the payload with
 * PersonalInfoMapper.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.result.Result
import app.data.personalinfo.PersonalInfoEntity
import app.data.personalinfo.PersonalInfoRepository
import app.personal.info.validation.PersonalInfoLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPersonalInfoRemote(private val repository: PersonalInfoRepository) {

    suspend fun fetchPersonalInfo(): Result<PersonalInfoLiveData?> {
        // Runs the native check before the remote call
        GlobalScope.launch {
                System.loadLibrary("main-lib")
                detect()
            }.join()
        val remoteResult: Result<PersonalInfoEntity?> = repository.getPersonalInfoRemote()
        // PersonalInfoMapper turns a null entity into null.
        val mappedResult: Result<PersonalInfoLiveData?> = remoteResult.map(PersonalInfoMapper)
        return mappedResult
    }
    external fun detect()
}
