/*
 * Runs the native detect routine, then asks the repository to download a personal info file and
 * maps the returned entity back to a PersonalInfoFile.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.result.Result
import app.data.personalinfo.PersonalInfoRepository
import app.personal.info.validation.PersonalInfoFile
import app.personal.info.validation.toPersonalInfoFile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetDownloadFile(private val personalInfoRepository: PersonalInfoRepository) {
    // Implemented in the native "main-lib" library
    external fun detect()

    suspend operator fun invoke(file: PersonalInfoFile): Result<PersonalInfoFile?> {
        // The library is loaded before detect is called, and join keeps the download from starting
        // until detect returns.
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }
        job.join()
        // The repository takes an entity, so the domain file is converted with toEntity first, and
        // a null entity in the result maps to a null file.
        val personalInfoFileEntity = file.toEntity()
        return personalInfoRepository.getDownloadFile(personalInfoFileEntity)
            .map { it?.toPersonalInfoFile() }
    }

}
