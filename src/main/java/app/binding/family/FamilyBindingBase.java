/*
 * Holds the family-information screen's views in final fields, plus two nullable state slots that
 * a subclass fills in. The constructor passes the binding component, root and field count to
 * ViewDataBinding, then stores each view it receives. The two abstract setters are where a
 * subclass records new state and schedules its rebind.
 */
package app.binding.family;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoView;

public abstract class FamilyBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton addClubButton;
    @NonNull
    public final MaterialButton nextStepButton;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * These two are nested bindings rather than plain views, so they keep their own pending state.
     * FamilyInfoBinding registers them as contained bindings and checks, invalidates and executes
     * them alongside its own.
     */
    @NonNull
    public final FileAcceptInputBinding childrenCountInput;
    @NonNull
    public final FileAcceptInputBinding underStudyCountInput;
    @NonNull
    public final AppCompatRadioButton yesRadio;
    @NonNull
    public final AppCompatRadioButton noRadio;
    @NonNull
    public final RadioGroup sarparastRadioGroup;
    @NonNull
    public final TextInputLayout underStudyLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout sarparastLayout;
    @NonNull
    public final ConstraintDoubleBaseBinding toolbarBinding;
    @NonNull
    public final View childrenCountView;
    @NonNull
    public final View underStudyCountView;
    public static final int NO_FLAGS = 0;

    /**
     * These are public and nullable, and they stay null until a setter or a caller assigns them.
     * Subclasses read them during executeBindings.
     */
    @Nullable
    public EditPersonalInfoValidationErrorView viewModel;
    @Nullable
    public PersonalInfoView familyState;

    public FamilyBindingBase(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull MaterialButton addClubButton
            , @NonNull MaterialButton nextStepButton
            , @NonNull TextInputEditText nameInput
            , @NonNull FileAcceptInputBinding childrenCountInput
            , @NonNull FileAcceptInputBinding underStudyCountInput
            , @NonNull NestedScrollView nsvMain
            , @NonNull AppCompatRadioButton yesRadio
            , @NonNull AppCompatRadioButton noRadio
            , @NonNull RadioGroup sarparastRadioGroup
            , @NonNull TextInputLayout underStudyLayout
            , @NonNull TextInputLayout nameLayout
            , @NonNull TextInputLayout sarparastLayout
            , @NonNull ConstraintDoubleBaseBinding toolbarBinding
            , @NonNull View childrenCountView
            , @NonNull View underStudyCountView
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track;
        // FamilyInfoBinding passes 3.
        super(bindingComponent, root, localFieldCount);
        this.addClubButton = addClubButton;
        this.nextStepButton = nextStepButton;
        this.nameInput = nameInput;
        this.childrenCountInput = childrenCountInput;
        this.underStudyCountInput = underStudyCountInput;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.sarparastRadioGroup = sarparastRadioGroup;
        this.underStudyLayout = underStudyLayout;
        this.nameLayout = nameLayout;
        this.sarparastLayout = sarparastLayout;
        this.toolbarBinding = toolbarBinding;
        this.childrenCountView = childrenCountView;
        this.underStudyCountView = underStudyCountView;
    }

    /**
     * Implementations must accept null. FamilyInfoBinding responds by setting a dirty bit,
     * notifying listeners and requesting a rebind.
     */
    public abstract void setFamilyState(@Nullable PersonalInfoView familyState);

    public abstract void setViewModel(@Nullable EditPersonalInfoValidationErrorView viewModel);

}
