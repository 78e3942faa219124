/*
 * Holds the views of a three-input form as final fields: each text input with its TextInputLayout,
 * the next and previous step buttons, and the nested toolbar binding. The constructor fixes these
 * once from views a subclass has located. The two data objects, jobData and formData, stay mutable
 * and are meant to be set through the abstract setters, which a subclass implements to store the
 * value and schedule the views to refresh.
 */
package app.binding.family;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

public abstract class FormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnNextStep;
    public final MaterialButton btnPrevStep;
    public final TextInputEditText etEmployerName;
    public final TextInputEditText etPostalCode;
    public final TextInputEditText etPhone;
    public final TextInputLayout tilEmployerName;
    public final TextInputLayout tilPostalCode;
    public final TextInputLayout tilPhone;
    public final ConstraintDoubleBaseBinding toolbarPersonalInfo;

    public PersonalInfoView jobData;
    public EditPersonalInfoValidationErrorView formData;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBinding(Object bindingComponent, View root, int localFieldCount,
                          MaterialButton btnNextStep, MaterialButton btnPrevStep, TextInputEditText etEmployerName,
                          TextInputEditText etPostalCode, TextInputEditText etPhone, NestedScrollView llMain,
                          TextInputLayout tilEmployerName, TextInputLayout tilPostalCode, TextInputLayout tilPhone,
                          ConstraintDoubleBaseBinding toolbarPersonalInfo) {
        // Hands the binding component, root and local field count to ViewDataBinding, then keeps
        // each view argument exactly as given, with no null checks; which layout pairs with which
        // input rests only on the caller's argument order.
        super(bindingComponent, root, localFieldCount);
        this.btnNextStep = btnNextStep;
        this.btnPrevStep = btnPrevStep;
        this.etEmployerName = etEmployerName;
        this.etPostalCode = etPostalCode;
        this.etPhone = etPhone;
        this.tilEmployerName = tilEmployerName;
        this.tilPostalCode = tilPostalCode;
        this.tilPhone = tilPhone;
        this.toolbarPersonalInfo = toolbarPersonalInfo;
    }

    /**
     * Writing the public jobData field directly sets no dirty bit in the implementation, so the
     * views do not change until a setter or invalidateAll marks work.
     */
    public abstract void setJobData(PersonalInfoView jobData);

    public abstract void setFormData(EditPersonalInfoValidationErrorView formData);
}
