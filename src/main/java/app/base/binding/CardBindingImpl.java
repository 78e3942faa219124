/*
 * Binds the card variables to their views through a mask of dirty bits: 0x1 title, 0x2 subtitle,
 * 0x4 badgeCount, 0x8 model and 0x10 a full refresh from invalidateAll. Each setter stores its
 * value, sets its bit under the object's lock and asks for a rebind. executeBindings later takes
 * the mask, clears it, and updates only the views whose bits are set. The constructor maps the
 * layout's views, registers this binding on the root view and forces a first full bind.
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

public class CardBindingImpl extends CardBinding {

  /**
   * Maps the tv_message view id to slot 4 of the bindings array, where the constructor reads
   * titleView.
   */
  public static final SparseIntArray messageView = new SparseIntArray();

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
   * bind runs.
   */
  public long dirtyFlags = -1L;

  static {
    messageView.put(R.id.tv_message, 4);
  }

  public CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, messageView));
  }

  private CardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
      (MaterialButton) bindings[3],
      (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    this.actionButton.setTag(null);
    this.cardView.setTag(null);
    this.iconView.setTag(null);
    this.subtitleView.setTag(null);
    view.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The mask is copied and reset under the lock, so a setter that runs during this pass sets
    // bits for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    java.lang.Integer badgeCount = this.badgeCount;
    DialogManagerType model = this.model;

    // 0x12 means subtitle changed or a full refresh; the action button shows the subtitle text.
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, subtitle);
    }
    // 0x1c covers badgeCount, model and a full refresh, and the icon is redrawn from both inputs.
    // For example, setBadgeCount alone leaves 0x4, and 0x4 & 0x1c is nonzero.
    if ((dirtyFlags & 0x1cL) != 0) {

        UiHelper.setStatusIcon(this.iconView, model, badgeCount);
    }
    // 0x11 covers title or a full refresh; the title text goes to subtitleView.
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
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
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setModel(DialogManagerType model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x8L;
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
  public void setSubtitle(java.lang.String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }


    /**
     * Returns false for every id, so these variables can be set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
