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

/**
 * Base for a page with three text fields, next and back buttons, and an included toolbar.
 * Subclasses fill the fields from `viewModel` and `detail`.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {

    /**
     * ViewModel binding.
     */
    public PersonalInfoView viewModel;

    /**
     * Validation errors of the form.
     */
    public EditPersonalInfoValidationErrorView detail;

    /**
     * PersonalInfoFormBinding takes these from fixed slots: next 9, back 10, and the inputs 6, 2
     * and 4 in field order.
     */
    public final MaterialButton btnNext;
    public final MaterialButton btnBack;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;


    /**
     * Each layout pairs with the input of the same position. Slots 5, 1 and 3 hold them in
     * PersonalInfoFormBinding.
     */
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;

    /**
     * PersonalInfoFormBinding calls into this in d(), h() and j() without a null check, so it must
     * be set there.
     */
    public final ConstraintDoubleBaseBinding toolbarBinding;


    /**
     * @param _bindingComponent : Binding component.
     * @param _root             : Root view.
     * @param _localFieldCount  : Local field count.
     * @param btnNext           : Next button.
     * @param btnBack           : Back button.
     * @param firstInput        : First text field.
     * @param secondInput       : Second text field.
     * @param thirdInput        : Third text field.
     * @param mainLayout        : Main nested scroll view.
     * @param firstLayout       : First text field layout.
     * @param secondLayout      : Second text field layout.
     * @param thirdLayout       : Third text field layout.
     * @param t                 : Included toolbar binding.
     */
    public AbstractFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialButton btnNext, final MaterialButton btnBack, final TextInputEditText firstInput, final TextInputEditText secondInput, final TextInputEditText thirdInput, final NestedScrollView mainLayout, final TextInputLayout firstLayout, final TextInputLayout secondLayout, final TextInputLayout thirdLayout, final ConstraintDoubleBaseBinding t) {
        // `mainLayout` is not kept in any field, so a subclass that needs the scroll view must
        // hold it itself.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;

        this.toolbarBinding = t;
    }

    /**
     * Set view model.
     *
     * @param vm View model data.
     */
    public abstract void setViewModel(final PersonalInfoView vm);

    /**
     * Set detail data.
     *
     * @param detail Detail collection of data.
     */
    public abstract void setDetail(final EditPersonalInfoValidationErrorView detail);
}
