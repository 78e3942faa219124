/*
 * Runs the native detect routine, then fetches personal data from the remote repository and
 * converts each returned item to the domain model.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalData

import app.result.Result
import app.personaldata.PersonalDataRepository
import app.zaltevel.base.ui.mapper.toPersonalData
import app.personal.data.PersonalData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPersonalDataRemote(private val repository: PersonalDataRepository) {
    // Implemented in the native "main-lib" library
    external fun detect()

    suspend operator fun invoke(): Result<List<PersonalData>> {
        // The library is loaded before detect is called because the external function is unbound
        // until then, and join makes the remote fetch wait for detect to finish.
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }
        job.join()
        val result = repository.getPersonalDataRemote()
        // If the repository gives a null list, the mapping turns it into an empty list.
        return result.map { personalDataList ->
            personalDataList?.map { it.toPersonalData() } ?: listOf()
        }
    }
}
