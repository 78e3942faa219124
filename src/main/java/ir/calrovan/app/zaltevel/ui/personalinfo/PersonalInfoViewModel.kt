/*
 * Loads a person's stored personal information, merges its many observable sections into one
 * LiveData for the edit screens, and sends fetch and edit requests through the domain use cases. A
 * liveData builder reads the stored record. switchMap then builds a MediatorLiveData that
 * subscribes to each section and list of that record. The companion's notifyChanged, refreshState
 * and notifyListLoaded are given this view model and a mediator, and they hold the first updates
 * back until a fixed count is reached. Network calls run on the IO dispatcher and report loading
 * and results to the base class under a request-type name, while hasChanges compares an edited
 * record with originalPersonalInfo and reports a change whenever that baseline is still unset.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetAddClub
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetDownloadFile
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetEditPersonalInfo
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfo
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfoRemote
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetRemoveClub
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.SetPersonalInfo
import kotlinx.coroutines.Dispatchers
import app.util.PersianDateHelper
import app.ui.binding.ConnectionErrorHolder
import app.ui.binding.CoroutineHelper
import app.common.ui.viewmodel.BaseViewModel
import app.personalinfo.view.ClubInformationObserver
import app.personalinfo.view.FlagSettingsObserver
import app.personalinfo.view.FreeJobInformationObserver
import app.personalinfo.view.GovernmentalInfoObserver
import app.personalinfo.view.PersonalInfoRequestType
import app.personalinfo.view.PersonalInfoSecondJobObserver2
import app.personalinfo.view.PersonalInfoValidationErrorObserver
import app.personalinfo.view.PersonalInfoView
import app.personalinfo.view.UserInformationObserver
import app.personalinfo.view.downloadFileCoroutine
import app.personalinfo.view.ValidationSection
import app.personalinfo.view.toValidationType
import unnamed.PersonalInfoListObserver

/**
 * Takes the use cases it delegates to, a date helper that edit requests need, and the context and
 * connection error holder that go to BaseViewModel; it implements its own StateCollector and
 * StateSourceBinder by returning itself.
 */
class PersonalInfoViewModel(
    private val getPersonalInfo: GetPersonalInfo,
    private val getPersonalInfoRemote: GetPersonalInfoRemote,
    private val setPersonalInfo: SetPersonalInfo,
    private val getAddClub: GetAddClub,
    private val getRemoveClub: GetRemoveClub,
    val editPersonalInfo: GetEditPersonalInfo,
    private val getDownloadFile: GetDownloadFile,
    val dateUtil: PersianDateHelper,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper), PersonalInfoViewModel.StateCollector, PersonalInfoViewModel.StateSourceBinder {

    /**
     * The working copy that emitWhenReady publishes; the mediator receives this same object
     * reference, not a copy.
     */
    var currentPersonalInfo: PersonalInfoView = PersonalInfoView()

    /**
     * Baseline for hasChanges; being lateinit, reading it through requireOriginalPersonalInfo
     * before it is assigned throws, while hasChanges checks isInitialized first.
     */
    lateinit var originalPersonalInfo: PersonalInfoView

    /**
     * Runs in the base class's coroutineScope once personalInfo is observed and emits the result
     * of one getPersonalInfo call; that value is what personalInfo switches on.
     */
    private var personalInfoLiveData = liveData(coroutineScope) {
        emit(getPersonalInfo.getPersonalInfo())
    }

    /**
     * Counts gated calls since the last reset; together with refreshed it forms the gate in
     * emitWhenReady, and both are reset together there and in refresh.
     */
    private var refreshCount = 0
    private var refreshed = false

    companion object {
        /**
         * Calls one to fifteen of emitWhenReady only count, and call sixteen is the first to
         * publish.
         */
        private const val N_OF_REFRESH_EMIT = 16

        // Holds back the first emissions until all sources have reported, then passes every update on.
        fun emitWhenReady(
            viewModel: PersonalInfoViewModel, mediator: MediatorLiveData<PersonalInfoView>
        ) {
            // Once the gate is open, every call publishes the working copy immediately without
            // counting.
            if (viewModel.refreshed) {
                mediator.value = viewModel.currentPersonalInfo
            } else {
                ++viewModel.refreshCount
                // Example: after refresh refreshCount is 0; the sixteenth call raises it to 16,
                // publishes, sets it back to 0 and opens the gate, so later calls skip this
                // branch.
                if (viewModel.refreshCount == N_OF_REFRESH_EMIT) {
                    mediator.value = viewModel.currentPersonalInfo
                    viewModel.refreshCount = 0
                    viewModel.refreshed = true
                }
            }
        }

        /**
         * All three entry points are identical and delegate to emitWhenReady, so which one a
         * caller uses does not change the counting.
         */
        @JvmStatic fun notifyChanged(viewModel: PersonalInfoViewModel, mediator: MediatorLiveData<PersonalInfoView>) = emitWhenReady(viewModel, mediator)
        @JvmStatic fun refreshState(viewModel: PersonalInfoViewModel, mediator: MediatorLiveData<PersonalInfoView>) = emitWhenReady(viewModel, mediator)
        @JvmStatic fun notifyListLoaded(viewModel: PersonalInfoViewModel, mediator: MediatorLiveData<PersonalInfoView>) = emitWhenReady(viewModel, mediator)

        private fun areEquivalentStrings(first: String?, second: String?): Boolean {
            // A field the server left null and the user cleared to "" is therefore not a change,
            // while "a" against "A" still is.
            return first == second || (first == null && second == "") || (first == "" && second == null)
        }

        private fun areEquivalentNumbers(first: Int?, second: Int?): Boolean {
            // Same rule for numbers with zero: null against 0 is equal, null against 1 is not.
            return first == second || (first == null && second == 0) || (first == 0 && second == null)
        }

        // Same size and every item of the first list has a match in the second; two null lists are equal.
        private fun <T> listsEquivalent(first: List<T>?, second: List<T>?, matches: (T, T) -> Boolean): Boolean {
            // Unlike the string and number helpers, a null list against an empty list returns
            // false here.
            if (first == null || second == null) {
                return first == null && second == null
            }
            if (first.size != second.size) {
                return false
            }
            // Matching is not one-to-one: for first [a, a] and second [a, b], both a items find
            // the single a, so the lists count as equivalent even though b is never matched. The
            // inner loop keeps scanning after a match, so the cost grows with the product of the
            // sizes.
            for (item in first) {
                var found = false
                for (otherItem in second) {
                    if (matches(item, otherItem)) {
                        found = true
                    }
                }
                if (!found) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Each value of personalInfoLiveData gets a fresh MediatorLiveData; switchMap drops the
     * previous mediator, so its sources stop feeding personalInfo.
     */
    val personalInfo: LiveData<PersonalInfoView> = personalInfoLiveData.switchMap { livData ->
        val mediator = MediatorLiveData<PersonalInfoView>()
        with(mediator) {
            // Seventeen sources are added in all, each with an observer built from the mediator
            // and this view model; MediatorLiveData only passes their values on while personalInfo
            // itself has an active observer.
            addSource(livData.userInformation, UserInformationObserver(this, this@PersonalInfoViewModel))
            addSource(livData.freeJobInformation, FreeJobInformationObserver(this, this@PersonalInfoViewModel))
            addSource(livData.governmentalAndPrivateInfo, GovernmentalInfoObserver(this, this@PersonalInfoViewModel))
            addSource(livData.secondJob, PersonalInfoSecondJobObserver2(this, this@PersonalInfoViewModel))
            addSource(livData.clubInformation, ClubInformationObserver(this, this@PersonalInfoViewModel))
            addSource(livData.flagSetting, FlagSettingsObserver(this, this@PersonalInfoViewModel))
            addSource(livData.validate, PersonalInfoValidationErrorObserver(this, this@PersonalInfoViewModel))

            // The list observers share one class and are told apart only by the index passed
            // first, 0 to 9, each used once.
            addSource(livData.state, PersonalInfoListObserver(8, this, this@PersonalInfoViewModel))
            addSource(livData.city, PersonalInfoListObserver(9, this, this@PersonalInfoViewModel))

            addSource(livData.sex, PersonalInfoListObserver(0, this, this@PersonalInfoViewModel))
            addSource(livData.marriageStatus, PersonalInfoListObserver(1, this, this@PersonalInfoViewModel))

            addSource(
                livData.addresses, PersonalInfoListObserver(2, this, this@PersonalInfoViewModel))

            addSource(
                livData.degreeOfEducation,
                PersonalInfoListObserver(3, this, this@PersonalInfoViewModel))

            addSource(
                livData.contractType, PersonalInfoListObserver(4, this, this@PersonalInfoViewModel))

            addSource(
                livData.locationStatus,
                PersonalInfoListObserver(5, this, this@PersonalInfoViewModel))

            addSource(
                livData.businessLicense,
                PersonalInfoListObserver(6, this, this@PersonalInfoViewModel))

            addSource(
                livData.termOfContract,
                PersonalInfoListObserver(7, this, this@PersonalInfoViewModel))

        }
        // This mediator becomes the value personalInfo exposes for the current record.
        mediator
    }

    override fun checkNetworkState(isRefresh: Boolean) {
        // Runs on Dispatchers.IO; networkLoading is called before the fetch so that the loading
        // state for the request name precedes its result.
        CoroutineHelper.launch(viewModelScope, Dispatchers.IO) {
            with(PersonalInfoRequestType.GetPersonalInfo) {
                networkLoading(name)
                // The fetch result is cast to Result<Any> to fit observeNetworkState and is
                // reported under the GetPersonalInfo name, keeping it apart from edit results.
                observeNetworkState(getPersonalInfoRemote.fetchPersonalInfo() as app.result.Result<Any>, name)
            }
        }
    }

    /**
     * Sends the given record, not currentPersonalInfo, to the edit use case; the section decides
     * which validation type the request carries, and the outcome is reported under the
     * EditPersonalInfo name.
     */
    fun updatePersonalInfo(
        personalInfoView: PersonalInfoView,
        editPersonalInfoValidationErrorTypeView: ValidationSection
    ) {
        CoroutineHelper.launch(viewModelScope, Dispatchers.IO) {
            with(PersonalInfoRequestType.EditPersonalInfo) {
                networkLoading(name)
                // editPersonalInfo is invoked as a function with the domain form of the view, the
                // date helper and the converted validation type.
                observeNetworkState(
                    editPersonalInfo(
                        personalInfoView.toDomain(), dateUtil,
                        editPersonalInfoValidationErrorTypeView.toValidationType()
                    ), name)
            }
        }
    }

    fun refresh() {
        // Resetting both gate fields means that after refresh the mediator publishes nothing until
        // sixteen more gated calls have come in.
        refreshCount = 0
        refreshed = false
        checkNetworkState(true)
    }

    fun requireOriginalPersonalInfo(): PersonalInfoView {
        return originalPersonalInfo
    }

    // Null and empty strings, and null and zero flags, count as equal; a missing section counts as unchanged.
    fun hasChanges(personalInfo: PersonalInfoView): Boolean {
        // Without a baseline the record is treated as changed, so a check made before
        // originalPersonalInfo is set always returns true.
        if (!::originalPersonalInfo.isInitialized) {
            return true
        }
        val original = originalPersonalInfo

        // Sections are checked in a fixed order (user, free job, governmental and private, second
        // job, clubs), and the method returns true at the first changed one without comparing the
        // rest.
        val originalUserInformation = original.userInformation
        val currentUserInformation = personalInfo.userInformation
        val userInformationChanged = if (originalUserInformation == null || currentUserInformation == null) {
            false
        } else {
            // Every field uses the null-equals-empty or null-equals-zero rule except nationalCode,
            // which uses plain equality, so null against "" there counts as a change; the four
            // document lists go through listsEquivalent with isEquivalentTo.
            !(areEquivalentNumbers(originalUserInformation.guideFlag, currentUserInformation.guideFlag) &&
                areEquivalentNumbers(
                    originalUserInformation.validatorFlag, currentUserInformation.validatorFlag) &&
                areEquivalentStrings(originalUserInformation.university, currentUserInformation.university) &&
                areEquivalentStrings(originalUserInformation.jobId, currentUserInformation.jobId) &&
                areEquivalentStrings(
                    originalUserInformation.sarparastCheckBox, currentUserInformation.sarparastCheckBox) &&
                areEquivalentStrings(originalUserInformation.takalOfNum, currentUserInformation.takalOfNum) &&
                areEquivalentStrings(originalUserInformation.firstName, currentUserInformation.firstName) &&
                areEquivalentStrings(originalUserInformation.lastName, currentUserInformation.lastName) &&
                areEquivalentStrings(originalUserInformation.fatherName, currentUserInformation.fatherName) &&
                areEquivalentStrings(originalUserInformation.birthday, currentUserInformation.birthday) &&
                originalUserInformation.nationalCode == currentUserInformation.nationalCode &&
                areEquivalentStrings(originalUserInformation.childrenNum, currentUserInformation.childrenNum) &&
                areEquivalentStrings(originalUserInformation.income, currentUserInformation.income) &&
                areEquivalentStrings(originalUserInformation.repay, currentUserInformation.repay) &&
                areEquivalentStrings(
                    originalUserInformation.residenceDesc, currentUserInformation.residenceDesc) &&
                areEquivalentStrings(
                    originalUserInformation.mobileNumber, currentUserInformation.mobileNumber) &&
                areEquivalentStrings(
                    originalUserInformation.emergencyCall, currentUserInformation.emergencyCall) &&
                areEquivalentStrings(originalUserInformation.email, currentUserInformation.email) &&
                areEquivalentStrings(originalUserInformation.edu, currentUserInformation.edu) &&
                listsEquivalent(originalUserInformation.jobDocs, currentUserInformation.jobDocs) { first, second ->
                    first.isEquivalentTo(second)
                } &&
                listsEquivalent(originalUserInformation.incomeDocs, currentUserInformation.incomeDocs) { first, second ->
                    first.isEquivalentTo(second)
                } &&
                listsEquivalent(originalUserInformation.noResalatDoc, currentUserInformation.noResalatDoc) { first, second ->
                    first.isEquivalentTo(second)
                } &&
                listsEquivalent(originalUserInformation.secondJobDocs, currentUserInformation.secondJobDocs) { first, second ->
                    first.isEquivalentTo(second)
                } &&

                areEquivalentStrings(originalUserInformation.stateId, currentUserInformation.stateId) &&
                areEquivalentStrings(originalUserInformation.cityId, currentUserInformation.cityId) &&
                areEquivalentStrings(originalUserInformation.genderId, currentUserInformation.genderId) &&
                areEquivalentStrings(
                    originalUserInformation.marridgeId, currentUserInformation.marridgeId) &&
                areEquivalentStrings(
                    originalUserInformation.residenceId, currentUserInformation.residenceId) &&
                areEquivalentStrings(
                    originalUserInformation.degreeId, currentUserInformation.degreeId) &&
                areEquivalentStrings(
                    originalUserInformation.companyTypeId, currentUserInformation.companyTypeId) &&
                areEquivalentStrings(
                    originalUserInformation.companySizeId, currentUserInformation.companySizeId) &&
                areEquivalentStrings(
                    originalUserInformation.address, currentUserInformation.address))
        }
        if (userInformationChanged) {
            return true
        }

        val originalFreeJobInformation = original.freeJobInformation
        val currentFreeJobInformation = personalInfo.freeJobInformation
        val freeJobChanged = if (originalFreeJobInformation == null || currentFreeJobInformation == null) {
            false
        } else {
            // The free job section leaves its field rules to isSameAs instead of the helpers used
            // for the other sections.
            !originalFreeJobInformation.isSameAs(currentFreeJobInformation)
        }
        if (freeJobChanged) {
            return true
        }

        val originalGovernmentalInformation = original.governmentalAndPrivateInfo
        val currentGovernmentalInformation = personalInfo.governmentalAndPrivateInfo
        val governmentalChanged = if (originalGovernmentalInformation == null || currentGovernmentalInformation == null) {
            false
        } else {
            // Nine fields are compared, all with the null-equals-empty string rule.
            !(areEquivalentStrings(originalGovernmentalInformation.orgName, currentGovernmentalInformation.orgName) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.activity, currentGovernmentalInformation.activity) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.orgWorkTell, currentGovernmentalInformation.orgWorkTell) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.orgAddress, currentGovernmentalInformation.orgAddress) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.orgPost, currentGovernmentalInformation.orgPost) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.jobExp, currentGovernmentalInformation.jobExp) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.treatyTypeId, currentGovernmentalInformation.treatyTypeId) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.govUserName, currentGovernmentalInformation.govUserName) &&
                areEquivalentStrings(
                    originalGovernmentalInformation.govNationalCode,
                    currentGovernmentalInformation.govNationalCode))
        }
        if (governmentalChanged) {
            return true
        }

        val originalSecondJob = original.secondJob
        val currentSecondJob = personalInfo.secondJob
        val secondJobChanged = if (originalSecondJob == null || currentSecondJob == null) {
            false
        } else {
            // Equality for the second job is decided by matchesIgnoringBlank.
            !originalSecondJob.matchesIgnoringBlank(currentSecondJob)
        }
        if (secondJobChanged) {
            return true
        }

        // Clubs have no section guard: listsEquivalent treats two null lists as equal, but a null
        // list against an empty one counts as a change, and items are matched with equalsNotEmpty.
        val clubInformationChanged = !listsEquivalent(original.clubInformation, personalInfo.clubInformation) { first, second ->
            first.equalsNotEmpty(second)
        }

        return clubInformationChanged
    }

    // Members the screens, observers and coroutines of the wizard call (written from their callers).
    interface StateCollector { val viewModel: PersonalInfoViewModel }
    /**
     * Both interfaces expose only viewModel, and the override below returns this instance for
     * both.
     */
    interface StateSourceBinder { val viewModel: PersonalInfoViewModel }
    override val viewModel: PersonalInfoViewModel get() = this
    /**
     * Reads currentPersonalInfo, whereas personalInfoView() and currentPersonalInfoView() below
     * return the separate personalInfoView field; the two are distinct objects unless a caller
     * assigns one to the other.
     */
    val personalInfoState: PersonalInfoView get() = currentPersonalInfo
    val dateHelper: PersianDateHelper get() = dateUtil
    /**
     * state, profile and acceptFileList all return the same personalInfo LiveData, and event and
     * uiEvent both return the base class's networkState.
     */
    val state: LiveData<PersonalInfoView> get() = personalInfo
    val profile: LiveData<PersonalInfoView> get() = personalInfo
    val event get() = networkState
    val uiEvent get() = networkState
    val removeClubUseCase get() = getRemoveClub
    val setPersonalInfoUseCase get() = setPersonalInfo
    /**
     * A second PersonalInfoView kept apart from currentPersonalInfo; within this class nothing
     * writes it after construction.
     */
    var personalInfoView: PersonalInfoView = PersonalInfoView()
    var isSaving = false
    fun personalInfoView(): PersonalInfoView = personalInfoView
    fun currentPersonalInfoView(): PersonalInfoView = personalInfoView
    /**
     * load, retry and loadFiles all start the same fetch and, unlike refresh, leave the emission
     * gate as it is.
     */
    fun load() = checkNetworkState(true)
    fun retry() = checkNetworkState(true)
    /**
     * validate, validateSection, save and saveSection all send the same edit request; none changes
     * what reaches the use case.
     */
    fun validate(view: PersonalInfoView, section: ValidationSection) = updatePersonalInfo(view, section)
    fun validateSection(view: PersonalInfoView, section: ValidationSection) = updatePersonalInfo(view, section)
    fun save(view: PersonalInfoView, section: ValidationSection) = updatePersonalInfo(view, section)
    fun saveSection(view: PersonalInfoView, section: ValidationSection) = updatePersonalInfo(view, section)
    /**
     * Thin suspend wrappers that let callers outside this class report loading and results under
     * their own tag through the base class.
     */
    suspend fun showLoading(tag: String) = networkLoading(tag)
    suspend fun <T : Any> handleResult(result: app.result.Result<T>, tag: String) = observeNetworkState(result, tag)
    suspend fun <T : Any> processAddClubResult(result: app.result.Result<T>, tag: String) = observeNetworkState(result, tag)
    /**
     * The nullable result type is cast to Result<Any> to match observeNetworkState.
     */
    suspend fun downloadFileResult(result: app.result.Result<Any?>, tag: String) = observeNetworkState(result as app.result.Result<Any>, tag)
    /**
     * Invokes the add-club use case with the code and returns its result unreported, so the caller
     * has to report it, for example through processAddClubResult.
     */
    suspend fun getAddClub(clubCode: String) = getAddClub.invoke(clubCode)
    suspend fun getDownloadFile(file: app.personal.info.validation.PersonalInfoFile) = getDownloadFile.invoke(file)
    val acceptFileList: LiveData<PersonalInfoView> get() = personalInfo
    fun loadFiles() = checkNetworkState(true)
    suspend fun downloadFile(file: app.personalinfo.view.FileView) = downloadFileCoroutine(file)
    // A second job given (subject or post) needs at least one document not marked removed; with none given the list may stay empty.
    fun isSecondJobDocsValid(view: PersonalInfoView): Boolean =
        (view.secondJob?.subject.isNullOrEmpty() && view.secondJob?.post.isNullOrEmpty()) || view.userInformation?.secondJobDocs?.any { !it.removeFlag } == true
    // Members the bank step calls: the validation errors of its section.
    val validationError = androidx.lifecycle.MutableLiveData<app.personalinfo.view.EditPersonalInfoValidationErrorView>()
    /**
     * Uses setValue, which LiveData only allows on the main thread, so callers running on
     * Dispatchers.IO must switch back first.
     */
    fun updateValidationError(errors: app.personalinfo.view.EditPersonalInfoValidationErrorView) { validationError.value = errors }
}
