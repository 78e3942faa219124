/*
 * Fills one row view with a club's data: the option's club name and code go into two text views,
 * its show-insert flag checks the radio button, and the checked variable shows or hides the
 * divider. Each setter stores its variable, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. Bit 1 stands for checked, bit 2 for option and bit 4 for a full refresh,
 * so invalidateAll makes both groups of views update.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.personalinfo.view.PersonalInfoClubInformationView;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;

public class DeleteItemBinding extends AbstractDeleteItemBinding {
    /**
     * Maps the one untagged view needed here, the delete button, to slot 5 of the bindings array;
     * mapBindings fills slots 0 to 4 from the views' binding tags.
     */
    public static final SparseIntArray idToIndex;
    public long rootdirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View divider;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.btn_delete, 5);
    }

    public DeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    private DeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[5],
                (AppCompatRadioButton) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.rootdirtyFlags = -1;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the binding tags that mapBindings read, now that the views have been taken from
        // the array.
        rootLayout.setTag(null);
        this.divider = ((View) bindings[4]);
        divider.setTag(null);
        this.rbClub.setTag(null);
        this.tvClubCode.setTag(null);
        this.tvClubName.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-refresh bit, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            rootdirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return rootdirtyFlags != 0;
        }
    }

    @Override
    public void setChecked(Boolean variable) {
        this.checked = variable;
        synchronized (this) {
            rootdirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setOption(PersonalInfoClubInformationView variable) {
        this.option = variable;
        synchronized (this) {
            rootdirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = rootdirtyFlags;
            rootdirtyFlags = 0;
        }
        Boolean checkedField = this.checked;
        PersonalInfoClubInformationView optionField = this.option;

        String clubNameField = null;
        String clubCodeField = null;
        Boolean selectedField = null;
        boolean selectedValue = false;
        boolean checkedIsNull = false;
        boolean dividerVisible = false;

        // Mask 0x5 is the checked bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
            checkedIsNull = checkedField == null;
            if (checkedIsNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        // Mask 0x6 is the option bit or the full-refresh bit; with a null option all three values
        // stay null, so both texts are cleared and the radio button ends up unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
            if (optionField != null) {
                clubNameField = optionField.getClubName();
                clubCodeField = optionField.getClubCode();
                selectedField = optionField.getShowInsertBtn();
            }

            // safe unboxing of the selected state
            selectedValue = safeUnbox(selectedField);
        }

        // For example, checked FALSE hides the divider and checked TRUE shows it.
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing value keeps the divider visible
            dividerVisible = checkedIsNull ? true : checkedField.booleanValue();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            UiHelper.setVisible(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbClub, selectedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubCode, clubCodeField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubName, clubNameField);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every id, so the variables are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
