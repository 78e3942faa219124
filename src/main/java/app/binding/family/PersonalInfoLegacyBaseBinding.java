/*
 * Abstract data-binding base for a three-input form in which each input has its own text-input
 * layout, plus next and previous buttons and an included toolbar binding. The constructor passes
 * the root view and local field count up to ViewDataBinding. It stores the widgets in final
 * fields, which a subclass fills once from its mapped-view array. The two model fields are filled
 * through the abstract setters, which a subclass implements to store the model and schedule a
 * rebind.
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

public abstract class PersonalInfoLegacyBaseBinding
		extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final MaterialButton nextButton;
	public final MaterialButton prevButton;
	public final TextInputEditText firstNameInput;
	public final TextInputEditText lastNameInput;
	public final TextInputEditText nationalIdInput;
	public final TextInputLayout firstNameLayout;
	public final TextInputLayout lastNameLayout;
	public final TextInputLayout nationalIdLayout;
	/**
	 * This holds the included toolbar's binding rather than a view, so a subclass can register it
	 * as contained.
	 */
	public final ConstraintDoubleBaseBinding toolbar;
	public PersonalInfoView personalInfoViewModel;
	public EditPersonalInfoValidationErrorView stepViewModel;

	/**
	 * Argument order must match the subclass's casts, because the same-typed inputs and layouts
	 * would compile in any order.
	 */
	public PersonalInfoLegacyBaseBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton nextButton, MaterialButton prevButton, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText nationalIdInput, NestedScrollView scrollView, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout nationalIdLayout, ConstraintDoubleBaseBinding toolbar) {
		super(bindingComponent, view, localFieldCount);
		this.nextButton = nextButton;
		this.prevButton = prevButton;
		this.firstNameInput = firstNameInput;
		this.lastNameInput = lastNameInput;
		this.nationalIdInput = nationalIdInput;
		this.firstNameLayout = firstNameLayout;
		this.lastNameLayout = lastNameLayout;
		this.nationalIdLayout = nationalIdLayout;
		this.toolbar = toolbar;
	}

	public abstract void setPersonalInfoViewModel(PersonalInfoView personalInfoViewModel);

	public abstract void setStepViewModel(EditPersonalInfoValidationErrorView stepViewModel);
}
