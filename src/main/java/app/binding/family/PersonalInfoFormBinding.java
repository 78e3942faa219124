/*
 * Binds a three-field bank form: the view model's free-job information fills the inputs, and the
 * detail's bank validation errors are shown on their layouts. Bit 2 stands for detail, bit 4 for
 * view model and bit 8 for a full refresh; setters set a bit and request a rebind, and
 * executeBindings takes and clears the bits, then updates only the affected groups. An included
 * toolbar binding is contained here, so invalidation, the pending check and each binding pass
 * reach it too. Extra alias fields and inflate expose the bank screen's own names and layout on
 * top of the shared form.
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

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.FreeJobInformationView;
import app.personalinfo.view.PersonalInfoBankValidationErrorView;
import app.personalinfo.view.PersonalInfoView;
import app.ui.binding.UiHelper;
import app.util.Validate;
import ir.calrovan.app.zaltevel.R;

public class PersonalInfoFormBinding extends AbstractFormBinding {

    /**
     * Sized to the 11 slots of the bindings array; the entry set below says the root view in slot
     * 0 holds one include of toolbar_personal_info whose binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts PAGE_INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray idToIndex;

    public long rootdirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        PAGE_INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{7}, new int[]{R.layout.toolbar_personal_info});
        idToIndex = new SparseIntArray();
        // Untagged views the form needs: the scroll view in slot 8 and the two buttons in slots 9
        // and 10.
        idToIndex.put(R.id.ll_main, 8);
        idToIndex.put(R.id.btn_next_step, 9);
        idToIndex.put(R.id.btn_prev_step, 10);
    }

    public PersonalInfoFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, PAGE_INCLUDES, idToIndex));
    }

    private PersonalInfoFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // This super constructor will be called with all data binding
        // expression object elements.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[10],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[4],
                (NestedScrollView) bindings[8],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3],
                (ConstraintDoubleBaseBinding) bindings[7]);

        this.rootdirtyFlags = -1;
        // Clears the binding tags that mapBindings read from each tagged view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);

        // the included toolbar is contained in this binding
        final ViewDataBinding toolbar = this.toolbarBinding;
        // setContainedBinding ties the toolbar binding to this one, so rebinds the toolbar
        // requests are run through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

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

        final app.personalinfo.view.EditPersonalInfoValidationErrorView
                detailField = this.detail;
        final app.personalinfo.view.PersonalInfoView
                viewModelField = this.viewModel;

        Validate subTitleValidation = null;
        Validate monthlyIncomeValidation = null;
        Validate titleValidation = null;
        // Mask 0xa is the detail bit or the full-refresh bit; a null detail or a null bank error
        // object leaves all three validations null.
        if ((dirtyFlags & 0xaL) != 0) {
            final PersonalInfoBankValidationErrorView bankValidation = (detailField != null) ? detailField.getPersonalInfoBankValidationError() : null;
            if (bankValidation != null) {
                titleValidation = bankValidation.getSecondBankAccountNumber();
                subTitleValidation = bankValidation.getBankName();
                monthlyIncomeValidation = bankValidation.getMoneyAvg();
            }
        }

        String titleField = null;
        String monthlyIncomeField = null;
        String subTitleField = null;
        // Mask 0xc is the view-model bit or the full-refresh bit; a null view model or null
        // free-job information leaves the texts null, so the inputs are cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            final FreeJobInformationView information = (viewModelField != null) ? viewModelField.getFreeJobInformation() : null;
            if (information != null) {
                titleField = information.getSecondBankAccountNumber();
                monthlyIncomeField = information.getMoneyAvg();
                subTitleField = information.getBankName();
            }
        }

        // The first input shows the second bank account number, the second the bank name, and the
        // third the average money, which also goes through UiHelper.bindText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, titleField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, subTitleField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, monthlyIncomeField);
            UiHelper.bindText(this.thirdInput, monthlyIncomeField);
        }
        // Bit 8 is set only by invalidateAll, so this one-time setup of the input layouts and the
        // toolbar bias of 0.81 runs on a full refresh and never on a plain variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            UiHelper.bindInputLayout(this.firstInput, this.firstLayout, null);
            UiHelper.bindInputLayout(this.secondInput, this.secondLayout, null);
            UiHelper.bindInputOption(this.thirdInput, this.thirdLayout, false);
            UiHelper.bindInputLayout(this.thirdInput, this.thirdLayout, null);
            this.toolbarBinding.setBias(0.81);
        }
        // Each field gets its own validation object and its own pair of string arguments; the
        // third field passes null for both.
        if ((dirtyFlags & 0xaL) != 0) {
            UiHelper.bindValidation(this.firstLayout, this.firstInput, titleValidation, null, "0", "25");
            UiHelper.bindValidation(this.secondLayout, this.secondInput, subTitleValidation, null, "0", "50");
            UiHelper.bindValidation(this.thirdLayout, this.thirdInput, monthlyIncomeValidation, null, null, null);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (rootdirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar keeps this binding reported as pending even when its own bits are clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than merges the bits, since bit 8 alone satisfies both masks 0xa and
            // 0xc.
            rootdirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well so that executeBindingsOn refreshes it on the next
        // pass.
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setViewModel(final PersonalInfoView variable) {
        this.viewModel = variable;
        synchronized (this) {
            rootdirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The names the bank screen's code uses (those of a binding generated from fragment_personal_info_bank).
    public final MaterialButton btnNextStep = btnNext, btnPrevStep = btnBack;
    /**
     * Instance initializers run right after the super constructor returns, so these aliases hold
     * the views it assigned: etBankAccountNumber is the first input, etBankName the second and
     * etMoneyAvg the third, matching what executeBindings writes into them.
     */
    public final TextInputEditText etBankName = secondInput, etMoneyAvg = thirdInput, etBankAccountNumber = firstInput;
    /**
     * Set only by setPersonalInfoViewModel; a direct setViewModel call leaves it unchanged.
     */
    public PersonalInfoView personalInfo;

    public PersonalInfoView getPersonalInfoViewModel() {
        return personalInfo;
    }

    /**
     * Stores the state for the getter, then forwards it to setViewModel, which sets the view-model
     * bit and requests a rebind.
     */
    public void setPersonalInfoViewModel(PersonalInfoView state) {
        personalInfo = state;
        setViewModel(state);
    }

    /**
     * Inflates fragment_personal_info_bank and binds the result with no binding component.
     */
    public static PersonalInfoFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return new PersonalInfoFormBinding(null, inflater.inflate(R.layout.fragment_personal_info_bank, parent, attach));
    }
}
