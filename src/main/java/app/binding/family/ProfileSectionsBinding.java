/*
 * Drives a six-step progress screen: icons show which profile sections have data or pass
 * validation, and the start button's label reflects whether the profile is being edited. The view
 * model feeds the club icon, the job type and the button label; the detail object's per-section
 * error lists feed the other icons, and a section counts as valid only when its error object is
 * present and every checked field has an empty error list. Setters set bit 1 (view model) or bit 2
 * (detail), invalidateAll sets bit 4, and executeBindings adds derived bits from 0x8 up to 0x1000
 * that record branch outcomes which later steps test.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

import java.util.List;

import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.JobEducationValidationErrors;
import app.personalinfo.view.JobFreeValidationErrors;
import app.personalinfo.view.JobGovValidationErrors;
import app.personalinfo.view.PersonalInfoClubInformationView;
import app.personalinfo.view.FlagSettings;
import app.personalinfo.view.PersonalInfoIncomeValidationErrorView;
import app.personalinfo.view.PersonalInfoLocationTellValidationErrorView;
import app.personalinfo.view.PersonalInfoLocationValidationErrorView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoPersonalValidationErrorView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.SecondJobValidationErrors;
import app.ui.binding.UiHelper;

public class ProfileSectionsBinding extends AbstractIconsBinding {

    /**
     * Maps the top container and the untagged header views to slots 8 to 15; slots 0 to 7 come
     * from binding tags.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    public long rootdirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SPARSE_IDS.put(R.id.cl_top, 8);
        SPARSE_IDS.put(R.id.tv_start, 9);
        SPARSE_IDS.put(R.id.tv_add_club, 10);
        SPARSE_IDS.put(R.id.tv_add_family_info, 11);
        SPARSE_IDS.put(R.id.tv_add_local_address, 12);
        SPARSE_IDS.put(R.id.tv_add_income_info, 13);
        SPARSE_IDS.put(R.id.tv_add_job_info, 14);
        SPARSE_IDS.put(R.id.tv_add_second_job_info, 15);
    }

    public ProfileSectionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, SPARSE_IDS));
    }

    private ProfileSectionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // This super constructor will be called with all data binding
        // expression object elements.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (MaterialButton) bindings[1],
                (ConstraintLayout) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[9]);

        this.rootdirtyFlags = -1;
        // Clears the binding tags that mapBindings read from these views.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.btnNextStep.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = rootdirtyFlags;
            rootdirtyFlags = 0L;
        }

        final PersonalInfoView vm = this.viewModel;
        final EditPersonalInfoValidationErrorView validation = this.detail;

        // Starts true so that the education check under bit 0x400 can only lower it.
        boolean jobEducationValid = true;
        boolean hasViewModel;
        boolean hasClubs;
        boolean isJobTypeTwo;
        // Any change, bit 1, 2 or 4, recomputes the job type, because the job icon depends on both
        // the view model and the detail.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a view-model change or full refresh recomputes these; 0x1000 marks a present
            // view model so the button label is chosen below, 0x800 an absent one. Example: a list
            // of three clubs gives hasClubs true, while a null list counts as size 0 and gives
            // false.
            if ((dirtyFlags & 0x5L) != 0) {
                hasViewModel = vm != null;
                if (hasViewModel) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                final List<PersonalInfoClubInformationView> clubs = (vm != null) ? vm.getClubInformation() : null;
                hasClubs = ((clubs != null) ? clubs.size() : 0) > 0;
            } else {
                hasClubs = false;
                hasViewModel = false;
            }
            final PersonalInfoUserInformationView userInformation = (vm != null) ? vm.getUserInformation() : null;
            final String jobType = (userInformation != null) ? userInformation.getJobId() : null;
            // Government ("0") and private ("1") jobs select the government job checks; the free
            // job ("2") and null select the free job checks.
            isJobTypeTwo = jobType != null && !jobType.equals("2");
            // 0x40 selects the government job checks and 0x20 the free job checks in the block
            // under mask 0x160.
            if (isJobTypeTwo) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            hasClubs = false;
            isJobTypeTwo = false;
            hasViewModel = false;
        }

        boolean locationValid;
        boolean incomeValid;
        boolean personalInfoValid;
        boolean secondJobValid;
        // Detail change or full refresh; a null detail leaves every error object null, so all four
        // flags come out false.
        if ((dirtyFlags & 0x6L) != 0) {
            PersonalInfoLocationValidationErrorView location = null;
            PersonalInfoIncomeValidationErrorView income = null;
            PersonalInfoPersonalValidationErrorView personalInfo = null;
            SecondJobValidationErrors secondJob = null;
            if (validation != null) {
                location = validation.getPersonalInfoLocationValidationError();
                income = validation.getPersonalInfoIncomeValidationError();
                personalInfo = validation.getPersonalInfoPersonalValidationError();
                secondJob = validation.getPersonalInfoSecondJobValidationError();
            }
            locationValid = location != null && location.getState().getErrors().size() <= 0
                    && location.getCity().getErrors().size() <= 0;
            // 0x100 lets the emergency call and email check run below; 0x80 records that it is
            // skipped.
            if (locationValid) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            incomeValid = income != null && income.getIncome().getErrors().size() <= 0
                    && income.getRepay().getErrors().size() <= 0;
            // The personal step also needs the marriage status and head-of-family fields of the
            // family group to be free of errors; these are read from the detail directly, which is
            // non-null whenever personalInfo is.
            personalInfoValid = personalInfo != null && personalInfo.getFirstName().getErrors().size() <= 0 && personalInfo.getLastName().getErrors().size() <= 0
                    && personalInfo.getFatherName().getErrors().size() <= 0 && personalInfo.getBirthday().getErrors().size() <= 0 && personalInfo.getSex().getErrors().size() <= 0
                    && validation.getPersonalInfoFamilyValidateError().getMarriageStatus().getErrors().size() <= 0 && validation.getPersonalInfoFamilyValidateError().getHeadOfFamily().getErrors().size() <= 0;
            secondJobValid = secondJob != null && secondJob.getSubject().getErrors().size() <= 0
                    && secondJob.getPost().getErrors().size() <= 0 && secondJob.getDesc().getErrors().size() <= 0;
        } else {
            secondJobValid = false;
            locationValid = false;
            incomeValid = false;
            personalInfoValid = false;
        }

        String firstStepBtnText;
        // Set only when the view model was present in this pass. Example: a count of 2 gives the
        // edit label, while 0, or a null flag settings object that safeUnbox turns into 0, gives
        // the start label.
        if ((dirtyFlags & 0x1000L) != 0) {
            final FlagSettings flagSettings = (vm != null) ? vm.getFlagSetting() : null;
            final boolean isEdit = safeUnbox((flagSettings != null) ? flagSettings.getCountOfRequestInValidatorOrUnionDesktop() : null) > 0;
            if (isEdit) {
                dirtyFlags |= 0x10L;
                firstStepBtnText = btnNextStep.getResources().getString(R.string.btn_start_personal_info_edit);
            } else {
                dirtyFlags |= 0x8L;
                firstStepBtnText = btnNextStep.getResources().getString(R.string.btn_start_personal_info);
            }
        } else {
            firstStepBtnText = null;
        }

        boolean jobGovValid;
        boolean locationTellValid;
        boolean jobFreeValid;
        // 0x160 is any of the government job, free job or valid location bits; each branch runs
        // only when its own bit is set, so only one of the two job checks is computed in a pass.
        if ((dirtyFlags & 0x160L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                final JobGovValidationErrors jobGov = (validation != null) ? validation.getPersonalInfoJobGovValidationError() : null;
                jobGovValid = jobGov != null && jobGov.getOrgName().getErrors().size() <= 0
                        && jobGov.getActivity().getErrors().size() <= 0 && jobGov.getOrgPost().getErrors().size() <= 0
                        && jobGov.getOrgWorkTell().getErrors().size() <= 0 && jobGov.getOrgAddress().getErrors().size() <= 0
                        && jobGov.getJobExp().getErrors().size() <= 0 && jobGov.getTreatyTypeId().getErrors().size() <= 0;
            } else {
                jobGovValid = false;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                final PersonalInfoLocationTellValidationErrorView locationTell = (validation != null) ? validation.getPersonalInfoLocationTellValidationError() : null;
                locationTellValid = locationTell != null && locationTell.getEmergencyCall().getErrors().size() <= 0
                        && locationTell.getEmail().getErrors().size() <= 0;
            } else {
                locationTellValid = false;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                final JobFreeValidationErrors jobFree = (validation != null) ? validation.getPersonalInfoJobFreeValidationError() : null;
                jobFreeValid = jobFree != null && jobFree.getSubjectName().getErrors().size() <= 0 && jobFree.getGuildName().getErrors().size() <= 0
                        && jobFree.getWorkPost().getErrors().size() <= 0 && jobFree.getWorkTell().getErrors().size() <= 0 && jobFree.getWorkCost().getErrors().size() <= 0
                        && jobFree.getWorkPlace().getErrors().size() <= 0 && jobFree.getExperience().getErrors().size() <= 0
                        && jobFree.getJobFreeBusinessLicense().getErrors().size() <= 0 && jobFree.getJobFreePropertyState().getErrors().size() <= 0;
            } else {
                jobFreeValid = false;
            }
        } else {
            jobFreeValid = false;
            jobGovValid = false;
            locationTellValid = false;
        }

        boolean jobValid;
        final long allFlags = dirtyFlags & 0x7L;
        // Example: job id "0" takes jobGovValid, while job id "2" or no job id takes jobFreeValid;
        // a true result sets 0x400, which lets the education check run.
        if (allFlags != 0) {
            jobValid = isJobTypeTwo ? jobGovValid : jobFreeValid;
            if (jobValid) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            jobValid = false;
        }

        // Example: a valid location with one email error gives locationTellValid false, so icon
        // three stays hidden.
        final long validationFlags = dirtyFlags & 0x6L;
        // the address step needs both the location and the phone data to be valid
        if (validationFlags == 0 || !locationValid) {
            locationTellValid = false;
        }

        final long viewModelFlags = dirtyFlags & 0x5L;
        // With bit 1 or 4, a missing view model replaces the label with "..."; with only the
        // detail changed the label is not applied, so it is set to null.
        if (viewModelFlags != 0) {
            if (!hasViewModel) {
                firstStepBtnText = "...";
            }
        } else {
            firstStepBtnText = null;
        }

        // Education errors are checked only after the job group passed; a null education object
        // fails the job step.
        if ((dirtyFlags & 0x400L) != 0) {
            final JobEducationValidationErrors jobEducation = (validation != null) ? validation.getPersonalInfoJobEducationValidationError() : null;
            if (jobEducation != null) {
                if (jobEducation.getDegree().getErrors().size() > 0 || jobEducation.getUniversity().getErrors().size() > 0
                        || jobEducation.getEdu().getErrors().size() > 0) {
                    jobEducationValid = false;
                }
            } else {
                jobEducationValid = false;
            }
        } else {
            jobEducationValid = false;
        }

        // Icon five needs a changed input, a valid job group and a valid education group, all
        // three together.
        final boolean jobIconVisible = allFlags != 0 && jobValid && jobEducationValid;

        // The club icon and button label change only with the view model or a full refresh, icons
        // two, three, four and six only with the detail or a full refresh, and icon five with any
        // change.
        if (viewModelFlags != 0) {
            UiHelper.setVisible(this.iconOne, hasClubs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNextStep, firstStepBtnText);
        }
        if (validationFlags != 0) {
            UiHelper.setVisible(this.iconTwo, personalInfoValid);
            UiHelper.setVisible(this.iconThree, locationTellValid);
            UiHelper.setVisible(this.iconFour, incomeValid);
            UiHelper.setVisible(this.iconSix, secondJobValid);
        }
        if (allFlags != 0) {
            UiHelper.setVisible(this.iconFive, jobIconVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (rootdirtyFlags != 0) {
                return true;
            }
            // Unlike the form binding, there is no contained binding to ask, so only this
            // binding's own bits count.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies masks 0x5, 0x6 and 0x7, so every branch that depends on either
            // variable runs on the next pass.
            rootdirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Bit 1 reruns the club icon, job type, job icon and button label, but not the icons fed only
     * by the detail.
     */
    @Override
    public void setViewModel(final PersonalInfoView variable) {
        this.viewModel = variable;
        synchronized (this) {
            rootdirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Bit 2 reruns the section checks and the job icon, but not the club icon or the button label.
     */
    @Override
    public void setDetail(final EditPersonalInfoValidationErrorView variable) {
        this.detail = variable;
        synchronized (this) {
            rootdirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every id, so the variables are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
