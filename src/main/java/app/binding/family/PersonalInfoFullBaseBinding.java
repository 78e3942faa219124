/*
 * Abstract data-binding base for a five-input form in which each text input has its own text-input
 * layout. The form also holds next and previous buttons, a description text view and an included
 * toolbar binding. The constructor passes the root view and local field count up to
 * ViewDataBinding and stores every widget in a final field, so the references are fixed after
 * construction. The two model fields are filled by the abstract setters, which
 * PersonalInfoFullBinding implements by storing the model, setting a dirty bit and requesting a
 * rebind.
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

public abstract class PersonalInfoFullBaseBinding
		extends ViewDataBinding {
	public final MaterialButton nextButton;
	public final MaterialButton prevButton;
	public final TextInputEditText firstNameInput;
	public final TextInputEditText lastNameInput;
	public final TextInputEditText nationalIdInput;
	public final TextInputEditText birthDateInput;
	public final TextInputEditText phoneInput;
	public final TextInputLayout firstNameLayout;
	public final TextInputLayout lastNameLayout;
	public final TextInputLayout nationalIdLayout;
	public final TextInputLayout birthDateLayout;
	public final TextInputLayout phoneLayout;
	/**
	 * This is the included toolbar's own binding; the subclass registers it as contained and
	 * delegates pending-state checks and invalidation to it.
	 */
	public final ConstraintDoubleBaseBinding toolbar;
	public final AppCompatTextView descriptionText;
	/**
	 * The subclass's executeBindings reads this field as the source of the texts and of the
	 * enabled state.
	 */
	public PersonalInfoView personalInfoViewModel;
	/**
	 * The subclass's executeBindings reads this field for the per-field Validate results.
	 */
	public EditPersonalInfoValidationErrorView stepViewModel;

	/**
	 * Argument order must match the casts in PersonalInfoFullBinding, because the five same-typed
	 * inputs and five layouts would compile in any order.
	 */
	public PersonalInfoFullBaseBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton nextButton, MaterialButton prevButton, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText nationalIdInput, TextInputEditText birthDateInput, TextInputEditText phoneInput, NestedScrollView scrollView, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout nationalIdLayout, TextInputLayout birthDateLayout, TextInputLayout phoneLayout, ConstraintDoubleBaseBinding toolbar, AppCompatTextView descriptionText) {
		super(bindingComponent, view, localFieldCount);
		this.nextButton = nextButton;
		this.prevButton = prevButton;
		this.firstNameInput = firstNameInput;
		this.lastNameInput = lastNameInput;
		this.nationalIdInput = nationalIdInput;
		this.birthDateInput = birthDateInput;
		this.phoneInput = phoneInput;
		this.firstNameLayout = firstNameLayout;
		this.lastNameLayout = lastNameLayout;
		this.nationalIdLayout = nationalIdLayout;
		this.birthDateLayout = birthDateLayout;
		this.phoneLayout = phoneLayout;
		this.toolbar = toolbar;
		this.descriptionText = descriptionText;
	}

	public abstract void setPersonalInfoViewModel(PersonalInfoView personalInfoViewModel);

	public abstract void setStepViewModel(EditPersonalInfoValidationErrorView stepViewModel);
}
