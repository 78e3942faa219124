/*
 * Binds a ten-slot layout with two text inputs and a description text view to two models: a
 * PersonalInfoView for the texts and an EditPersonalInfoValidationErrorView for per-field Validate
 * results. setPersonalInfoViewModel (also reached through bindState) ORs in dirty bit 4 and
 * setStepViewModel bit 2, and each then requests a rebind. executeBindings takes and clears the
 * bits under the lock and refreshes only the widgets whose mask matches. Bit 8 from invalidateAll
 * refreshes all of them and runs the watcher and toolbar setup.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoLocationTellValidationErrorView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.ui.binding.UiHelper;
import app.util.Validate;

public class PersonalInfoShortBinding extends PersonalInfoBaseBinding {

	/**
	 * Of the ten slots, 0 is the root, 1 is the description text, 6 is the included toolbar and 7
	 * to 9 are the id-mapped views.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
	public static final SparseIntArray VIEW_IDS;
	// 2: stepViewModel changed, 4: personalInfoViewModel changed, 8: full rebind
	public long dirtyFlags = -1L;

	public final ConstraintLayout rootLayout;
    public final AppCompatTextView descriptionText;
	// The names the phone/email step's fragment, observer and click listener use.
	public final TextInputEditText etEmail, etTellMobileNecessary;
	/**
	 * Holds the same reference as personalInfoViewModel and is set by that setter.
	 */
	public PersonalInfoView state;

	/**
	 * This goes through the setter, so dirty bit 4 and the rebind request happen as for a direct
	 * call.
	 */
	public void bindState(PersonalInfoView state) { setPersonalInfoViewModel(state); }

	public PersonalInfoShortBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
	}

	private PersonalInfoShortBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1,
				(MaterialButton) bindings[8],
				(MaterialButton) bindings[9],
				(TextInputEditText) bindings[5],
				(TextInputEditText) bindings[3],
				(NestedScrollView) bindings[7],
				(TextInputLayout) bindings[4],
				(TextInputLayout) bindings[2],
				(ConstraintDoubleBaseBinding) bindings[6]
		);
		this.firstNameInput.setTag(null);
		this.lastNameInput.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[1];
		// The aliases share the view objects: etEmail is firstNameInput and etTellMobileNecessary
		// is lastNameInput.
		etEmail = firstNameInput; etTellMobileNecessary = lastNameInput;
		this.descriptionText.setTag(null);
		this.firstNameLayout.setTag(null);
		this.lastNameLayout.setTag(null);
		// Registering the included toolbar binding as contained ties its rebinds and pending state
		// to this binding.
		ViewDataBinding vdb = this.toolbar;
		if (vdb != null) {
			setContainedBinding(vdb);
		}
		// Tagging the root lets DataBindingUtil.getBinding return this binding.
		view.setTag(R.id.dataBinding, this);
		// This replaces the initial -1 with 8, so the first pass is a full one.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		// Read and clear happen under the setters' lock, so a bit set concurrently survives for
		// the next pass.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		EditPersonalInfoValidationErrorView stepInfo = this.stepViewModel;
		PersonalInfoView personalInfo = this.personalInfoViewModel;
		Validate firstNameV = null;
		Validate lastNameV = null;
		String firstName = null;
		String lastName = null;
		String descriptionStr = null;

		// Mask 0xA is bit 2 (step model) or bit 8; a null model or a null tell error view leaves
		// both Validate values null.
		if (((flags & 0xAL) != 0L) && stepInfo != null) {
			PersonalInfoLocationTellValidationErrorView tellV = stepInfo.getPersonalInfoLocationTellValidationError();
			if (tellV != null) {
				firstNameV = tellV.getEmail();
				lastNameV = tellV.getEmergencyCall();
			}
		}
		// Mask 0xC is bit 4 (personal model) or bit 8. A null model or user information leaves all
		// three strings null, and they are passed on as null.
		if ((flags & 0xCL) != 0L && personalInfo != null) {
			PersonalInfoUserInformationView infoView = personalInfo.getUserInformation();
			if (infoView != null) {
				descriptionStr = infoView.getMobileNumber();
				firstName = infoView.getEmergencyCall();
				lastName = infoView.getEmail();
			}
		}
		if ((flags & 0xCL) != 0L) {
			// The texts land by position: the email goes to firstNameInput, the emergency call to
			// lastNameInput and the mobile number to descriptionText.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, lastName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, firstName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionStr);
		}
		// Bit 8 comes only from invalidateAll, so the watchers are added at construction and on
		// each later invalidateAll.
		if ((flags & 8L) != 0L) {
			UiHelper.addValidationWatcher(this.firstNameInput, this.firstNameLayout, null);
			UiHelper.addValidationWatcher(this.lastNameInput, this.lastNameLayout, null);
			this.toolbar.setBias(0.45d);
		}
		if ((flags & 0xAL) != 0L) {
			// The email validation goes to the email input's layout and the emergency-call
			// validation to the other layout, matching the texts above.
			UiHelper.setValidationError(this.firstNameLayout, this.firstNameInput, firstNameV, null, null, null);
			UiHelper.setValidationError(this.lastNameLayout, this.lastNameInput, lastNameV, null, null, null);
		}
		executeBindingsOn(this.toolbar);
	}

	/**
	 * Reports pending work from its own dirty bits first, then from the included toolbar binding.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return this.toolbar.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 alone satisfies both the 0xA and 0xC masks, so one assignment schedules every
			// group.
			this.dirtyFlags = 8L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setPersonalInfoViewModel(PersonalInfoView personalInfoViewModel) {
		this.personalInfoViewModel = personalInfoViewModel;
		this.state = personalInfoViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		// Ids 40 and 55 match those the sibling bindings notify for the same two models.
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	public void setStepViewModel(EditPersonalInfoValidationErrorView stepViewModel) {
		this.stepViewModel = stepViewModel;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	static {
		// Slot 6 receives the toolbar_personal_info include inside the root at index 0, and the
		// ids below fill slots 7 to 9.
		INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{6}, new int[]{R.layout.toolbar_personal_info});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.ll_main, 7);
		VIEW_IDS.put(R.id.btn_next_step, 8);
		VIEW_IDS.put(R.id.btn_prev_step, 9);
	}

    /**
     * No observable field ever marks this binding dirty; only the setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Every id is reported unhandled, so models must go through the typed setters or bindState.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
