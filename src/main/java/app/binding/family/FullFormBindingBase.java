/*
 * Holds the views of a long personal-information form, with each of the sixteen text inputs
 * matched to a TextInputLayout and with three radios in a group, for a subclass to bind. The
 * constructor stores every view it receives except the scroll view. It then points a second set of
 * final fields, named for job-form use, at those same objects. Both names refer to one view, so
 * code using either set works on the same widgets. Three nullable state slots and their abstract
 * setters let a subclass take a validation state, the family state and a section state.
 */
package app.binding.family;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationSection;

public abstract class FullFormBindingBase extends ViewDataBinding {
    /**
     * The buttons, inputs, layouts and radios are final and annotated NonNull, and each is
     * assigned once from the matching constructor argument.
     */
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final MaterialButton prevButton;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputEditText nationalIdInput;
    @NonNull
    public final TextInputEditText birthDateInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText postalCodeInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText landlineInput;
    @NonNull
    public final TextInputEditText mobileInput;
    @NonNull
    public final TextInputEditText fatherNameInput;
    @NonNull
    public final TextInputEditText birthPlaceInput;
    @NonNull
    public final TextInputEditText occupationInput;
    /**
     * The two linear sections group parts of the form; the constructor only stores them and does
     * nothing else with them.
     */
    @NonNull
    public final LinearLayoutCompat addressSection;
    @NonNull
    public final LinearLayoutCompat contactSection;
    @NonNull
    public final AppCompatRadioButton maleRadio;
    @NonNull
    public final AppCompatRadioButton femaleRadio;
    @NonNull
    public final AppCompatRadioButton otherRadio;
    @NonNull
    public final RadioGroup genderGroup;
    /**
     * The layouts are declared in the same order as the inputs above. The constructor assigns them
     * in that same order.
     */
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout nationalIdLayout;
    @NonNull
    public final TextInputLayout birthDateLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout landlineLayout;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final TextInputLayout fatherNameLayout;
    @NonNull
    public final TextInputLayout birthPlaceLayout;
    @NonNull
    public final TextInputLayout occupationLayout;
    /**
     * toolbarBinding is an included binding, not a plain view. toolbarPersonalInfo below refers to
     * the same object.
     */
    @NonNull
    public final ConstraintDoubleBaseBinding toolbarBinding;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The same views under the job-form names JobFormBindingImpl reads (fragment_personal_info_job:
     * government fields in ll_job_gov, free-job fields in ll_job_free; radios gov "0", private "1", free "2").
     */
    public final TextInputEditText etJobGovName;
    /**
     * These alias fields carry no NonNull annotation, but each receives one of the NonNull
     * constructor arguments, so once the constructor finishes none of them is null.
     */
    public final TextInputLayout tilJobGovName;
    public final TextInputEditText etPostalCode;
    public final TextInputLayout tilPostalCode;
    public final TextInputEditText etJobGovPost;
    public final TextInputLayout tilJobGovPost;
    public final TextInputEditText etPhone;
    public final TextInputLayout tilPhone;
    public final TextInputEditText etSecondJobName;
    public final TextInputLayout tilSecondJob;
    public final TextInputEditText etJobGovAddress;
    public final TextInputLayout tilJobGovAddress;
    public final TextInputEditText etJobFreeSubject;
    public final TextInputLayout tilJobFreeSubject;
    public final TextInputEditText etJobFreeGuild;
    public final TextInputLayout tilJobFreeGuild;
    public final TextInputEditText etJobFreeExperience;
    public final TextInputLayout tilJobFreeExperience;
    public final TextInputEditText etJobFreeWorkPost;
    public final TextInputLayout tilJobFreeWorkPost;
    public final TextInputEditText etJobFreeLicense;
    public final TextInputLayout tilJobFreeLicense;
    public final TextInputEditText etJobFreeWorkPlace;
    public final TextInputLayout tilJobFreeWorkPlace;
    public final TextInputEditText etJobFreeProperty;
    public final TextInputLayout tilJobFreeProperty;
    public final TextInputEditText etJobFreeWorkCost;
    public final TextInputLayout tilJobFreeWorkCost;
    public final TextInputEditText etEmployerName;
    public final TextInputLayout tilEmployerName;
    public final TextInputEditText etAddressLeasedPrice;
    public final TextInputLayout tilAddressLeasedPrice;
    /**
     * radioZero, radioOne and radioTwo are femaleRadio, otherRadio and maleRadio, in that order,
     * not the order in which the radios are declared.
     */
    public final AppCompatRadioButton radioZero;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final ConstraintDoubleBaseBinding toolbarPersonalInfo;
    /**
     * The three state slots are public, mutable and nullable, and they start as null. The abstract
     * setters are the hook through which a subclass assigns them and schedules a rebind.
     */
    @Nullable
    public EditPersonalInfoValidationErrorView viewModel;

    @Nullable
    public PersonalInfoView familyState;

    @Nullable
    public ValidationSection detailState;


    /**
     * The parameter order must match the order of the subclass's casts from its binding array.
     * Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public FullFormBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull MaterialButton nextButton
            , @NonNull MaterialButton prevButton
            , @NonNull TextInputEditText firstNameInput
            , @NonNull TextInputEditText lastNameInput
            , @NonNull TextInputEditText nationalIdInput
            , @NonNull TextInputEditText birthDateInput
            , @NonNull TextInputEditText phoneInput
            , @NonNull TextInputEditText postalCodeInput
            , @NonNull TextInputEditText addressInput
            , @NonNull TextInputEditText emailInput
            , @NonNull TextInputEditText cityInput
            , @NonNull TextInputEditText stateInput
            , @NonNull TextInputEditText zipInput
            , @NonNull TextInputEditText landlineInput
            , @NonNull TextInputEditText mobileInput
            , @NonNull TextInputEditText fatherNameInput
            , @NonNull TextInputEditText birthPlaceInput
            , @NonNull TextInputEditText occupationInput
            , @NonNull LinearLayoutCompat addressSection
            , @NonNull LinearLayoutCompat contactSection
            , @NonNull NestedScrollView scrollView
            , @NonNull AppCompatRadioButton maleRadio
            , @NonNull AppCompatRadioButton femaleRadio
            , @NonNull AppCompatRadioButton otherRadio
            , @NonNull RadioGroup genderGroup
            , @NonNull TextInputLayout firstNameLayout
            , @NonNull TextInputLayout lastNameLayout
            , @NonNull TextInputLayout nationalIdLayout
            , @NonNull TextInputLayout birthDateLayout
            , @NonNull TextInputLayout phoneLayout
            , @NonNull TextInputLayout postalCodeLayout
            , @NonNull TextInputLayout addressLayout
            , @NonNull TextInputLayout emailLayout
            , @NonNull TextInputLayout cityLayout
            , @NonNull TextInputLayout stateLayout
            , @NonNull TextInputLayout zipLayout
            , @NonNull TextInputLayout landlineLayout
            , @NonNull TextInputLayout mobileLayout
            , @NonNull TextInputLayout fatherNameLayout
            , @NonNull TextInputLayout birthPlaceLayout
            , @NonNull TextInputLayout occupationLayout
            , @NonNull ConstraintDoubleBaseBinding toolbarBinding
            , @NonNull AppCompatTextView titleText
    ) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.nationalIdInput = nationalIdInput;
        this.birthDateInput = birthDateInput;
        this.phoneInput = phoneInput;
        this.postalCodeInput = postalCodeInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.landlineInput = landlineInput;
        this.mobileInput = mobileInput;
        this.fatherNameInput = fatherNameInput;
        this.birthPlaceInput = birthPlaceInput;
        this.occupationInput = occupationInput;
        this.addressSection = addressSection;
        this.contactSection = contactSection;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.genderGroup = genderGroup;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.nationalIdLayout = nationalIdLayout;
        this.birthDateLayout = birthDateLayout;
        this.phoneLayout = phoneLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.addressLayout = addressLayout;
        this.emailLayout = emailLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.landlineLayout = landlineLayout;
        this.mobileLayout = mobileLayout;
        this.fatherNameLayout = fatherNameLayout;
        this.birthPlaceLayout = birthPlaceLayout;
        this.occupationLayout = occupationLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        // The job-form aliases are assigned after the original fields, and from the same
        // parameters. Reordering the parameters therefore moves both names together.
        this.etJobGovName = birthDateInput;
        this.tilJobGovName = birthDateLayout;
        this.etPostalCode = lastNameInput;
        this.tilPostalCode = lastNameLayout;
        this.etJobGovPost = phoneInput;
        this.tilJobGovPost = phoneLayout;
        this.etPhone = nationalIdInput;
        this.tilPhone = nationalIdLayout;
        this.etSecondJobName = birthPlaceInput;
        this.tilSecondJob = birthPlaceLayout;
        this.etJobGovAddress = postalCodeInput;
        this.tilJobGovAddress = postalCodeLayout;
        this.etJobFreeSubject = stateInput;
        this.tilJobFreeSubject = stateLayout;
        this.etJobFreeGuild = cityInput;
        this.tilJobFreeGuild = cityLayout;
        this.etJobFreeExperience = emailInput;
        this.tilJobFreeExperience = emailLayout;
        this.etJobFreeWorkPost = addressInput;
        this.tilJobFreeWorkPost = addressLayout;
        this.etJobFreeLicense = zipInput;
        this.tilJobFreeLicense = zipLayout;
        this.etJobFreeWorkPlace = mobileInput;
        this.tilJobFreeWorkPlace = mobileLayout;
        this.etJobFreeProperty = landlineInput;
        this.tilJobFreeProperty = landlineLayout;
        this.etJobFreeWorkCost = fatherNameInput;
        // This pair does not share a prefix: the work-cost input is fatherNameInput but its layout
        // is firstNameLayout. Code that pairs an input with its layout through these names gets
        // exactly these objects.
        this.tilJobFreeWorkCost = firstNameLayout;
        this.etEmployerName = firstNameInput;
        // Likewise, the employer-name input is firstNameInput while its layout is
        // fatherNameLayout.
        this.tilEmployerName = fatherNameLayout;
        this.etAddressLeasedPrice = occupationInput;
        this.tilAddressLeasedPrice = occupationLayout;
        this.radioZero = femaleRadio;
        this.radioOne = otherRadio;
        this.radioTwo = maleRadio;
        // Both toolbar names share one binding, so invalidating or executing either one affects
        // the same included layout.
        this.toolbarPersonalInfo = toolbarBinding;
    }

    /**
     * Each setter must accept null. Whether it sets a dirty bit and requests a rebind is left to
     * the subclass.
     */
    public abstract void setDetailState(@Nullable ValidationSection detailState);

    public abstract void setFamilyState(@Nullable PersonalInfoView familyState);

    public abstract void setViewModel(@Nullable EditPersonalInfoValidationErrorView viewModel);

}
