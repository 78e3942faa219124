/*
 * Builds a PersonalInfoLiveData from locally stored data after a native check. Each call loads the
 * native library and runs detect in a GlobalScope coroutine, and waits for it with join. It then
 * reads each section from the repository's local DAO and sends it through its own mapper into a
 * positional constructor slot.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import unnamed.DataListMapper
import app.data.personalinfo.FlagSettingsMapper
import app.data.personalinfo.JobDocsFilter
import app.data.personalinfo.PersonalInfoRepository
import app.personal.info.validation.DocumentListMapper
import app.personal.info.validation.NullSafeAddressMapper
import app.personal.info.validation.NullSafeEducationMapper
import app.personal.info.validation.NullSafeIncomeMapper
import app.personal.info.validation.NullSafeJobMapper
import app.personal.info.validation.NullSafeResultMapper
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoValidationErrorMapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPersonalInfo(private val repository: PersonalInfoRepository) {
    suspend fun getPersonalInfo(): PersonalInfoLiveData {
        // Runs the native check before the data is read
        GlobalScope.launch {
                // detect is bound to native code only once the library is loaded, so loading must
                // come first; repeated loads of the same library are ignored.
                System.loadLibrary("main-lib")
                detect()
            }.join()
        repository.localDataSource.dao.run {
            val allInformation =
                getUserInformation().map<Any?>(JobDocsFilter())
            val freeJobInformation = getFreeJobInformation()
            val governmentalAndPrivateInfo = getGovernmentalAndPrivateInfo()
            val secondJob = getSecondJob()
            val clubInformation = getClubInformation()
            val flagSettings = getFlagSetting()
            // Each lookup category is read by its code string and later given its own
            // DataListMapper index, so the two must stay paired when a category is added or moved.
            val entityState = getEntities("1")
            val entityCity = getEntities("2")
            val entitySex = getEntities("3")
            val entityMarriageStatus = getEntities("4")
            val entityAddresses = getEntities("5")
            val entityDegreeOfEducation = getEntities("6")
            val entityContractType = getEntities("14")
            val entityLocationStatus = getEntities("15")
            val entityBusinessLicense = getEntities("16")
            val entityTermOfContract = getEntities("17")
            // Flag settings are read a second time: this copy goes through FlagSettingsMapper and
            // fills the validation slot, while the first read fills the flag-settings slot.
            val flagSetting = getFlagSetting().map<Any?>(FlagSettingsMapper())
            // Argument order must match the PersonalInfoLiveData constructor.
            return PersonalInfoLiveData(
                allInformation.map(NullSafeResultMapper()),
                freeJobInformation.map(NullSafeJobMapper()),
                governmentalAndPrivateInfo.map(NullSafeAddressMapper()),
                secondJob.map(NullSafeEducationMapper()),
                clubInformation.map(DocumentListMapper()),
                flagSettings.map(NullSafeIncomeMapper()),
                entityState.map(DataListMapper(7)),
                entityCity.map(DataListMapper(8)),
                entitySex.map(DataListMapper(9)),
                entityMarriageStatus.map(DataListMapper(0)),
                entityAddresses.map(DataListMapper(1)),
                entityDegreeOfEducation.map(DataListMapper(2)),
                entityContractType.map(DataListMapper(3)),
                entityLocationStatus.map(DataListMapper(4)),
                entityBusinessLicense.map(DataListMapper(5)),
                entityTermOfContract.map(DataListMapper(6)),
                flagSetting.map(
                    PersonalInfoValidationErrorMapper()
                ),
            )
        }
    }

    external fun detect()
}
