/*
 * Holds the income form's views: two buttons, two text inputs with their layouts, and the toolbar
 * binding, plus two nullable state slots. The constructor passes the first three arguments to
 * ViewDataBinding and stores the remaining views, apart from the scroll view. Subclasses implement
 * the two setters to record state and schedule a rebind.
 */
package app.binding.family;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final MaterialButton prevButton;
    @NonNull
    public final TextInputEditText incomeInput;
    @NonNull
    public final TextInputEditText repayInput;
    @NonNull
    public final TextInputLayout incomeLayout;
    @NonNull
    public final TextInputLayout repayLayout;
    @NonNull
    public final ConstraintDoubleBaseBinding toolbarBinding;
    public static final int NO_FLAGS = 0;

    /**
     * Public and nullable; these stay null until setViewModel or setPersonState assigns them, and
     * a subclass reads them while binding.
     */
    @Nullable
    public EditPersonalInfoValidationErrorView viewModel;
    @Nullable
    public PersonalInfoView personState;

    public FormBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull MaterialButton nextButton
            , @NonNull MaterialButton prevButton
            , @NonNull TextInputEditText incomeInput
            , @NonNull TextInputEditText repayInput
            , @NonNull NestedScrollView nsvMain
            , @NonNull TextInputLayout incomeLayout
            , @NonNull TextInputLayout repayLayout
            , @NonNull ConstraintDoubleBaseBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.incomeInput = incomeInput;
        this.repayInput = repayInput;
        this.incomeLayout = incomeLayout;
        this.repayLayout = repayLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * PersonFormBinding's implementation sets bit 0x4 and requests a rebind. A null state leaves
     * both inputs disabled on the next pass.
     */
    public abstract void setPersonState(@Nullable PersonalInfoView personState);

    public abstract void setViewModel(@Nullable EditPersonalInfoValidationErrorView viewModel);

}
