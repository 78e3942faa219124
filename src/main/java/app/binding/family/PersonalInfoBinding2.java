/*
 * Binds the second-job form. The three text inputs show the description, post and subject of
 * PersonalInfoView's second job, and their layouts show the matching validation errors from the
 * step view model. Each setter stores a model, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, refreshes only the groups whose
 * bits are set, and always rebinds the included toolbar. setVm and the alias fields give callers
 * other names for the same model and views.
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

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.SecondJobValidationErrors;
import app.personalinfo.view.PersonalInfoSecondJobView;
import app.personalinfo.view.PersonalInfoView;

public class PersonalInfoBinding2 extends PersonalInfoLegacyBaseBinding {
    /**
     * Eleven slots for mapBindings: slot 0 is the root, 7 is the included toolbar, 8 to 10 are the
     * views listed in VIEW_ID_MAP, and 1 to 6 are the inputs and layouts the constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_ID_MAP;
    public final ConstraintLayout rootLayout;
    // Bit 2: step view model, bit 4: personal info view model, bit 8: full rebind.
    public long mDirtyFlags;

    static {
        // The toolbar_personal_info layout is included inside slot 0 (the root), and its binding
        // lands in slot 7, which the constructor casts to ConstraintDoubleBaseBinding.
        INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{7}, new int[]{R.layout.toolbar_personal_info});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll_main, 8);
        VIEW_ID_MAP.put(R.id.btn_next_step, 9);
        VIEW_ID_MAP.put(R.id.btn_prev_step, 10);
    }

    public PersonalInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private PersonalInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (MaterialButton) bindings[9], (MaterialButton) bindings[10], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (TextInputEditText) bindings[2], (NestedScrollView) bindings[8], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputLayout) bindings[1], (ConstraintDoubleBaseBinding) bindings[7]);
        // Every bit is set here, and invalidateAll at the end of the constructor then replaces
        // this with the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.firstNameInput.setTag((Object) null);
        this.lastNameInput.setTag((Object) null);
        this.nationalIdInput.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.firstNameLayout.setTag((Object) null);
        this.lastNameLayout.setTag((Object) null);
        this.nationalIdLayout.setTag((Object) null);
        // Registering the toolbar as a contained binding makes this binding its container.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String secondJobSubject;
        Validate secondJobValidationErrorDesc;
        String secondJobDesc;
        Validate secondJobValidationErrorSubject;
        String secondJobPost;
        Validate secondJobValidationErrorPost;
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditPersonalInfoValidationErrorView stepViewModel = this.stepViewModel;
        PersonalInfoView vm = this.personalInfoViewModel;
        // Mask 10 is bits 2 and 8, so errors are recomputed when the step view model changes or on
        // a full rebind. For example, after only setStepViewModel the flags are 2: 10 & 2 is
        // nonzero here, while 12 & 2 is zero, so the input texts are left alone.
        long dirtyFlags2 = 10 & dirtyFlags;
        if (dirtyFlags2 != 0) {
            // A null step model or a null second-job error object leaves all three errors null,
            // and setValidationError then receives those nulls.
            SecondJobValidationErrors personalInfoErrorViewSecondJob = stepViewModel != null ? stepViewModel.getPersonalInfoSecondJobValidationError() : null;
            if (personalInfoErrorViewSecondJob != null) {
                secondJobValidationErrorPost = personalInfoErrorViewSecondJob.getPost();
                secondJobValidationErrorSubject = personalInfoErrorViewSecondJob.getSubject();
                secondJobValidationErrorDesc = personalInfoErrorViewSecondJob.getDesc();
            } else {
                secondJobValidationErrorPost = null;
                secondJobValidationErrorSubject = null;
                secondJobValidationErrorDesc = null;
            }
        } else {
            secondJobValidationErrorPost = null;
            secondJobValidationErrorSubject = null;
            secondJobValidationErrorDesc = null;
        }
        // Mask 12 is bits 4 and 8, so texts are recomputed when the personal info view model
        // changes or on a full rebind. A null model or a null second job yields null texts.
        long dirtyFlags3 = 12 & dirtyFlags;
        if (dirtyFlags3 != 0) {
            PersonalInfoSecondJobView personalInfoViewSecondJob = vm != null ? vm.getSecondJob() : null;
            if (personalInfoViewSecondJob != null) {
                secondJobDesc = personalInfoViewSecondJob.getDesc();
                secondJobPost = personalInfoViewSecondJob.getPost();
                secondJobSubject = personalInfoViewSecondJob.getSubject();
            } else {
                secondJobSubject = null;
                secondJobPost = null;
                secondJobDesc = null;
            }
        } else {
            secondJobSubject = null;
            secondJobPost = null;
            secondJobDesc = null;
        }
        // The second job's description goes to firstNameInput, its post to lastNameInput and its
        // subject to nationalIdInput.
        if (dirtyFlags3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, secondJobDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, secondJobPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalIdInput, secondJobSubject);
        }
        // This block runs only when bit 8 is set, which happens on each invalidateAll and not on
        // model changes, so the watchers are added again on every full rebind.
        if ((8 & dirtyFlags) != 0) {
            UiHelper.addValidationWatcher(this.firstNameInput, this.firstNameLayout, null);
            UiHelper.addValidationWatcher(this.lastNameInput, this.lastNameLayout, null);
            UiHelper.addValidationWatcher(this.nationalIdInput, this.nationalIdLayout, null);
            this.toolbar.setBias(Double.valueOf(0.9d));
        }
        // Uses the same mask as the error lookup above, so each layout gets its error, or null,
        // whenever the step model has changed or a full rebind is pending.
        if (dirtyFlags2 != 0) {
            UiHelper.setValidationError(this.firstNameLayout, this.firstNameInput, secondJobValidationErrorDesc, null, "0", "200");
            UiHelper.setValidationError(this.lastNameLayout, this.lastNameInput, secondJobValidationErrorPost, null, "0", "50");
            UiHelper.setValidationError(this.nationalIdLayout, this.nationalIdInput, secondJobValidationErrorSubject, null, "0", "50");
        }
        // The included toolbar is rebound on every pass, whatever the local flags are.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so a caller waiting on this
        // binding also waits on the include.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards any other pending bits. Bit 8 falls inside both masks, 10
            // and 12, so every group is still refreshed.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPersonalInfoViewModel(PersonalInfoView personalInfoView) {
        this.personalInfoViewModel = personalInfoView;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setStepViewModel(EditPersonalInfoValidationErrorView stepViewModel) {
        this.stepViewModel = stepViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every id, so the view models can only be set through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The names the second-job screen's code uses (those of a binding generated from fragment_personal_info_second_job).
    public final MaterialButton backButton = prevButton;
    /**
     * Field initializers run after the superclass constructor returns and before the rest of this
     * constructor's body, so these read whatever the base fields hold at that point.
     */
    public final TextInputEditText etType = nationalIdInput, etRole = lastNameInput, etDescription = firstNameInput;
    /**
     * Only setVm writes this field. Calling setPersonalInfoViewModel directly leaves it, and so
     * getVm, unchanged.
     */
    public PersonalInfoView personalInfo;

    public PersonalInfoView getVm() {
        return personalInfo;
    }

    public void setVm(PersonalInfoView state) {
        personalInfo = state;
        setPersonalInfoViewModel(state);
    }

    public static PersonalInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // No binding component is passed, and attach decides whether the inflated view is added to
        // parent.
        return new PersonalInfoBinding2(null, inflater.inflate(R.layout.fragment_personal_info_second_job, parent, attach));
    }
}
