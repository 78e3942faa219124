/*
 * Binds the job screen's views to three values through a dirty-flag bitmask: setViewModel supplies
 * the validation errors, setDetailState picks which section (JobGov or JobFree) is being
 * validated, and setFamilyState supplies the stored job record. Each setter stores its value in
 * the base class, sets a bit and requests a rebind. executeBindings reads and clears the bits,
 * fills the inputs and the three job-type radio buttons from the record, and routes each Validate
 * error to its input, together with a flag saying whether that input's section is the active one.
 * invalidateAll triggers a full pass that also resets input errors, attaches prefix watchers to
 * two inputs and sets the toolbar bias.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.inputs.StaticPrefixWatcher;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.FreeJobInformationView;
import app.personalinfo.view.GovernmentalAndPrivateInfoView;
import app.personalinfo.view.JobFreeValidationErrors;
import app.personalinfo.view.JobGovValidationErrors;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;
import app.ui.binding.UiHelper;
import app.util.Validate;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class JobFormBindingImpl extends FullFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 2 means viewModel, 4 means detailState, 8 means familyState and 16 means a full
     * rebind; 0x20 and 0x40 are set only inside executeBindings from the job id. The constructor's
     * invalidateAll replaces the initial -1 with 16.
     */
    public long mDirtyFlags = -1L;

    public JobFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 44-slot array, and the private constructor reads indices 0 to 43
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private JobFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        // Each cast must fit the base constructor's parameter at that position, so slots are not
        // in numeric order here; a wrong index gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 1, (MaterialButton) mappedBindings[42], (MaterialButton) mappedBindings[43],
                (TextInputEditText) mappedBindings[32], (TextInputEditText) mappedBindings[7],
                (TextInputEditText) mappedBindings[11], (TextInputEditText) mappedBindings[5],
                (TextInputEditText) mappedBindings[9], (TextInputEditText) mappedBindings[17],
                (TextInputEditText) mappedBindings[25], (TextInputEditText) mappedBindings[23],
                (TextInputEditText) mappedBindings[21], (TextInputEditText) mappedBindings[19],
                (TextInputEditText) mappedBindings[27], (TextInputEditText) mappedBindings[31],
                (TextInputEditText) mappedBindings[29], (TextInputEditText) mappedBindings[34],
                (TextInputEditText) mappedBindings[15], (TextInputEditText) mappedBindings[13],
                (LinearLayoutCompat) mappedBindings[39], (LinearLayoutCompat) mappedBindings[38],
                (NestedScrollView) mappedBindings[36], (AppCompatRadioButton) mappedBindings[3],
                (AppCompatRadioButton) mappedBindings[1], (AppCompatRadioButton) mappedBindings[2],
                (RadioGroup) mappedBindings[37], (TextInputLayout) mappedBindings[41],
                (TextInputLayout) mappedBindings[6], (TextInputLayout) mappedBindings[10],
                (TextInputLayout) mappedBindings[4], (TextInputLayout) mappedBindings[8],
                (TextInputLayout) mappedBindings[16], (TextInputLayout) mappedBindings[24],
                (TextInputLayout) mappedBindings[22], (TextInputLayout) mappedBindings[20],
                (TextInputLayout) mappedBindings[18], (TextInputLayout) mappedBindings[26],
                (TextInputLayout) mappedBindings[30], (TextInputLayout) mappedBindings[28],
                (TextInputLayout) mappedBindings[33], (TextInputLayout) mappedBindings[14],
                (TextInputLayout) mappedBindings[12], (ConstraintDoubleBaseBinding) mappedBindings[35],
                (AppCompatTextView) mappedBindings[40]);
        // mapBindings has already placed these views, so their tags are reset to null.
        super.etEmployerName.setTag((Object)null);
        super.etPostalCode.setTag((Object)null);
        super.etPhone.setTag((Object)null);
        super.etJobGovName.setTag((Object)null);
        super.etJobGovPost.setTag((Object)null);
        super.etJobGovAddress.setTag((Object)null);
        super.etJobFreeSubject.setTag((Object)null);
        super.etJobFreeGuild.setTag((Object)null);
        super.etJobFreeWorkPost.setTag((Object)null);
        super.etJobFreeWorkCost.setTag((Object)null);
        super.etJobFreeWorkPlace.setTag((Object)null);
        super.etJobFreeExperience.setTag((Object)null);
        super.etJobFreeLicense.setTag((Object)null);
        super.etJobFreeProperty.setTag((Object)null);
        super.etSecondJobName.setTag((Object)null);
        super.etAddressLeasedPrice.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)mappedBindings[0];
        this.mboundView0.setTag((Object)null);
        super.radioTwo.setTag((Object)null);
        super.radioZero.setTag((Object)null);
        super.radioOne.setTag((Object)null);
        super.tilPostalCode.setTag((Object)null);
        super.tilPhone.setTag((Object)null);
        super.tilJobGovName.setTag((Object)null);
        super.tilJobGovPost.setTag((Object)null);
        super.tilJobGovAddress.setTag((Object)null);
        super.tilJobFreeSubject.setTag((Object)null);
        super.tilJobFreeGuild.setTag((Object)null);
        super.tilJobFreeWorkPost.setTag((Object)null);
        super.tilJobFreeWorkCost.setTag((Object)null);
        super.tilJobFreeWorkPlace.setTag((Object)null);
        super.tilJobFreeExperience.setTag((Object)null);
        super.tilJobFreeLicense.setTag((Object)null);
        super.tilJobFreeProperty.setTag((Object)null);
        super.tilSecondJob.setTag((Object)null);
        super.tilAddressLeasedPrice.setTag((Object)null);
        if(super.toolbarPersonalInfo != null) {
            setContainedBinding(super.toolbarPersonalInfo);
        }

        // The root tag lets this binding be found from its view. invalidateAll schedules the first
        // full pass, the only kind of pass that attaches the prefix watchers and sets the toolbar
        // bias.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The root in slot 0 includes toolbar_personal_info, whose binding lands in slot 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{35}, new int[]{R.layout.toolbar_personal_info});
        // Views that have ids but no bound values get slots 36 to 43: the scroll view, the
        // job-type radio group, the two section containers, the leased-price title and layout, and
        // the step buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 36);
        sViewsWithIds.put(R.id.rg_job_type, 37);
        sViewsWithIds.put(R.id.ll_job_gov, 38);
        sViewsWithIds.put(R.id.ll_job_free, 39);
        sViewsWithIds.put(R.id.tv_address_leased_price, 40);
        sViewsWithIds.put(R.id.til_address_leased_price, 41);
        sViewsWithIds.put(R.id.btn_next_step, 42);
        sViewsWithIds.put(R.id.btn_prev_step, 43);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter called while binding marks
        // work for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The three base-class values are copied once, so the whole pass works on one consistent
        // set.
        EditPersonalInfoValidationErrorView viewModel = super.viewModel;
        ValidationSection detailState = super.detailState;
        PersonalInfoView familyState = super.familyState;
        boolean isJobFree = false;
        boolean isJobGov = false;
        Validate subjectError = null;
        Validate guildError = null;
        Validate workPostError = null;
        Validate workCostError = null;
        Validate workPlaceError = null;
        Validate experienceError = null;
        Validate licenseError = null;
        Validate propertyError = null;
        Validate postalCodeError = null;
        Validate phoneError = null;
        Validate nameError = null;
        Validate postError = null;
        Validate addressError = null;
        Validate secondJobNameError = null;
        Validate addressLeasedPriceError = null;
        // 0x16 is viewModel (2), section (4) or a full rebind (16). The section flags are computed
        // only here. With a null detailState both stay false; with JobGov only isJobGov is true,
        // so every free input's validation call gets false.
        if((dirtyFlags & 0x16L) != 0L) {
            JobFreeValidationErrors jobFreeErrors = null;
            JobGovValidationErrors jobGovErrors = null;
            if(viewModel != null) {
                jobFreeErrors = viewModel.getPersonalInfoJobFreeValidationError();
                jobGovErrors = viewModel.getPersonalInfoJobGovValidationError();
            }

            isJobFree = detailState == ValidationSection.JobFree;
            isJobGov = detailState == ValidationSection.JobGov;
            if(jobFreeErrors != null) {
                workPlaceError = jobFreeErrors.getWorkPlace();
                subjectError = jobFreeErrors.getSubjectName();
                experienceError = jobFreeErrors.getExperience();
                workCostError = jobFreeErrors.getWorkCost();
                licenseError = jobFreeErrors.getJobFreeBusinessLicense();
                propertyError = jobFreeErrors.getJobFreePropertyState();
                guildError = jobFreeErrors.getGuildName();
                workPostError = jobFreeErrors.getWorkPost();
            }

            // Each government error goes to a fixed input: activity to etPostalCode, job
            // experience to etPhone, work telephone to etSecondJobName, org name, post and address
            // to the etJobGov inputs, and treaty type to the base-class leased-price layout.
            if(jobGovErrors != null) {
                addressError = jobGovErrors.getOrgAddress();
                addressLeasedPriceError = jobGovErrors.getTreatyTypeId();
                phoneError = jobGovErrors.getJobExp();
                secondJobNameError = jobGovErrors.getOrgWorkTell();
                postError = jobGovErrors.getOrgPost();
                nameError = jobGovErrors.getOrgName();
                postalCodeError = jobGovErrors.getActivity();
            }
        }

        String jobId = null;
        boolean isJobTwo = false;
        boolean isJobOne = false;
        boolean isJobEmpty = false;
        String employerName = null;
        String guild = null;
        String workPost = null;
        String workCost = null;
        String workPlace = null;
        String license = null;
        String property = null;
        String postalCode = null;
        String phone = null;
        String name = null;
        String post = null;
        String address = null;
        String secondJobName = null;
        String experience = null;
        String workTell = null;
        // 0x18 is familyState (8) or a full rebind (16). A null familyState or a null sub-object
        // leaves its strings null, and those nulls are still written into the inputs below.
        if((dirtyFlags & 0x18L) != 0L) {
            FreeJobInformationView freeJobInformation = null;
            PersonalInfoUserInformationView userInformation = null;
            GovernmentalAndPrivateInfoView governmentalAndPrivateInfo = null;
            if(familyState != null) {
                freeJobInformation = familyState.getFreeJobInformation();
                userInformation = familyState.getUserInformation();
                governmentalAndPrivateInfo = familyState.getGovernmentalAndPrivateInfo();
            }

            // The subject name becomes employerName, shown in etEmployerName. Work telephone is
            // written through the etJobFreeTell alias, which is the etJobFreeSubject view.
            if(freeJobInformation != null) {
                workPlace = freeJobInformation.getWorkPlace();
                workPost = freeJobInformation.getWorkPost();
                property = freeJobInformation.getPropertyStateId();
                workCost = freeJobInformation.getWorkCost();
                license = freeJobInformation.getBusinessLicenseId();
                employerName = freeJobInformation.getSubjectName();
                guild = freeJobInformation.getGuildName();
                experience = freeJobInformation.getExperience();
                workTell = freeJobInformation.getWorkTell();
            }

            if(userInformation != null) {
                jobId = userInformation.getJobId();
            }

            // Activity and job experience fill etPostalCode and etPhone, and work telephone fills
            // etSecondJobName.
            if(governmentalAndPrivateInfo != null) {
                post = governmentalAndPrivateInfo.getOrgPost();
                name = governmentalAndPrivateInfo.getOrgName();
                phone = governmentalAndPrivateInfo.getJobExp();
                address = governmentalAndPrivateInfo.getOrgAddress();
                postalCode = governmentalAndPrivateInfo.getActivity();
                secondJobName = governmentalAndPrivateInfo.getOrgWorkTell();
            }

            // A null jobId leaves all three comparisons false.
            if(jobId != null) {
                isJobTwo = jobId.equals("2");
                isJobOne = jobId.equals("1");
                isJobEmpty = jobId.isEmpty();
            }

            // 0x40 marks a blank job id, 0x20 asks for the "0" comparison below
            if(isJobEmpty) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        boolean isJobZero = false;
        // Trace: with "0" the id is not empty, 0x20 is set and isJobZero is true. With "" 0x40 is
        // set, so isJobZero stays false but isJobEmpty is true. With null 0x20 is set, yet the
        // null check keeps isJobZero false, so no radio is checked.
        if((dirtyFlags & 0x20L) != 0L && jobId != null) {
            isJobZero = jobId.equals("0");
        }

        // The zero radio is checked for both "0" and an empty id; "1" checks radioOne and "2"
        // checks radioTwo. Outside a family or full pass this value is false, but the radios are
        // then not touched.
        boolean isJobZeroOrEmpty = (dirtyFlags & 0x18L) != 0L && (isJobEmpty || isJobZero);
        if((dirtyFlags & 0x18L) != 0L) {
            // Every input is set again from the record, nulls included, whenever family data or a
            // full rebind is flagged, replacing whatever was shown before.
            TextViewBindingAdapter.setText(super.etEmployerName, employerName);
            // The subject name is also passed to UiHelper.bindText after the adapter has set it.
            UiHelper.bindText(super.etEmployerName, employerName);
            TextViewBindingAdapter.setText(super.etPostalCode, postalCode);
            TextViewBindingAdapter.setText(super.etPhone, phone);
            TextViewBindingAdapter.setText(super.etJobGovName, name);
            TextViewBindingAdapter.setText(super.etJobGovPost, post);
            TextViewBindingAdapter.setText(super.etJobGovAddress, address);
            TextViewBindingAdapter.setText(super.etJobFreeGuild, guild);
            TextViewBindingAdapter.setText(super.etJobFreeWorkPost, workPost);
            TextViewBindingAdapter.setText(super.etJobFreeWorkCost, workCost);
            TextViewBindingAdapter.setText(super.etJobFreeWorkPlace, workPlace);
            TextViewBindingAdapter.setText(super.etJobFreeLicense, license);
            TextViewBindingAdapter.setText(super.etJobFreeProperty, property);
            TextViewBindingAdapter.setText(super.etSecondJobName, secondJobName);
            TextViewBindingAdapter.setText(etJobFreeExperience, experience);
            TextViewBindingAdapter.setText(etJobFreeTell, workTell);
            CompoundButtonBindingAdapter.setChecked(super.radioTwo, isJobTwo);
            CompoundButtonBindingAdapter.setChecked(super.radioZero, isJobZeroOrEmpty);
            CompoundButtonBindingAdapter.setChecked(super.radioOne, isJobOne);
        }

        // This runs only on a full pass: it resets each input's error display, uses the flag form
        // of the call for the employer-name input and sets the toolbar bias to 0.72.
        if((dirtyFlags & 0x10L) != 0L) {
            UiHelper.bindInputErrorFlag(super.etEmployerName, super.tilEmployerName, false);
            UiHelper.bindInputError(super.etPostalCode, super.tilPostalCode, null);
            UiHelper.bindInputError(super.etPhone, super.tilPhone, null);
            UiHelper.bindInputError(super.etJobGovName, super.tilJobGovName, null);
            UiHelper.bindInputError(super.etJobGovPost, super.tilJobGovPost, null);
            UiHelper.bindInputError(super.etJobGovAddress, super.tilJobGovAddress, null);
            UiHelper.bindInputError(super.etJobFreeSubject, super.tilJobFreeSubject, null);
            UiHelper.bindInputError(super.etJobFreeGuild, super.tilJobFreeGuild, null);
            UiHelper.bindInputError(super.etJobFreeWorkPost, super.tilJobFreeWorkPost, null);
            UiHelper.bindInputError(super.etJobFreeWorkCost, super.tilJobFreeWorkCost, null);
            UiHelper.bindInputError(super.etJobFreeWorkPlace, super.tilJobFreeWorkPlace, null);
            UiHelper.bindInputError(super.etJobFreeExperience, super.tilJobFreeExperience, null);
            // The prefix watchers are attached only in the full-rebind pass; the data setters
            // never attach one.
            EditText licenseText = super.etJobFreeLicense;
            licenseText.addTextChangedListener(new StaticPrefixWatcher(licenseText));
            UiHelper.bindInputError(super.etJobFreeLicense, super.tilJobFreeLicense, null);
            UiHelper.bindInputError(super.etJobFreeProperty, super.tilJobFreeProperty, null);
            EditText secondJobText = super.etSecondJobName;
            secondJobText.addTextChangedListener(new StaticPrefixWatcher(secondJobText));
            UiHelper.bindInputError(super.etSecondJobName, super.tilSecondJob, null);
            UiHelper.bindInputError(super.etAddressLeasedPrice, super.tilAddressLeasedPrice, null);
            super.toolbarPersonalInfo.setBias(0.72);
        }

        // Each call gets the input's error, whether its section is active (isJobGov for government
        // inputs, isJobFree for free ones) and a pair of string arguments. The subject,
        // experience, license and leased-price calls pass null for both strings.
        if((dirtyFlags & 0x16L) != 0L) {
            UiHelper.bindValidation(super.tilPostalCode, super.etPostalCode, postalCodeError, isJobGov, "3", "50");
            UiHelper.bindValidation(super.tilPhone, super.etPhone, phoneError, isJobGov, "1", "50");
            UiHelper.bindValidation(super.tilJobGovName, super.etJobGovName, nameError, isJobGov, "3", "50");
            UiHelper.bindValidation(super.tilJobGovPost, super.etJobGovPost, postError, isJobGov, "3", "100");
            UiHelper.bindValidation(super.tilJobGovAddress, super.etJobGovAddress, addressError, isJobGov, "3", "250");
            UiHelper.bindValidation(super.tilJobFreeSubject, super.etJobFreeSubject, subjectError, isJobFree, null, null);
            UiHelper.bindValidation(super.tilJobFreeGuild, super.etJobFreeGuild, guildError, isJobFree, "1", "30");
            UiHelper.bindValidation(super.tilJobFreeWorkPost, super.etJobFreeWorkPost, workPostError, isJobFree, "0", "100");
            UiHelper.bindValidation(super.tilJobFreeWorkCost, super.etJobFreeWorkCost, workCostError, isJobFree, "3", "100");
            UiHelper.bindValidation(super.tilJobFreeWorkPlace, super.etJobFreeWorkPlace, workPlaceError, isJobFree, "3", "100");
            UiHelper.bindValidation(super.tilJobFreeExperience, super.etJobFreeExperience, experienceError, isJobFree, null, null);
            UiHelper.bindValidation(super.tilJobFreeLicense, super.etJobFreeLicense, licenseError, isJobFree, null, null);
            UiHelper.bindValidation(super.tilJobFreeProperty, super.etJobFreeProperty, propertyError, isJobFree, "3", "250");
            UiHelper.bindValidation(super.tilSecondJob, super.etSecondJobName, secondJobNameError, isJobGov, "7", "12");
            UiHelper.bindValidation(super.tilAddressLeasedPrice, super.etAddressLeasedPrice, addressLeasedPriceError, isJobGov, null, null);
        }

        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(super.toolbarPersonalInfo);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 16 is enough, because bit 16 is in both 0x16 and 0x18, so
            // the full pass covers any bits that were overwritten.
            this.mDirtyFlags = 16L;
        }

        super.toolbarPersonalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if any bit of its own is set, or else whatever the toolbar binding reports.
        return super.toolbarPersonalInfo.hasPendingBindings()?true:false;
    }

    @Override
    public void setViewModel(EditPersonalInfoValidationErrorView viewModel) {
        // The value goes into the base-class field and sets bit 2, which only the error-reading
        // and validation branches test.
        super.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setDetailState(ValidationSection detailState) {
        super.detailState = detailState;
        synchronized(this) {
            // Bit 4 shares the 0x16 branch with the errors, so a section change also re-reads and
            // re-applies every error.
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setFamilyState(PersonalInfoView familyState) {
        // The record is stored twice: the base-class familyState drives binding, and
        // personalInfoView holds the same reference. personalInfoView is assigned only here.
        super.familyState = familyState;
        this.personalInfoView = familyState;
        synchronized(this) {
            // Bit 8 reaches only the 0x18 branch, which covers the inputs and radios but not
            // validation.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Every variable id is rejected, so generic setVariable calls bind nothing; use the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The names the job screen's code uses (those of a binding generated from fragment_personal_info_job): the
    // government part (slots 4-17, the contract type in 13), the free part (18-34, the leased price in 34). Each input
    // is the one this binding fills from the stored field, so a stored record shows again (the subject's error shows
    // on slot 19).
    public final AppCompatRadioButton rbJobTypeGov = radioZero, rbJobTypePrivate = radioOne, rbJobTypeFree = radioTwo;
    /**
     * Field initializers run after the base constructor returns, so these aliases hold the views
     * it stored. rbJobTypeGov is radioZero, checked for job id "0" or ""; rbJobTypePrivate is
     * checked for "1" and rbJobTypeFree for "2".
     */
    public final RadioGroup jobTypeGroup = genderGroup;
    public final LinearLayoutCompat llJobGov = contactSection, llJobFree = addressSection;
    public final AppCompatTextView tvAddressLeasedPrice = titleText;
    /**
     * This field hides the base-class tilAddressLeasedPrice; the constructor and executeBindings
     * reach the base field through super, not through this alias.
     */
    public final TextInputLayout tilAddressLeasedPrice = firstNameLayout;
    /**
     * Several aliases chain. cityField is treatyTypeInput, the base etAddressLeasedPrice; jobField
     * is businessLicenseInput; etCity and provinceField are propertyStateInput.
     * etAddressLeasedPrice here is etJobFreeWorkCost and hides the base field. etJobFreeTell is
     * etJobFreeSubject, which is why the work telephone lands in that view.
     */
    public final TextInputEditText etGovName = etJobGovName, etGovActivity = etPostalCode, etGovPost = etJobGovPost,
            etGovHistoryToYears = etPhone, etJobTell = etSecondJobName, etJobAddress = etJobGovAddress,
            treatyTypeInput = super.etAddressLeasedPrice, cityField = treatyTypeInput,
            etJobFreeName = etEmployerName, etJobFreeGuildName = etJobFreeGuild, etJobFreePost = etJobFreeWorkPost,
            businessLicenseInput = etJobFreeLicense, jobField = businessLicenseInput,
            propertyStateInput = etJobFreeProperty, etCity = propertyStateInput, provinceField = propertyStateInput,
            etJobFreeTell = etJobFreeSubject, etAddressLeasedPrice = etJobFreeWorkCost;
    /**
     * These are the same views as treatyTypeInput and businessLicenseInput, typed as TextView.
     */
    public final android.widget.TextView tvDistrict = treatyTypeInput, tvProvince = businessLicenseInput;
    /**
     * Set only by setFamilyState, to the same reference as familyState.
     */
    public PersonalInfoView personalInfoView;
}
