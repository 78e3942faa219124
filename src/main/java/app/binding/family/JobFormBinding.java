/*
 * Holds the views of a job form as final fields: text inputs with their TextInputLayouts, the next
 * and previous step buttons, a title text view and the nested toolbar binding, all fixed once by
 * the constructor. tilJobGov and tilJobFree are layouts with no input of their own among these
 * fields. jobData and formData stay mutable and are meant to be set through the abstract setters,
 * which a subclass implements to store the value and schedule the views to refresh.
 */
package app.binding.family;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

public abstract class JobFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnNextStep;
    public final MaterialButton btnPrevStep;
    public final TextInputEditText etEmployerName;
    public final TextInputEditText etPostalCode;
    public final TextInputEditText etPhone;
    public final TextInputEditText etAddressLeasedPrice;
    public final TextInputEditText etLeasedPriceExtra;
    public final TextInputLayout tilEmployerName;
    public final TextInputLayout tilPostalCode;
    public final TextInputLayout tilPhone;
    public final TextInputLayout tilJobGov;
    public final TextInputLayout tilJobFree;

    public final ConstraintDoubleBaseBinding toolbarPersonalInfo;

    public final AppCompatTextView tvAddressLeasedPrice;

    /**
     * This field is public and mutable; assigning it directly bypasses whatever the subclass
     * setter does.
     */
    public PersonalInfoView jobData;

    /**
     * Like jobData, this field is meant to be set through setFormData rather than assigned
     * directly.
     */
    public EditPersonalInfoValidationErrorView formData;

    static {
        DEFAULT_VALUE = 0;
    }

    public JobFormBinding(Object bindingComponent, View root, int localFieldCount,
                             MaterialButton btnNextStep, MaterialButton btnPrevStep, TextInputEditText etEmployerName,
                             TextInputEditText etPostalCode, TextInputEditText etPhone,
                             TextInputEditText etAddressLeasedPrice, TextInputEditText etLeasedPriceExtra,
                             NestedScrollView llMain, TextInputLayout tilEmployerName, TextInputLayout tilPostalCode,
                             TextInputLayout tilPhone, TextInputLayout tilJobGov, TextInputLayout tilJobFree,
                             ConstraintDoubleBaseBinding toolbarPersonalInfo, AppCompatTextView tvAddressLeasedPrice) {
        // Hands the component, root and local field count to ViewDataBinding and keeps each view
        // as given, with no null checks; the pairing of layouts and inputs rests entirely on the
        // caller's argument order.
        super(bindingComponent, root, localFieldCount);
        this.btnNextStep = btnNextStep;
        this.btnPrevStep = btnPrevStep;
        this.etEmployerName = etEmployerName;
        this.etPostalCode = etPostalCode;
        this.etPhone = etPhone;
        this.etAddressLeasedPrice = etAddressLeasedPrice;
        this.etLeasedPriceExtra = etLeasedPriceExtra;
        this.tilEmployerName = tilEmployerName;
        this.tilPostalCode = tilPostalCode;
        this.tilPhone = tilPhone;
        this.tilJobGov = tilJobGov;
        this.tilJobFree = tilJobFree;
        this.toolbarPersonalInfo = toolbarPersonalInfo;
        this.tvAddressLeasedPrice = tvAddressLeasedPrice;
    }

    public abstract void setJobData(PersonalInfoView jobData);

    public abstract void setFormData(EditPersonalInfoValidationErrorView formData);
}
