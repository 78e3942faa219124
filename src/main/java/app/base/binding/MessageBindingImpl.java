/*
 * Binds a message card through dirty bits: 0x1 title, 0x2 primaryText, 0x4 badgeCount, 0x8
 * secondaryText, 0x10 model and 0x20 a full refresh from invalidateAll. Setters record their bit
 * and request a rebind. executeBindings swaps the mask to zero under the lock and updates only the
 * views whose mask tests pass. titleView, read from slot 5 through the id table, receives no data
 * in this class.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.UiHelper;
import app.ui.dialog.DialogManagerType;
import ir.calrovan.app.zaltevel.R;

public class MessageBindingImpl extends MessageBinding {

  /**
   * Maps tv_message to slot 5 of the six-slot array, which becomes titleView.
   */
  public static final SparseIntArray messageViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    messageViewIds.put(R.id.tv_message, 5);
  }

  public MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, messageViewIds));
  }

  private MessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 4 becomes primaryButton and slot 3 becomes secondaryButton, so the slot order differs
    // from the argument order.
    super(bindingComponent, view, 0,
      (MaterialButton) bindings[4],
      (MaterialButton) bindings[3], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.messageCard.setTag(null);
    this.iconView.setTag(null);
    this.bodyView.setTag(null);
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
    java.lang.String title = this.title;
    java.lang.String primaryText = this.primaryText;
    java.lang.Integer badgeCount = this.badgeCount;
    java.lang.String secondaryText = this.secondaryText;
    DialogManagerType model = this.model;

    // 0x22 means primaryText changed or a full refresh, and sets the primary button's label.
    if ((dirtyFlags & 0x22L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, primaryText);
    }
    // 0x21 means title changed or a full refresh, and the title text is shown on the secondary
    // button.
    if ((dirtyFlags & 0x21L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, title);
    }
    // 0x34 combines model, badgeCount and a full refresh. For example, setModel alone leaves 0x10,
    // and 0x10 & 0x34 = 0x10, so the icon is redrawn with the current badge count as well.
    if ((dirtyFlags & 0x34L) != 0) {

        UiHelper.setStatusIcon(this.iconView, model, badgeCount);
    }
    // 0x28 means secondaryText changed or a full refresh, and fills the body view.
    if ((dirtyFlags & 0x28L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, secondaryText);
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
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setPrimaryText(java.lang.String primaryText) {
    this.primaryText = primaryText;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setModel(DialogManagerType model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void setBadgeCount(java.lang.Integer badgeCount) {
    this.badgeCount = badgeCount;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public void setSecondaryText(java.lang.String secondaryText) {
    this.secondaryText = secondaryText;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }


    /**
     * Returns false for every id; values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
