/*
 * Binds a form's views to two data objects through a dirty-flag bitmask: setJobData and
 * setFormData store their value, set a bit and request a rebind, and executeBindings later reads
 * and clears the bits and refreshes only the views those bits cover. The user information in
 * jobData supplies the text of two inputs, and the education errors in formData drive the
 * validation display of all three inputs. invalidateAll marks a full pass that also resets input
 * errors and the toolbar bias, and the nested toolbar binding is invalidated, queried and executed
 * together with this one.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.JobEducationValidationErrors;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.ui.binding.UiHelper;
import app.util.Validate;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FormBindingImpl extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 11 bound slots; the root in slot 0 includes toolbar_personal_info, whose
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{7}, new int[]{R.layout.toolbar_personal_info});
        // Views that have ids but no bound values get fixed slots 8 to 10, so the constructor can
        // fetch the scroll view and both step buttons by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 8);
        sViewsWithIds.put(R.id.btn_next_step, 9);
        sViewsWithIds.put(R.id.btn_prev_step, 10);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 2 means formData changed, 4 means jobData changed, and 8 means a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mappedBindings) {
        super(bindingComponent, view, 1, (MaterialButton) mappedBindings[9], (MaterialButton) mappedBindings[10],
                (TextInputEditText) mappedBindings[2], (TextInputEditText) mappedBindings[4],
                (TextInputEditText) mappedBindings[6], (NestedScrollView) mappedBindings[8],
                (TextInputLayout) mappedBindings[1], (TextInputLayout) mappedBindings[3],
                (TextInputLayout) mappedBindings[5], (ConstraintDoubleBaseBinding) mappedBindings[7]);
        super.etEmployerName.setTag((Object) null);
        super.etPostalCode.setTag((Object) null);
        super.etPhone.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) mappedBindings[0];
        this.rootLayout.setTag((Object) null);
        super.tilEmployerName.setTag((Object) null);
        super.tilPostalCode.setTag((Object) null);
        super.tilPhone.setTag((Object) null);
        if (super.toolbarPersonalInfo != null) {
            setContainedBinding(super.toolbarPersonalInfo);
        }

        // Tagging the root with this binding lets it be found again from the view; invalidateAll
        // then schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, but nothing is lost: 0xa and
            // 0xc both contain bit 8, so executeBindings takes every branch.
            this.mDirtyFlags = 8L;
        }

        super.toolbarPersonalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return super.toolbarPersonalInfo.hasPendingBindings();
    }

    @Override
    public void setJobData(PersonalInfoView jobData) {
        this.jobData = jobData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setFormData(EditPersonalInfoValidationErrorView formData) {
        this.formData = formData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(55);
        requestRebind();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EditPersonalInfoValidationErrorView currentFormData = formData;
        PersonalInfoView currentJobData = jobData;
        Validate educationError = null;
        Validate universityError = null;
        Validate degreeError = null;
        // 0xa is formData (2) or a full rebind (8). A null formData or a null error group leaves
        // all three errors null, and they are passed on as null.
        if ((0xaL & dirtyFlags) != 0L) {
            JobEducationValidationErrors educationErrors = null;
            if (currentFormData != null) {
                educationErrors = currentFormData.getPersonalInfoJobEducationValidationError();
            }
            if (educationErrors != null) {
                educationError = educationErrors.getEdu();
                universityError = educationErrors.getUniversity();
                degreeError = educationErrors.getDegree();
            }
        }

        String university = null;
        String edu = null;
        // 0xc is jobData (4) or a full rebind (8). For example, setJobData alone sets bit 4: 0xc &
        // 4 is non-zero but 0xa & 4 is zero, so only the text is refreshed and the error branches
        // are skipped.
        if ((0xcL & dirtyFlags) != 0L) {
            PersonalInfoUserInformationView userInformation = null;
            if (currentJobData != null) {
                userInformation = currentJobData.getUserInformation();
            }
            if (userInformation != null) {
                edu = userInformation.getEdu();
                university = userInformation.getUniversity();
            }
        }

        // This runs only on a full pass: every input gets a null error and the toolbar gets bias
        // 0.63. Setting data alone never repeats it.
        if ((dirtyFlags & 8L) != 0L) {
            UiHelper.bindInputError(super.etEmployerName, super.tilEmployerName, null);
            UiHelper.bindInputError(super.etPostalCode, super.tilPostalCode, null);
            UiHelper.bindInputError(super.etPhone, super.tilPhone, null);
            super.toolbarPersonalInfo.setBias(0.63);
        }

        if ((0xcL & dirtyFlags) != 0L) {
            // edu goes into etPostalCode and university into etPhone, the views that the aliases
            // below expose as etEducationMajor and etEducationUniversity.
            TextViewBindingAdapter.setText(super.etPostalCode, edu);
            TextViewBindingAdapter.setText(super.etPhone, university);
        }

        if ((0xaL & dirtyFlags) != 0L) {
            // The degree error goes to the employer-name input, edu to the postal-code input and
            // university to the phone input; only the last two get the "0" and "100" arguments.
            UiHelper.bindValidation(super.tilEmployerName, super.etEmployerName, degreeError, null, null, null);
            UiHelper.bindValidation(super.tilPostalCode, super.etPostalCode, educationError, null, "0", "100");
            UiHelper.bindValidation(super.tilPhone, super.etPhone, universityError, null, "0", "100");
        }

        executeBindingsOn(super.toolbarPersonalInfo);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Every variable id is refused, so generic setVariable calls bind nothing; only the typed
     * setters do.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The names the job-education screen's code uses (those of a binding generated from fragment_personal_info_job_education).
    public final TextInputEditText editText = etEmployerName, etEducationMajor = etPostalCode, etEducationUniversity = etPhone;
    /**
     * Mirrors the last value passed to bind; calling setJobData alone leaves it unchanged.
     */
    public PersonalInfoView personalInfo;

    public void bind(PersonalInfoView state) {
        personalInfo = state;
        setJobData(state);
    }

    public static FormBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Inflates fragment_personal_info_job_education with no binding component and wraps the
        // result; attach is passed to the inflater unchanged.
        return new FormBindingImpl(null, inflater.inflate(R.layout.fragment_personal_info_job_education, parent, attach));
    }
}
