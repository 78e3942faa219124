/*
 * Shows a personal file message as a list row. Setting the item sets dirty bit 1, and a full
 * invalidation sets bit 2. executeBindings reads the item's message, status, date-time and name
 * and pushes them into the views. The status code, or null when there is no status, drives the
 * styling of the icon, the content background and the status text.
 */
package app.files.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.files.navigation.PersonalFileMessageView;
import app.files.navigation.PersonalFileStatus;
import app.ui.binding.UiHelper;

import ir.calrovan.app.zaltevel.R;

public class FileItemBinding extends FileItemBaseBinding {

  /**
   * Slots 6 and 7 of the eight-element mapped array go to the two views that have no binding
   * expressions.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_vertical_line, 6);
    sViewsWithIds.put(R.id.v_circle, 7);
  }

  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public long dirtyFlags;

  public FileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // views are mapped once and handed over to the super constructor
  private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are 1 title, 2 content layout, 3 icon, 4 status view, 5 subtitle, 6 vertical
    // line, 7 circle, and 0 root.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[7],
        (View) bindings[6]);
    this.dirtyFlags = -1L;
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.statusView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    PersonalFileMessageView file;
    boolean subText;
    PersonalFileStatus fileStatus;
    boolean labelHealth = false;
    String status = null;
    String subtitle;
    String title;
    String pickup;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    file = this.fileItem;

    // Mask 3 means the item changed or a full invalidation is pending; otherwise nothing is
    // written to the views.
    if ((dirtyFlags & 0x3L) != 0L) {
      if (file != null) {
        // The date-time goes to the title view, the message to the subtitle, and the name to the
        // status view.
        subtitle = file.getMessage();
        fileStatus = file.getStatusId();
        title = file.getDateTime();
        pickup = file.getName();
      } else {
        pickup = null;
        title = null;
        subtitle = null;
        fileStatus = null;
      }
      // Only a null message hides the subtitle; an empty message still counts as present.
      subText = subtitle != null;
      labelHealth = fileStatus != null;

      // Bit 8 marks a non-null status and gates reading its code just below.
      if ((dirtyFlags & 0x3L) != 0L) {
        if (labelHealth) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x8L) != 0L) {
        if (fileStatus != null) {
          status = fileStatus.getCode();
        }
      }
      // For example, a null status leaves status null, so applyStatusStyle receives null for all
      // three views.
      if ((dirtyFlags & 0x3L) != 0L) {
        if (!labelHealth) {
          status = null;
        }
      }
    } else {
      pickup = null;
      title = null;
      subtitle = null;
      subText = false;
    }

    if ((dirtyFlags & 0x3) != 0) {
      // Each view gets its own style key: "icon" for the image, "drawable" for the container, and
      // null for the status text.
      UiHelper.applyStatusStyle(this.iconImage, status, "icon");
      UiHelper.applyStatusStyle(this.contentLayout, status, "drawable");
      TextViewBindingAdapter.setText(this.titleView, title);
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      UiHelper.setVisibilityAnimated(this.subtitleView, subText);
      TextViewBindingAdapter.setText(this.statusView, pickup);
      UiHelper.applyStatusStyle(this.statusView, status, null);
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
      // Mask 3 covers bit 2, so a full invalidation rewrites every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setFileItem(PersonalFileMessageView fileItem) {
    this.fileItem = fileItem;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
