/*
 * Fetches, stores and sends personal information by coordinating a remote data source, a local
 * data source and a connectivity check. Each method that calls the remote side first asks
 * networkHandler.isConnected() and returns Error(NetworkError()) when offline. Remote calls go
 * through safeApiCall with a message, and its Success or Error is mapped into this class's own
 * result. Local data is read before sending (clubs and document lists) and written after fetching
 * (personal info and clubs), so the local store acts as the working copy between calls.
 */
package app.data.personalinfo

import app.network.NetworkHandler
import ir.calrovan.app.base.exception.Exceptions.ApiException2
import ir.calrovan.app.base.exception.Exceptions.NetworkError
import app.result.Result
import app.result.Result.Error
import app.result.Result.Success
import app.data.document.util.safeApiCall
import ir.calrovan.app.base.model.Message

/**
 * localDataSource is public while the other two dependencies are private, so callers can reach the
 * local store directly.
 */
class PersonalInfoRepository(
    private val remoteDataSource: PersonalInfoRemoteDataSource,
    val localDataSource: PersonalInfoLocalDataSource,
    private val networkHandler: NetworkHandler,
) {
    /**
     * A successful response must carry a non-null data payload. It is converted with toRequest()
     * twice, from fresh copies: once for the local save and once for the returned value.
     */
    suspend fun getPersonalInfoRemote(): Result<PersonalInfoEntity> =
        if (networkHandler.isConnected())
            when (val result = safeApiCall({
                remoteDataSource.requestGetPersonalInfo()
            }, "Error getting personalInfo")) {
                is Success -> {
                    // The save runs before the Success is built, so the store is updated before
                    // the caller sees the result.
                    localDataSource.savePersonalInfo(result.data.data!!.copy().toRequest())
                    Success(result.data.data!!.copy().toRequest())
                }
                is Error -> Error(result.exception)
            }
        else Error(NetworkError())

    /**
     * The local store is checked first; when it reports the club as already existing, the result
     * is Success(true) with no network access, even offline.
     */
    suspend fun getAddClub(nationalCode: String): Result<Boolean?> =
        if (localDataSource.savePersonalInfoClubIfClubExistBefore(nationalCode))
            Success(true)
        else
            if (networkHandler.isConnected())
                when (val result = safeApiCall({
                    remoteDataSource.requestGetPersonalInfoClub(nationalCode)
                }, "Error getting personalInfo club")) {
                    is Success -> result.data.data?.let { info ->
                        val isHaveGuide =info.hasGuide
                        // Comparing with == true treats a null hasGuide like false, so a missing
                        // flag also leads to the clubNoGuide error.
                        if (isHaveGuide == true) {
                            // id and clubCode both start as info.id, then copy replaces clubCode
                            // with the nationalCode argument; for example, info.id "12" with
                            // nationalCode "345" stores id "12" and clubCode "345".
                            PersonalInfoClubInformationEntity(
                                id = info.id,
                                clubCode = info.id,
                                clubName = info.clubName,
                                status = "new",
                                showInsertBtn = true, from = null,
                            ).copy(clubCode = nationalCode).let {
                                // The insert goes straight through the dao rather than a
                                // localDataSource helper.
                                localDataSource.dao.insertClubInformation(it)
                            }
                            Success(true)
                        } else {
                            // The error carries the key clubNoGuide and a Message built from two
                            // empty lists.
                            Error(
                                ApiException2(
                                    "clubNoGuide",
                                    Message(emptyList(), emptyList())
                                ),
                                false
                            )

                        }
                    } ?: kotlin.run {
                        // A successful call with no payload is reported as Success(false),
                        // separate from the guide-less Error.
                        Success(false)
                    }
                    is Error -> Error(result.exception)
                }
        else Error(NetworkError())

    suspend fun setPersonalInfo(request: PersonalInfoEntity): Result<Boolean> {
        if (networkHandler.isConnected()) {
            // The club list sent is always the locally stored one and replaces whatever
            // clubInformation the request held.
            val clubList = localDataSource.dao.getAllClubInformation()
            // Stays null when the request has no userInformation; otherwise the four document
            // lists are replaced with the locally stored items.
            val userInfo = request.userInformation?.copy(
                jobDocsList = localDataSource.mapToItems(SupportingDocumentType.JobDocs),
                incomeDocsList = localDataSource.mapToItems(SupportingDocumentType.IncomeDocs),
                noResalatDocList = localDataSource.mapToItems(SupportingDocumentType.NoResalatDoc),
                secondJobDocsList = localDataSource.mapToItems(SupportingDocumentType.SecondJobDocs)
            )
            val updateRequest = request.copy(
                userInformation = userInfo,
                clubInformation = clubList
            )
            val sendModel = PersonalInfoSendModel(
                userInformation = updateRequest.userInformation?.let {
                    // degree is taken from degreeId. uploadList always has four slots in fixed
                    // order (job, income, no-resalat, second job), and each slot holds that list's
                    // concatContents() strings or null when the list is null.
                    PersonalInfoUserInformationModel(
                        guideFlag = it.guideFlag,
                        validatorFlag = it.validatorFlag,
                        university = it.university,
                        jobId = it.jobId,
                        sarparastCheckBox = it.sarparastCheckBox,
                        takalOfNum = it.takalOfNum,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        fatherName = it.fatherName,
                        birthday = it.birthday,
                        nationalCode = it.nationalCode,
                        childrenNum = it.childrenNum,
                        income = it.income,
                        degree = it.degreeId,
                        repay = it.repay,
                        residenceDesc = it.residenceDesc,
                        mobileNumber = it.mobileNumber,
                        emergencyCall = it.emergencyCall,
                        email = it.email,
                        edu = it.edu,
                        address = it.address,
                        stateId = it.stateId,
                        cityId = it.cityId,
                        genderId = it.genderId,
                        marridgeId = it.marridgeId,
                        residenceId = it.residenceId,
                        companyTypeId = it.companyTypeId,
                        companySizeId = it.companySizeId,
                        uploadList = arrayListOf(
                            it.jobDocsList?.map { it.concatContents() },
                            it.incomeDocsList?.map { it.concatContents() },
                            it.noResalatDocList?.map { it.concatContents() },
                            it.secondJobDocsList?.map { it.concatContents() }
                        )
                    )
                },
                freeJobInformation = updateRequest.freeJobInformation,
                governmentalAndPrivateInfo = updateRequest.governmentalAndPrivateInfo,
                secondJob = updateRequest.secondJob,
                clubInformation = updateRequest.clubInformation,
            )
            // Any successful response becomes Success(true); its payload is not read.
            return when (val result = safeApiCall(
                {
                    remoteDataSource.requestSetPersonalInfo(sendModel)
                }, "Error getting personalInfo"
            )) {
                is Success -> Success(true)
                is Error -> Error(result.exception)
            }
        } else return Error(NetworkError())
    }

    /**
     * Works only on the local store, with no connectivity check, so it also runs offline.
     */
    suspend fun getEditPersonalInfo(request: PersonalInfoEntity): Result<Boolean> =
        when (val editInfo = localDataSource.editPersonalInfo(request)) {
            is Success -> Success(true)
            is Error -> Error(editInfo.exception)
        }

    suspend fun getDownloadFile(request: PersonalInfoFileEntity): Result<PersonalInfoFileEntity?> =
        if (networkHandler.isConnected())
            when (val result = safeApiCall({
                downloadFileSuspendLambda(remoteDataSource, request)
            }, "Error getting personalInfo")) {
                is Success -> {
                    // copy keeps every other field of the request. Only fileContent changes, and
                    // it becomes null if the payload is null.
                    val newRequest = request.copy(fileContent = result.data.data)
                    Success(newRequest)
                }
                is Error -> Error(result.exception)
            }
        else Error(NetworkError())

}
