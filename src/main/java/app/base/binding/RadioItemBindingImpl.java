/*
 * Binds a radio row from two variables with dirty bits: 0x1 model, 0x2 selected and 0x4 a full
 * refresh. The model supplies both the radio button's label and its checked state, while the
 * separate selected flag only decides whether the divider is visible. executeBindings takes and
 * clears the mask under the lock, then redraws only the parts whose bits are set.
 */
package app.base.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.binding.UiHelper;
import app.hilt.fragment.sheet.SheetItem;
import ir.calrovan.app.zaltevel.R;

public class RadioItemBindingImpl extends RadioItemBinding {

  public long dirtyFlags = -1L;

  public RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // No id table is passed; the three slots hold the root, the radio button and the divider.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
      (ConstraintLayout) bindings[0],
      (MaterialRadioButton) bindings[1], (View) bindings[2]);
    this.itemRoot.setTag(null);
    this.radioButton.setTag(null);
    this.itemDivider.setTag(null);
    view.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String label = null;
    SheetItem model = this.model;
    java.lang.Boolean selected = this.selected;
    boolean showDivider = false;
    boolean checked;

    // 0x5 means model changed or a full refresh. A null model leaves label null and checked false,
    // so the row is cleared rather than keeping the previous item's values.
    if ((dirtyFlags & 0x5L) != 0L && model != null) {
      label = model.getLabel();
      checked = model.getSelected();
    }
    else {
      checked = false;
    }
    long selectedMask = dirtyFlags & 0x6L;
    int selectedIsNull;
    if (selectedMask != 0L) {
      if(selected == null) {
        selectedIsNull = 1;
      }else{
        selectedIsNull = 0;
      }
      if(selectedMask != 0L) {
        if(selectedIsNull != 0) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    else {
      selectedIsNull = 0;
    }
    // A null flag leaves the divider visible.
    long selectedChanged = 0x6L & dirtyFlags;
    // For example, setSelected(false) leaves mask 0x2 with a non-null flag, so false is passed for
    // the divider; setSelected(null) passes true.
    if (selectedChanged != 0L) {
      showDivider = selectedIsNull != 0 ? true : selected.booleanValue();
    }
    if ((dirtyFlags & 0x5L) != 0L) {
        // The checked state is applied before the text, and both come from the same model read
        // above.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, label);
    }
    if (selectedChanged != 0L) {
      UiHelper.setVisible(this.itemDivider, showDivider);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * A new model re-reads the label and checked state on the next pass but leaves the divider as it
   * is.
   */
  @Override
  public void setModel(SheetItem model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public void setSelected(java.lang.Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }


    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
