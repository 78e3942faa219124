/*
 * Binds a personal-information form. It sets the national-code and mobile input texts from a
 * CustomerInformationView. It sets the email and SMS check boxes and the submit button's enabled
 * state from Boolean variables. It shows per-field validation errors from a
 * CustomerInformationValidationError. Each typed setter stores its variable, sets one dirty bit
 * (0x2 email, 0x4 events, 0x8 state, 0x10 SMS, 0x20 terms) and requests a rebind, while
 * invalidateAll sets 0x40. executeBindings consumes the bits, updates only the views whose own bit
 * or 0x40 is set, then runs the included form section binding.
 */
package app.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ConstraintDoubleBaseBinding;
import z0.b.a.c.t.a.payment.CustomerInformationValidationError;
import app.creditrate.payment.CustomerInformationView;
import app.ui.binding.UiHelper;
import app.util.Validate;

public class PersonalInfoBinding extends CreditRateFormBinding  {

    /**
     * Eleven slots. The included toolbar layout sits at slot 8 inside the root at slot 0, and
     * slots 9 and 10 are found by id below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_BINDINGS = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Starts as all ones. invalidateAll in the constructor replaces it with 0x40 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        INCLUDED_BINDINGS.setIncludes(0
            , new String[] {"toolbar_personal_info"}
            , new int[] {8}
            , new int[] {R.layout.toolbar_personal_info});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.ll_main, 9);
        VIEW_ID_INDEX.put(R.id.btn_prev_step, 10);
    }

    public PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDED_BINDINGS, VIEW_ID_INDEX));
    }

    private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, in that constructor's
        // parameter order. Slots 1 to 7 are the views mapped outside VIEW_ID_INDEX.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[10]
            , (MaterialCheckBox) bindings[5]
            , (MaterialCheckBox) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (NestedScrollView) bindings[9]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (ConstraintDoubleBaseBinding) bindings[8]
        );
        // Clears the tags on the views mapped outside VIEW_ID_INDEX after they have been captured.
        this.submitButton.setTag(null);
        this.emailCheckBox.setTag(null);
        this.smsCheckBox.setTag(null);
        this.nationalIdInput.setTag(null);
        this.mobileInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nationalIdLayout.setTag(null);
        this.mobileLayout.setTag(null);
        // formSection is the included layout from slot 8, registered here as a child binding.
        ViewDataBinding containedBinding = this.formSection;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, which every mask in executeBindings includes. The
                // next pass therefore rebinds every view and also repeats the validation watcher
                // setup.
                mDirtyFlags = 0x40L;
        }
        formSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included form section also counts as pending.
        if (formSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCreditRateEvents(CustomerInformationView PersonalInfo) {
        // Each setter follows the same order: store the field, OR in its bit under the lock,
        // notify listeners with its property id, then request a rebind. Here the bit is 0x4 and it
        // drives the two input texts.
        this.creditRateEvents = PersonalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setEmailChecked(Boolean HasError) {
        // Bit 0x2 drives emailCheckBox in executeBindings.
        this.isEmailChecked = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setSmsChecked(Boolean IsLoading) {
        // Bit 0x10 drives smsCheckBox.
        this.isSmsChecked = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setIsTermsAccepted(Boolean IsEnabled) {
        // Bit 0x20 drives submitButton's enabled state.
        this.isTermsAccepted = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setCreditRateState(CustomerInformationValidationError ViewModel) {
        // Bit 0x8 drives the validation errors on both input layouts.
        this.creditRateState = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock, so a setter running during the pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasError = isEmailChecked;
        CustomerInformationView personalInfo = creditRateEvents;
        CustomerInformationValidationError viewModel = creditRateState;
        java.lang.Boolean isLoading = isSmsChecked;
        java.lang.Boolean isEnabled = isTermsAccepted;
        // Each mask pairs one variable bit with 0x40. For example, after setEmailChecked(true)
        // alone, dirtyFlags is 0x2: 0x42 matches, hasErrorValue is true, and only emailCheckBox is
        // updated, while 0x44, 0x48, 0x50 and 0x60 all give zero.
        long hasErrorChanged = 0x42L & dirtyFlags;
        // safeUnbox maps a null Boolean to false, so on a full rebind a variable that was never
        // set unchecks its box or disables the button.
        boolean hasErrorValue = hasErrorChanged != 0L ? ViewDataBinding.safeUnbox(hasError) : false;
        long personalInfoChanged = 0x44L & dirtyFlags;
        java.lang.String nationalCode;
        java.lang.String mobile;
        // If the events object is null while its bit is set, both inputs receive null text.
        if (personalInfoChanged != 0L && personalInfo != null) {
            nationalCode = personalInfo.getNationalCode();
            mobile = personalInfo.getMobile();
        } else {
            mobile = null;
            nationalCode = null;
        }
        long viewModelChanged = dirtyFlags & 0x48L;
        Validate viewModelMobile;
        Validate viewModelNationalCode;
        // A null validation-error object passes null to setValidationError for both fields.
        if (viewModelChanged != 0L && viewModel != null) {
            viewModelMobile = viewModel.getMobile();
            viewModelNationalCode = viewModel.getNationalCode();
        } else {
            viewModelMobile = null;
            viewModelNationalCode = null;
        }
        long isLoadingChanged = dirtyFlags & 0x50L;
        boolean isLoadingValue = isLoadingChanged != 0L ? ViewDataBinding.safeUnbox(isLoading) : false;
        long isEnabledChanged = dirtyFlags & 0x60L;
        boolean isEnabledValue = isEnabledChanged != 0L ? ViewDataBinding.safeUnbox(isEnabled) : false;
        if (isEnabledChanged != 0L) {
            this.submitButton.setEnabled(isEnabledValue);
        }
        if (hasErrorChanged != 0L) {
            UiHelper.setCheckBoxState(this.emailCheckBox, hasErrorValue);
        }
        if (isLoadingChanged != 0L) {
            UiHelper.setCheckBoxState(this.smsCheckBox, isLoadingValue);
        }
        if (personalInfoChanged != 0L) {
            // The standard adapter rewrites the text only when it differs from what the field
            // already holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalIdInput, nationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, mobile);
        }
        // first binding only
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs when 0x40 is set: on the constructor's first pass and again after each later
            // invalidateAll call.
            UiHelper.addValidationWatcher(this.nationalIdInput, this.nationalIdLayout, null);
            UiHelper.addValidationWatcher(this.mobileInput, this.mobileLayout, null);
            // The included form section gets a bias of 0.2 on this screen.
            formSection.setBias(0.2d);
        }
        if (viewModelChanged != 0L) {
            // Each call pairs a layout with its input and the matching Validate taken from the
            // error object.
            UiHelper.setValidationError(this.nationalIdLayout, this.nationalIdInput, viewModelNationalCode, null, null, null);
            UiHelper.setValidationError(this.mobileLayout, this.mobileInput, viewModelMobile, null, null, null);
        }
        // The included form section's bindings run after this binding's own updates.
        executeBindingsOn(formSection);
    }

    /**
     * Returns false for every id, so variables are set only through the typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
