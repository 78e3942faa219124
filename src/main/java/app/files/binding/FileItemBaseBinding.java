/*
 * Abstract binding for one file list row. It keeps the icon, title, subtitle and status views and
 * the row's message model. A subclass maps the views and implements setFileItem to store the model
 * and schedule a rebind.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.files.navigation.PersonalFileMessageView;

public abstract class FileItemBaseBinding extends ViewDataBinding {

  public final AppCompatImageView iconImage;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView statusView;
  /**
   * executeBindings in the subclass reads this field. Assign it through setFileItem so that a
   * rebind is scheduled.
   */
  public PersonalFileMessageView fileItem;

  public FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView statusView, View circleView, View verticalLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusView = statusView;

  }

  public abstract void setFileItem(PersonalFileMessageView fileItem);
}
