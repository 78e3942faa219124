/*
 * Binds the family-information form: a text field, two counters included from
 * custom_add_or_delete_number, a yes/no radio pair, and the validation errors for these. Two
 * inputs drive it: setFamilyState supplies the user-information strings and setViewModel supplies
 * the validation errors, and each sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots the bits, derives extra local bits from null and empty checks on the
 * data, and updates only the views whose inputs changed. It then runs the toolbar binding and both
 * counter bindings. The constructor ends with invalidateAll, so the first pass includes the
 * one-time setup.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.EditPersonalInfoValidationErrorView;
import app.personalinfo.view.PersonalInfoFamilyValidateErrorView;
import app.personalinfo.view.PersonalInfoUserInformationView;
import app.personalinfo.view.PersonalInfoView;

public class FamilyInfoBinding extends FamilyBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 (the root) includes the toolbar at index 8. Slot 1 (the main layout) includes the
        // two counter layouts at indexes 9 and 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{8}, new int[]{R.layout.toolbar_personal_info});
        INCLUDES.setIncludes(1, new String[]{"custom_add_or_delete_number", "custom_add_or_delete_number"}, new int[]{9, 10}, new int[]{R.layout.custom_add_or_delete_number, R.layout.custom_add_or_delete_number});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll_main, 11);
        VIEW_ID_MAP.put(R.id.view_family_children_count, 12);
        VIEW_ID_MAP.put(R.id.rg_sarparast_check_box, 13);
        VIEW_ID_MAP.put(R.id.view_family_under_study_count, 14);
        VIEW_ID_MAP.put(R.id.btn_next_step, 15);
        VIEW_ID_MAP.put(R.id.btn_prev_step, 16);
    }

    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat mainLayout;
    // The names the family screen's observers, handlers and click listener use for these views and the shown state.
    public final FileAcceptInputBinding incFamilyChildrenCount, incFamilyUnderStudyCount;
    public final View viewFamilyChildrenCount, viewFamilyUnderStudyCount;
    public final TextInputLayout tilFamilyUnderStudy;
    public final AppCompatRadioButton rbSarparastCheckBoxYes, rbSarparastCheckBoxNo;
    public final TextInputEditText tvFamilyStatus;
    public PersonalInfoView personalInfoView;


    public FamilyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Slots 0 to 7 are tagged views: the root, the main layout, the name layout, the name input,
     * the no and yes radios, and two more layouts. Slots 8 to 10 are the includes, and slots 11 to
     * 16 come from VIEW_ID_MAP.
     */
    private FamilyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[16]
                , (TextInputEditText) bindings[3]
                , (FileAcceptInputBinding) bindings[9]
                , (FileAcceptInputBinding) bindings[10]
                , (NestedScrollView) bindings[11]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[4]
                , (RadioGroup) bindings[13]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[6]
                , (ConstraintDoubleBaseBinding) bindings[8]
                , (View) bindings[12]
                , (View) bindings[14]
        );
        this.nameInput.setTag(null);
        ViewDataBinding childrenCount = this.childrenCountInput;
        if (childrenCount != null) {
            setContainedBinding(childrenCount);
        }
        ViewDataBinding underStudyCount = this.underStudyCountInput;
        if (underStudyCount != null) {
            setContainedBinding(underStudyCount);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (LinearLayoutCompat) bindings[1];
        this.mainLayout.setTag(null);
        // These aliases are final and refer to the same objects as the superclass fields, so a
        // change made through either name affects the same view.
        incFamilyChildrenCount = childrenCountInput; incFamilyUnderStudyCount = underStudyCountInput;
        viewFamilyChildrenCount = childrenCountView; viewFamilyUnderStudyCount = underStudyCountView;
        tilFamilyUnderStudy = underStudyLayout; tvFamilyStatus = nameInput;
        rbSarparastCheckBoxYes = yesRadio; rbSarparastCheckBoxNo = noRadio;
        this.yesRadio.setTag(null);
        this.noRadio.setTag(null);
        this.underStudyLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.sarparastLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running mid-pass sets new
        // bits and queues another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PersonalInfoView familyStateJavaLangObjectNull = this.familyState;
        EditPersonalInfoValidationErrorView viewModelJavaLangObjectNull = this.viewModel;

        String childrenCountText = null;
        String underStudyCountText = null;
        String familyStateUserInformationSarparastCheckBox = null;
        String familyStateUserInformationTakalOfNum = null;
        String familyStateUserInformationChildrenNum = null;
        Validate viewModelFamilyValidationErrorMarriageStatus = null;
        Validate viewModelFamilyValidationErrorFamilyDependant = null;
        Validate viewModelFamilyValidationErrorHeadOfFamily = null;
        PersonalInfoFamilyValidateErrorView viewModelFamilyValidationError = null;
        PersonalInfoUserInformationView familyStateUserInformation = null;
        boolean sarparastCheckBoxIsNull = false;
        boolean takalOfNumIsNotNull = false;
        boolean javaLangStringEquals = false;
        boolean childrenNumIsNotEmpty = false;

        // Mask 0x28 means setFamilyState (0x8) or invalidateAll (0x20). If familyState or its
        // userInformation is null, all three strings stay null.
        if ((dirtyFlags & 0x28L) != 0) {

            if (familyStateJavaLangObjectNull != null) {
                // read familyState.userInformation
                familyStateUserInformation = familyStateJavaLangObjectNull.getUserInformation();
            }


            if (familyStateUserInformation != null) {
                // read familyState.userInformation.sarparastCheckBox
                familyStateUserInformationSarparastCheckBox = familyStateUserInformation.getSarparastCheckBox();
                // read familyState.userInformation.takalOfNum
                familyStateUserInformationTakalOfNum = familyStateUserInformation.getTakalOfNum();
                // read familyState.userInformation.childrenNum
                familyStateUserInformationChildrenNum = familyStateUserInformation.getChildrenNum();
            }

            sarparastCheckBoxIsNull = familyStateUserInformationSarparastCheckBox == null;
            takalOfNumIsNotNull = familyStateUserInformationTakalOfNum != null;
            // Bits 0x40 to 0x800 exist only in this local copy. They record which branch each
            // derived value took: 0x200 or 0x100 for a null or present sarparastCheckBox, 0x80 or
            // 0x40 for a present or missing takalOfNum, and 0x800 or 0x400 for a non-empty or
            // empty childrenNum.
            if ((dirtyFlags & 0x28L) != 0) {
                if (sarparastCheckBoxIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (takalOfNumIsNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (familyStateUserInformationSarparastCheckBox != null) {
                // read familyState.userInformation.sarparastCheckBox.equals("1")
                javaLangStringEquals = familyStateUserInformationSarparastCheckBox.equals("1");
            }
            // read !familyState.userInformation.childrenNum.isEmpty()
            childrenNumIsNotEmpty = !(familyStateUserInformationChildrenNum != null ? familyStateUserInformationChildrenNum.isEmpty() : false);
            // A null childrenNum counts as not empty, so a missing childrenNum or userInformation
            // sends null to setDescription. Only an empty string produces label_zero.
            if ((dirtyFlags & 0x28L) != 0) {
                if (childrenNumIsNotEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0x30 means setViewModel (0x10) or invalidateAll (0x20). A null viewModel or a null
        // error view leaves all three Validate values null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModelJavaLangObjectNull != null) {
                // read viewModel.familyValidationError
                viewModelFamilyValidationError = viewModelJavaLangObjectNull.getPersonalInfoFamilyValidateError();
            }
            if (viewModelFamilyValidationError != null) {
                // read viewModel.familyValidationError.marriageStatus
                viewModelFamilyValidationErrorMarriageStatus = viewModelFamilyValidationError.getMarriageStatus();
                // read viewModel.familyValidationError.familyDependant
                viewModelFamilyValidationErrorFamilyDependant = viewModelFamilyValidationError.getFamilyDependant();
                // read viewModel.familyValidationError.headOfFamily
                viewModelFamilyValidationErrorHeadOfFamily = viewModelFamilyValidationError.getHeadOfFamily();
            }
        }
        // For example, a takalOfNum of "3" shows "3", while a null takalOfNum falls back to the
        // label_one string.
        if ((dirtyFlags & 0x28L) != 0) {
            if (takalOfNumIsNotNull) {
                // read familyState.userInformation.takalOfNum
                underStudyCountText = familyStateUserInformationTakalOfNum;
            } else {
                // read @string/label_one
                underStudyCountText = this.getRoot().getResources().getString(R.string.label_one);
            }
            if (childrenNumIsNotEmpty) {
                // read familyState.userInformation.childrenNum
                childrenCountText = familyStateUserInformationChildrenNum;
            } else {
                // read @string/label_zero
                childrenCountText = this.getRoot().getResources().getString(R.string.label_zero);
            }
        }

        boolean yesRadioChecked = false;
        // A sarparastCheckBox of "1" (head of household) checks yesRadio and clears noRadio, while any
        // other non-null value such as "0" checks noRadio (yesRadioChecked below) and clears yesRadio.
        if ((dirtyFlags & 0x100L) != 0) {

            // read !familyState.userInformation.sarparastCheckBox.equals("1")
            yesRadioChecked = !javaLangStringEquals;
        }
        // a missing sarparastCheckBox leaves the yes radio unchecked
        if ((dirtyFlags & 0x28L) == 0 || sarparastCheckBoxIsNull) {
            yesRadioChecked = false;
        }

        // This block runs only on a full invalidation (0x20), so the watchers, listeners, counter
        // ranges, titles and toolbar bias are set once rather than on every state change.
        if ((dirtyFlags & 0x20L) != 0) {
            UiHelper.addValidationWatcher(nameInput,nameLayout,null);
            // The children counter spans 0 to 15 and the under-study counter spans 0 to 30. The
            // under-study counter is also handed underStudyLayout, presumably so it can report
            // through that layout.
            childrenCountInput.setProgressEnd(15);
            childrenCountInput.setProgressStart(0);
            childrenCountInput.setTitle(this.getRoot().getResources().getString(R.string.label_family_children_count));
            underStudyCountInput.setProgressEnd(30);
            underStudyCountInput.setProgressStart(0);
            underStudyCountInput.setTitle(this.getRoot().getResources().getString(R.string.label_family_under_study_count));
            underStudyCountInput.setInputLayout(underStudyLayout);
            UiHelper.attachValidationListener(yesRadio, sarparastLayout);
            UiHelper.attachValidationListener(noRadio, sarparastLayout);
            toolbarBinding.setBias(0.27);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            childrenCountInput.setDescription(childrenCountText);
            underStudyCountInput.setDescription(underStudyCountText);
            // noRadio receives the negated test and yesRadio the direct one. With a null
            // sarparastCheckBox both values are false, so both radios are cleared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(noRadio, yesRadioChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(yesRadio, javaLangStringEquals);
        }
        // Each error goes to its own layout: familyDependant to the under-study layout,
        // marriageStatus to the name layout together with its input, and headOfFamily to the radio
        // group's layout.
        if ((dirtyFlags & 0x30L) != 0) {
            UiHelper.setValidationError(underStudyLayout, null, viewModelFamilyValidationErrorFamilyDependant, null, null, null);
            UiHelper.setValidationError(nameLayout, nameInput, viewModelFamilyValidationErrorMarriageStatus, null, null, null);
            UiHelper.setValidationError(sarparastLayout, null, viewModelFamilyValidationErrorHeadOfFamily, null, null, null);
        }

        // The included bindings run after this binding's own updates, so their descriptions and
        // titles are in place before they apply their views.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(childrenCountInput);
        executeBindingsOn(underStudyCountInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is pending work if this binding or any of its three included bindings has
        // unapplied changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (childrenCountInput.hasPendingBindings()) {
            return true;
        }
        if (underStudyCountInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. Bit 0x20 falls inside both 0x28 and 0x30,
            // so every block still runs on the next pass.
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        childrenCountInput.invalidateAll();
        underStudyCountInput.invalidateAll();
        requestRebind();
    }

    /**
     * Bits that can be set here: 0x8 from setFamilyState, 0x10 from setViewModel and 0x20 from
     * invalidateAll. The initial -1 lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public void setFamilyState(@Nullable PersonalInfoView FamilyState) {
        this.familyState = FamilyState;
        this.personalInfoView = FamilyState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditPersonalInfoValidationErrorView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
