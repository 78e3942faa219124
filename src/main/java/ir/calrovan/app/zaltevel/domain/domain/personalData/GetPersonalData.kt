/*
 * Use case that first runs the native detect routine to completion and then exposes the locally
 * stored personal data as LiveData in the domain model.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalData

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.personaldata.PersonalDataRepository
import app.zaltevel.base.ui.mapper.toPersonalData
import app.personal.data.PersonalData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPersonalData(private val repository: PersonalDataRepository) {
    // Implemented in the native "main-lib" library
    external fun detect()

    suspend operator fun invoke(): LiveData<PersonalData?> {
        // loadLibrary must come before detect because an external function has no native body
        // bound until its library is loaded, and join suspends invoke until both return.
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }
        job.join()
        // The mapping reruns on every emission of the DAO query, and a null entity passes through
        // as null instead of being converted.
        return Transformations.map(repository.localDataSource.dao.observePersonalData()) { personalDataEntity ->
            personalDataEntity?.toPersonalData()
        }
    }
}
