/*
 * Binds the fragment_personal_info_income layout: two price inputs, their error layouts and the
 * toolbar. setPersonState supplies the income and repay strings and a flags object whose getA,
 * getB and getC results decide whether both inputs are enabled. setViewModel supplies the two
 * validation errors. Each setter sets a dirty bit and requests a rebind, and executeBindings
 * applies only the updates those bits select before running the toolbar. Screen code can create
 * the binding through inflate, reach the views under alternate names, and use bindState to keep
 * personalInfo in step with the bound state.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoIncomeValidationErrorView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationErrorFlags;

public class PersonFormBinding extends FormBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Nine slots. Slots 0 to 4 are tagged views: the root, repayLayout, repayInput,
        // incomeLayout and incomeInput. Slot 5 is the toolbar include, and slots 6 to 8 come from
        // VIEW_ID_MAP.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{5}, new int[]{R.layout.toolbar_personal_info});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll_main, 6);
        VIEW_ID_MAP.put(R.id.btn_next_step, 7);
        VIEW_ID_MAP.put(R.id.btn_prev_step, 8);
    }

    public final ConstraintLayout rootLayout;


    public PersonFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private PersonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (NestedScrollView) bindings[6]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (ConstraintDoubleBaseBinding) bindings[5]
        );
        this.incomeInput.setTag(null);
        this.repayInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incomeLayout.setTag(null);
        this.repayLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        root.setTag(R.id.dataBinding, this);
        // This replaces the field initializer's -1 with 0x8, so the first pass runs the setup, the
        // state block and the error block.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock; a setter that runs during this pass
        // queues another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EditPersonalInfoValidationErrorView viewModelJavaLangObjectNull = this.viewModel;
        PersonalInfoView personStateJavaLangObjectNull = this.personState;

        String personStateUserInformationRepay = null;
        ValidationErrorFlags personStateValidate = null;
        Validate viewModelIncomeValidationErrorRepay = null;
        Validate viewModelIncomeValidationErrorIncome = null;

        // Mask 0xa means setViewModel (0x2) or invalidateAll (0x8). A null viewModel or error view
        // sends null errors to both layouts.
        if ((dirtyFlags & 0xaL) != 0) {
            PersonalInfoIncomeValidationErrorView viewModelIncomeValidationError = null;
            if (viewModelJavaLangObjectNull != null) {
                // read viewModel.incomeValidationError
                viewModelIncomeValidationError = viewModelJavaLangObjectNull.getPersonalInfoIncomeValidationError();
            }
            if (viewModelIncomeValidationError != null) {
                // read viewModel.incomeValidationError.repay
                viewModelIncomeValidationErrorRepay = viewModelIncomeValidationError.getRepay();
                // read viewModel.incomeValidationError.income
                viewModelIncomeValidationErrorIncome = viewModelIncomeValidationError.getIncome();
            }
        }

        String personStateUserInformationIncome = null;
        boolean personStateValidatePrimaryAllowed = false;
        // Mask 0xc means setPersonState (0x4) or invalidateAll (0x8). The local bits 0x80 and 0x40
        // record whether getA() was true or false.
        if ((dirtyFlags & 0xcL) != 0) {
            PersonalInfoUserInformationView personStateUserInformation = null;
            if (personStateJavaLangObjectNull != null) {
                // read personState.userInformation
                personStateUserInformation = personStateJavaLangObjectNull.getUserInformation();
                // read personState.validate
                personStateValidate = personStateJavaLangObjectNull.getValidate();
            }
            if (personStateUserInformation != null) {
                // read personState.userInformation.repay
                personStateUserInformationRepay = personStateUserInformation.getRepay();
                // read personState.userInformation.income
                personStateUserInformationIncome = personStateUserInformation.getIncome();
            }
            if (personStateValidate != null) {
                // read personState.validate.primaryAllowed
                personStateValidatePrimaryAllowed = personStateValidate.getA();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (personStateValidatePrimaryAllowed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // the inputs are editable when (primaryAllowed || secondaryAllowed) && editable
        boolean inputsAllowed = false;
        // getB() is read only on the 0x40 branch, so it matters only when getA() is false.
        if ((dirtyFlags & 0x40L) != 0 && personStateValidate != null) {
            // read personState.validate.secondaryAllowed
            inputsAllowed = personStateValidate.getB();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (personStateValidatePrimaryAllowed) {
                inputsAllowed = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (inputsAllowed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            inputsAllowed = false;
        }

        // Example: getA() false, getB() true and getC() false set bits 0x40 and then 0x20, giving
        // inputsAllowed true and inputsEnabled false, so both inputs are disabled. getA() true
        // with getC() true enables them. A null validate object leaves everything false.
        boolean inputsEnabled = false;
        if ((dirtyFlags & 0x20L) != 0 && personStateValidate != null) {
            // read personState.validate.editable
            inputsEnabled = personStateValidate.getC();
        }
        if ((dirtyFlags & 0xcL) == 0 || !inputsAllowed) {
            inputsEnabled = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.incomeInput.setEnabled(inputsEnabled);
            // Both the enabled state and the formatted text are updated only when the person state
            // changes or on a full invalidation. A null income or repay string is passed to
            // setFormattedPrice unchanged.
            UiHelper.setFormattedPrice(this.incomeInput, personStateUserInformationIncome);
            UiHelper.setFormattedPrice(this.repayInput, personStateUserInformationRepay);
            this.repayInput.setEnabled(inputsEnabled);
        }
        // The format watchers are attached only on a full invalidation (0x8), so later state
        // changes do not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            UiHelper.addFormatWatcher(this.incomeInput, incomeLayout, false);
            UiHelper.addFormatWatcher(this.repayInput, repayLayout, false);
            toolbarBinding.setBias(0.54);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            UiHelper.setValidationError(incomeLayout, incomeInput, viewModelIncomeValidationErrorIncome, null, null, null);
            UiHelper.setValidationError(repayLayout, repayInput, viewModelIncomeValidationErrorRepay, null, null, null);
        }

        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 0x8 falls inside both masks, 0xa and
            // 0xc, so every block runs on the next pass.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Bits set here: 0x2 from setViewModel, 0x4 from setPersonState and 0x8 from invalidateAll.
     * Bits 0x10 to 0x80 exist only inside executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public void setPersonState(@Nullable PersonalInfoView PersonState) {
        this.personState = PersonState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditPersonalInfoValidationErrorView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The names the income screen's code uses (those of a binding generated from fragment_personal_info_income).
    public final MaterialButton btnNextStep = nextButton, btnPrevStep = prevButton;
    public final TextInputEditText etIncomePayMoneyMonth = repayInput, etIncomeNetIncomeMonth = incomeInput;
    @Nullable
    public PersonalInfoView personalInfo;

    /**
     * Sets personalInfo first and then calls setPersonState. The public field is therefore current
     * by the time the rebind is requested.
     */
    public void bindState(@Nullable PersonalInfoView state) {
        personalInfo = state;
        setPersonState(state);
    }

    /**
     * Passes null as the binding component. The view that inflate returns is handed to the public
     * constructor, which maps its tagged and id-mapped views into the nine slots and marks
     * everything dirty.
     */
    public static PersonFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return new PersonFormBinding(null, inflater.inflate(R.layout.fragment_personal_info_income, parent, attach));
    }
}
