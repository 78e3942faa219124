/*
 * Declares the view handles and bound values for a credit-rate customer form. The views are submit
 * and cancel buttons, email and SMS check boxes, national-ID and mobile inputs with their
 * text-input layouts, and a nested binding for the form section. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view reference
 * it keeps. The five bound values are written only through the abstract setters, so a subclass
 * decides how they reach the views.
 */
package app.credit.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import z0.b.a.c.t.a.payment.CustomerInformationValidationError;
import app.creditrate.payment.CustomerInformationView;
import app.base.binding.ConstraintDoubleBaseBinding;

public abstract class CreditRateFormBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final MaterialCheckBox emailCheckBox;
    public final MaterialCheckBox smsCheckBox;
    public final TextInputEditText nationalIdInput;
    public final TextInputEditText mobileInput;
    public final TextInputLayout nationalIdLayout;
    public final TextInputLayout mobileLayout;
    public final ConstraintDoubleBaseBinding formSection;
    /**
     * These five value fields are not set by the constructor, so they stay null until something
     * assigns them.
     */
    public Boolean isTermsAccepted;
    public CustomerInformationValidationError creditRateState;
    public CustomerInformationView creditRateEvents;
    public Boolean isEmailChecked;
    public Boolean isSmsChecked;

    public CreditRateFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, MaterialButton cancelButton, MaterialCheckBox emailCheckBox, MaterialCheckBox smsCheckBox, TextInputEditText nationalIdInput, TextInputEditText mobileInput, NestedScrollView scrollView, TextInputLayout nationalIdLayout, TextInputLayout mobileLayout, ConstraintDoubleBaseBinding formSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.emailCheckBox = emailCheckBox;
        this.smsCheckBox = smsCheckBox;
        this.nationalIdInput = nationalIdInput;
        this.mobileInput = mobileInput;
        this.nationalIdLayout = nationalIdLayout;
        this.mobileLayout = mobileLayout;
        this.formSection = formSection;
    }

    /**
     * Each setter below receives one bound value; the subclass decides whether to store it, mark
     * it dirty and rebind.
     */
    public abstract void setCreditRateEvents(CustomerInformationView creditRateEvents);

    public abstract void setEmailChecked(Boolean isEmailChecked);

    public abstract void setIsTermsAccepted(Boolean isTermsAccepted);

    public abstract void setSmsChecked(Boolean isSmsChecked);

    public abstract void setCreditRateState(CustomerInformationValidationError creditRateState);
}
