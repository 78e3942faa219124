/*
 * Binds a sixteen-slot personal-details layout to a PersonalInfoView for texts and an enabled
 * state, and to an EditPersonalInfoValidationErrorView for per-field Validate results.
 * setPersonalInfoViewModel (also reached through bindState) and setStepViewModel store their
 * model, OR in dirty bit 2 or 4, and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the groups whose mask matches. Bit 8 from invalidateAll covers
 * every group plus the watcher and toolbar setup. The contained toolbar binding follows this
 * binding's pending state and rebinds.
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
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoPersonalValidationErrorView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationErrorFlags;
import app.ui.binding.UiHelper;
import app.util.Validate;

public class PersonalInfoFullBinding
		extends PersonalInfoFullBaseBinding {

	/**
	 * Of the sixteen slots, 0 is the root, 12 is the included toolbar and 13 to 15 are the
	 * id-mapped views.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
	public static final SparseIntArray VIEW_IDS;
	// 2: personalInfoViewModel changed, 4: stepViewModel changed, 8: full rebind
	public long dirtyFlags = -1L;

	public final ConstraintLayout rootLayout;
	// The names the personal step's fragment, observer, handlers and click listener use (slots as executeBindings fills them).
	public final TextInputEditText etBirthday, birthDate, dateText, etFatherName, etFirstName, etLastName, etSex, selectedItemText, selectionField;
	public final AppCompatTextView tvNationalCode;
	public final MaterialButton backButton;
	/**
	 * Holds the same reference as personalInfoViewModel and is set by that setter.
	 */
	public PersonalInfoView personalInfo;

	/**
	 * This goes through the same setter, so dirty bit 2 and the rebind request happen exactly as
	 * for a direct call.
	 */
	public void bindState(PersonalInfoView state) { setPersonalInfoViewModel(state); }

	public PersonalInfoFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEW_IDS));
	}

	private PersonalInfoFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The casts pair slots with constructor parameters by position; for example, slot 8
		// becomes firstNameInput and slot 1 becomes nationalIdLayout, so any reordering must
		// change both sides together.
		super(bindingComponent, view, 1,
				(MaterialButton) bindings[14],
				(MaterialButton) bindings[15],
				(TextInputEditText) bindings[8],
				(TextInputEditText) bindings[6],
				(TextInputEditText) bindings[2],
				(TextInputEditText) bindings[4],
				(TextInputEditText) bindings[11],
				(NestedScrollView) bindings[13],
				(TextInputLayout) bindings[7],
				(TextInputLayout) bindings[5],
				(TextInputLayout) bindings[1],
				(TextInputLayout) bindings[3],
				(TextInputLayout) bindings[10],
				(ConstraintDoubleBaseBinding) bindings[12],
				(AppCompatTextView) bindings[9]
		);
		this.firstNameInput.setTag(null);
		this.lastNameInput.setTag(null);
		this.nationalIdInput.setTag(null);
		this.birthDateInput.setTag(null);
		this.phoneInput.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Aliases copy references: etBirthday, birthDate and dateText are the same view as
		// firstNameInput, which executeBindings fills with the birthday text.
		etBirthday = birthDate = dateText = firstNameInput; etFatherName = lastNameInput; etFirstName = nationalIdInput; etLastName = birthDateInput;
		etSex = selectedItemText = selectionField = phoneInput; tvNationalCode = descriptionText; backButton = prevButton;
		this.rootLayout.setTag(null);
		this.firstNameLayout.setTag(null);
		this.lastNameLayout.setTag(null);
		this.nationalIdLayout.setTag(null);
		this.birthDateLayout.setTag(null);
		this.phoneLayout.setTag(null);
		// Registering the included toolbar binding as contained ties its rebinds and pending state
		// to this binding.
		ViewDataBinding vdb = this.toolbar;
		if (vdb != null) {
			setContainedBinding(vdb);
		}
        this.descriptionText.setTag(null);
		// Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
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
		PersonalInfoView personalInfo = this.personalInfoViewModel;
		EditPersonalInfoValidationErrorView stepInfo = this.stepViewModel;
		ValidationErrorFlags errFlags = null;
		PersonalInfoUserInformationView infoView = null;
		String fatherName = null;
		String firstName = null;
		String lastName = null;
		String nationalCode = null;
		String birthday = null;
		Validate fatherNameV = null;
		Validate birthdayV = null;
		Validate firstNameV = null;
		Validate lastNameV = null;
		Validate sexV = null;
		boolean flag4 = false;
		boolean flag1 = false;
		boolean flag3 = false;

		// Bits 0x10-0x80 record which branch of the enabled-state condition was taken
		if ((flags & 0xAL) != 0L) {
			// Mask 0xA is bit 2 (personal model) or bit 8. A null model or a null getValidate()
			// leaves flag4 false, which selects the 0x40 branch.
			if (personalInfo != null) {
				errFlags = personalInfo.getValidate();
				infoView = personalInfo.getUserInformation();
			}
			if (errFlags != null) {
				flag4 = errFlags.getA();
			}
			// Bits 0x10 to 0x80 are never set by the setters or invalidateAll, so here they act
			// only as local branch markers for this pass.
			if ((flags & 0xAL) != 0L) {
				if (flag4) flags |= 0x80L;
				else flags |= 0x40L;
			}
			if (infoView != null) {
				fatherName = infoView.getFatherName();
				firstName = infoView.getFirstName();
				lastName = infoView.getLastName();
				nationalCode = infoView.getNationalCode();
				birthday = infoView.getBirthday();
			}
		}
		// Mask 0xC is bit 4 (step model) or bit 8; a null step model or a null error view leaves
		// all five Validate values null.
		if ((flags & 0xCL) != 0L && stepInfo != null) {
			PersonalInfoPersonalValidationErrorView persInfoV = stepInfo.getPersonalInfoPersonalValidationError();
			if (persInfoV != null) {
				fatherNameV = persInfoV.getFatherName();
				birthdayV = persInfoV.getBirthday();
				firstNameV = persInfoV.getFirstName();
				lastNameV = persInfoV.getLastName();
				sexV = persInfoV.getSex();
			}
		}
		// From here to the last 0xA check, the steps compute flag1 = (A or B) and C, where A, B
		// and C come from getA, getB and getC. For example, A false, B true and C false gives
		// 0x40, then flag1 true and flag3 true, then 0x20, then flag1 = C = false, so both inputs
		// end up disabled.
		if ((flags & 0x40L) != 0L) {
			boolean ok = errFlags != null && errFlags.getB();
			flag1 = ok;
		}
		if ((flags & 0xAL) != 0L) {
			// When A is true, getB is never called, because 0x80 rather than 0x40 was set above.
			if (flag4) flag1 = true;
			// flag3 keeps the outcome of A or B, since flag1 may be overwritten by getC next.
			flag3 = flag1;
			if ((flags & 0xAL) != 0L) {
				if (flag1) flags |= 0x20L;
				else flags |= 0x10L;
			}
		}
		if ((flags & 0x20L) != 0L) {
			boolean ok = errFlags != null && errFlags.getC();
			flag1 = ok;
		}
		if ((flags & 0xAL) != 0L) {
			// This keeps the result false whenever both A and B were false; in that case getC is
			// never called.
			if (!flag3) flag1 = false;
		}
		if ((flags & 0xAL) != 0L) {
			// The texts land by position: birthday in firstNameInput, father's name in
			// lastNameInput, first name in nationalIdInput, last name in birthDateInput and
			// national code in descriptionText, matching the aliases set in the constructor.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, birthday);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, fatherName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalIdInput, firstName);
			// Only nationalIdInput and birthDateInput, aliased as etFirstName and etLastName, take
			// the computed enabled state.
			this.nationalIdInput.setEnabled(flag1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateInput, lastName);
			this.birthDateInput.setEnabled(flag1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, nationalCode);
		}
		// Bit 8 comes only from invalidateAll, so the watchers are added at construction and on
		// each later invalidateAll.
		if ((flags & 8L) != 0L) {
			UiHelper.addValidationWatcher(this.firstNameInput, this.firstNameLayout, null);
			UiHelper.addValidationWatcher(this.lastNameInput, this.lastNameLayout, null);
			UiHelper.addValidationWatcher(this.nationalIdInput, this.nationalIdLayout, null);
			UiHelper.addValidationWatcher(this.birthDateInput, this.birthDateLayout, null);
			UiHelper.addValidationWatcher(this.phoneInput, this.phoneLayout, null);
			this.toolbar.setBias(0.18d);
		}
		// Validation results follow the same positional pairing as the texts; the three name
		// fields pass extra "2" and "50" string arguments, while the birthday and sex fields pass
		// null.
		if ((flags & 0xCL) != 0L) {
			UiHelper.setValidationError(this.firstNameLayout, this.firstNameInput, birthdayV, null, null, null);
			UiHelper.setValidationError(this.lastNameLayout, this.lastNameInput, fatherNameV, null, "2", "50");
			UiHelper.setValidationError(this.nationalIdLayout, this.nationalIdInput, firstNameV, null, "2", "50");
			UiHelper.setValidationError(this.birthDateLayout, this.birthDateInput, lastNameV, null, "2", "50");
			UiHelper.setValidationError(this.phoneLayout, this.phoneInput, sexV, null, null, null);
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
		// This assigns 8 rather than ORing, because bit 8 alone satisfies both the 0xA and 0xC
		// masks.
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public void setPersonalInfoViewModel(PersonalInfoView personalInfoViewModel) {
		this.personalInfoViewModel = personalInfoViewModel;
		this.personalInfo = personalInfoViewModel;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		// Ids 40 and 55 match those the sibling bindings notify for the same two models.
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	public void setStepViewModel(EditPersonalInfoValidationErrorView stepViewModel) {
		this.stepViewModel = stepViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	static {
		// Slot 12 receives the toolbar_personal_info include inside the root at index 0, and the
		// ids below fill slots 13 to 15.
		INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{12}, new int[]{R.layout.toolbar_personal_info});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.ll_main, 13);
		VIEW_IDS.put(R.id.btn_next_step, 14);
		VIEW_IDS.put(R.id.btn_prev_step, 15);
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
