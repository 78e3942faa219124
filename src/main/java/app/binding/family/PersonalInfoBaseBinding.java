/*
 * Abstract data-binding base for a layout with two text inputs, each inside its own text-input
 * layout, plus next and previous buttons and an included toolbar binding. The constructor passes
 * the root view and local field count up to ViewDataBinding. It keeps each widget in a final
 * public field, so a subclass fills them once from its mapped-view array. The two model fields are
 * filled through the abstract setters, which a subclass implements to store the model, mark its
 * dirty bits and request a rebind.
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

public abstract class PersonalInfoBaseBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    /**
     * This is the binding of the included toolbar layout, not a plain view; the subclass registers
     * it as a contained binding so it rebinds together with this one.
     */
    public final ConstraintDoubleBaseBinding toolbar;
    public PersonalInfoView personalInfoViewModel;
    public EditPersonalInfoValidationErrorView stepViewModel;

    /**
     * Argument order must match the subclass's casts, because the same-typed inputs and layouts
     * would compile in any order.
     */
    public PersonalInfoBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                   MaterialButton nextButton,
            MaterialButton prevButton,
            TextInputEditText firstNameInput,
            TextInputEditText lastNameInput,
            NestedScrollView scrollView,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
                                   ConstraintDoubleBaseBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.toolbar = toolbar;
    }

    public abstract void setPersonalInfoViewModel(PersonalInfoView personalInfoViewModel);

    public abstract void setStepViewModel(EditPersonalInfoValidationErrorView stepViewModel);
}
