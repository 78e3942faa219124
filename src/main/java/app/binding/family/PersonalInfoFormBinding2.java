/*
 * Binds a sixteen-slot location-step layout to two models: a PersonalInfoView supplying texts and
 * an enabled flag, and an EditPersonalInfoValidationErrorView supplying per-field Validate
 * results. setJobData and setFormData store their model, OR in dirty bit 4 or 2 and request a
 * rebind. executeBindings takes and clears the bits under the lock, then refreshes only the widget
 * groups whose mask matches. Bit 8 from invalidateAll selects every group plus the watcher and
 * toolbar setup. The included toolbar binding is contained, so its pending state and rebinds
 * follow this binding.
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
import app.personalinfo.view.PersonalInfoLocationValidationErrorView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationErrorFlags;
import app.ui.binding.UiHelper;
import app.util.Validate;

public class PersonalInfoFormBinding2 extends JobFormBinding {

	/**
	 * Sixteen is the size of the mapped-view array; the static block fills slot 11 with the
	 * included toolbar layout.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
	public static final SparseIntArray VIEW_IDS;
	// 2: formData changed, 4: jobData changed, 8: full rebind
	public long dirtyFlags = -1L;

	/**
	 * Slot 0 of the mapped array, the layout root.
	 */
	public final ConstraintLayout rootLayout;
	// The names the location step's fragment, observers, handlers and click listener use (slots as executeBindings fills them).
	public final TextInputEditText countryField, provinceInput, provinceField, cityInput, cityField, countryInput, selectedText, edAddressUser, etDescription;
	public final TextInputLayout tilDescription;
	public final AppCompatTextView tvDescription;
	public final MaterialButton nextButton, prevButton;
	/**
	 * Holds the same reference as jobData and is set by setJobData; executeBindings reads jobData,
	 * not this field.
	 */
	public PersonalInfoView personalInfo;

	public PersonalInfoFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the view tree once and places each found view, including those listed
		// in VIEW_IDS, into a sixteen-entry array by slot; the private constructor below reads the
		// widgets from that array.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEW_IDS));
	}

	private PersonalInfoFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The casts must match the slot each view was mapped to; for example, the btn_next_step
		// and btn_prev_step views land in slots 14 and 15 per VIEW_IDS.
		super(bindingComponent, view, 1,
				(MaterialButton) bindings[14],
				(MaterialButton) bindings[15],
				(TextInputEditText) bindings[6],
				(TextInputEditText) bindings[8],
				(TextInputEditText) bindings[4],
				(TextInputEditText) bindings[10],
				(TextInputEditText) bindings[2],
				(NestedScrollView) bindings[12],
				(TextInputLayout) bindings[7],
				(TextInputLayout) bindings[5],
				(TextInputLayout) bindings[3],
				(TextInputLayout) bindings[9],
				(TextInputLayout) bindings[1],
				(ConstraintDoubleBaseBinding) bindings[11],
				(AppCompatTextView) bindings[13]
		);
		// Clearing the tags removes the binding tags mapBindings used to find these views.
		this.etEmployerName.setTag(null);
		this.etPostalCode.setTag(null);
		this.etPhone.setTag(null);
		this.etAddressLeasedPrice.setTag(null);
		this.etLeasedPriceExtra.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Assignment copies references, so each alias is the same view object as its source field;
		// text or enabled state set through either name affects one widget.
		countryField = provinceInput = etLeasedPriceExtra; provinceField = cityInput = etPhone; cityField = countryInput = selectedText = etPostalCode;
		edAddressUser = etEmployerName; etDescription = etAddressLeasedPrice; tilDescription = tilJobGov; tvDescription = tvAddressLeasedPrice;
		nextButton = btnNextStep; prevButton = btnPrevStep;
		this.rootLayout.setTag(null);
		this.tilEmployerName.setTag(null);
		this.tilPostalCode.setTag(null);
		this.tilPhone.setTag(null);
		this.tilJobGov.setTag(null);
		this.tilJobFree.setTag(null);
		// Registering the included toolbar binding as contained ties its rebinds to this binding.
		ViewDataBinding vdb = this.toolbarPersonalInfo;
		if (vdb != null) {
			setContainedBinding(vdb);
		}
		// Tagging the root with this binding lets DataBindingUtil.getBinding return it for the
		// view.
		view.setTag(R.id.dataBinding, this);
		// This sets the dirty flags to 8, replacing the initial -1, so the first executeBindings
		// is a full pass that also runs the watcher setup.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long flags;
		// Read and clear happen under the lock the setters use, so a bit ORed in by another thread
		// during this pass stays set for the next pass instead of being lost.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		EditPersonalInfoValidationErrorView formInfo = formData;
		PersonalInfoView jobInfo = jobData;
		Validate addressV = null;
		Validate residenceDescV = null;
		String addressStr = null;
		String residenceStr = null;
		Validate addressPropV = null;
		Validate cityV = null;
		Validate stateV = null;
		boolean flag2 = false;

		// Mask 0xA is bit 2 (formData) or bit 8. With null formData or a null location error view,
		// every Validate stays null and is still passed to setValidationError below.
		if (((flags & 0xAL) != 0L) && formInfo != null) {
			PersonalInfoLocationValidationErrorView locV = formInfo.getPersonalInfoLocationValidationError();
			if (locV != null) {
				cityV = locV.getCity();
				stateV = locV.getState();
				addressPropV = locV.getAddressProprietary();
				addressV = locV.getAddress();
				residenceDescV = locV.getResidenceDesc();
			}
		}
		// Mask 0xC is bit 4 (jobData) or bit 8. For example, after setJobData with a model whose
		// getValidate() returns null, flag2 stays false and both inputs below are disabled, while
		// the texts still come from getUserInformation().
		if ((flags & 0xCL) != 0L) {
			ValidationErrorFlags errFlags = null;
			PersonalInfoUserInformationView infoView = null;
			if (jobInfo != null) {
				infoView = jobInfo.getUserInformation();
				errFlags = jobInfo.getValidate();
			}
			if (infoView != null) {
				addressStr = infoView.getAddress();
				residenceStr = infoView.getResidenceDesc();
			}
			if (errFlags != null) {
				flag2 = errFlags.getA();
			}
		}
		// This uses the same mask as the read above, so with null jobData the widgets get null
		// texts and disabled state rather than keeping their old values.
		if ((flags & 0xCL) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployerName, addressStr);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLeasedPrice, residenceStr);
			this.etPhone.setEnabled(flag2);
			this.etLeasedPriceExtra.setEnabled(flag2);
		}
		// Bit 8 comes only from invalidateAll, so the watchers are attached at construction and
		// again on each later invalidateAll call.
		if ((flags & 8L) != 0L) {
			UiHelper.addValidationWatcher(this.etEmployerName, this.tilPostalCode, null);
			UiHelper.addValidationWatcher(this.etPostalCode, this.tilEmployerName, null);
			UiHelper.addValidationWatcher(this.etPhone, this.tilPhone, null);
			UiHelper.addValidationWatcher(this.etAddressLeasedPrice, this.tilJobGov, null);
			UiHelper.addValidationWatcher(this.etLeasedPriceExtra, this.tilJobFree, null);
			this.toolbarPersonalInfo.setBias(0.36d);
		}
		// Each layout gets the Validate for the same layout and input pair used for its watcher;
		// only the residence description pair passes the extra "0" and "500" string arguments.
		if ((flags & 0xAL) != 0L) {
			UiHelper.setValidationError(this.tilEmployerName, this.etPostalCode, addressPropV, null, null, null);
			UiHelper.setValidationError(this.tilPostalCode, this.etEmployerName, addressV, null, null, null);
			UiHelper.setValidationError(this.tilPhone, this.etPhone, cityV, null, null, null);
			UiHelper.setValidationError(this.tilJobGov, this.etAddressLeasedPrice, residenceDescV, null, "0", "500");
			UiHelper.setValidationError(this.tilJobFree, this.etLeasedPriceExtra, stateV, null, null, null);
		}
		// This runs any pending bindings of the included toolbar after this binding's own widgets
		// are updated.
		executeBindingsOn(this.toolbarPersonalInfo);
	}

	/**
	 * Reports pending work if any own dirty bit is set; otherwise it defers to the included
	 * toolbar binding.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return this.toolbarPersonalInfo.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, because bit 8 alone satisfies both masks: 8 & 0xA and
			// 8 & 0xC are both nonzero.
			this.dirtyFlags = 8L;
		}
		this.toolbarPersonalInfo.invalidateAll();
		requestRebind();
	}

	@Override
	public void setJobData(PersonalInfoView jobData) {
		this.jobData = jobData;
		// Both fields receive the same reference.
		this.personalInfo = jobData;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		// Id 40 is also what the sibling bindings notify for their PersonalInfoView setter, and 55
		// for the validation-error setter.
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	@Override
	public void setFormData(EditPersonalInfoValidationErrorView formData) {
		this.formData = formData;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	static {
		// Slot 11 receives the binding of the toolbar_personal_info include inside the root layout
		// at index 0.
		INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{11}, new int[]{R.layout.toolbar_personal_info});
		VIEW_IDS = new SparseIntArray();
		// These views are located by id: ll_main goes to slot 12, tv_description to 13, and the
		// next and previous buttons to 14 and 15.
		VIEW_IDS.put(R.id.ll_main, 12);
		VIEW_IDS.put(R.id.tv_description, 13);
		VIEW_IDS.put(R.id.btn_next_step, 14);
		VIEW_IDS.put(R.id.btn_prev_step, 15);
	}

    /**
     * Returning false means no observable field change ever marks this binding dirty; only the
     * setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Every variable id is reported as unhandled, so models have to be passed through setJobData
     * and setFormData.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
