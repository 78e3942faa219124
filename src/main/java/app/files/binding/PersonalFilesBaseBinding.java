/*
 * Abstract binding for a personal files card. It keeps three buttons, the container, an icon,
 * name, size and date texts and a divider, plus a PersonalFilesView variable. A subclass maps the
 * views, passes them in, and implements setFilesView to store the value and schedule a rebind.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView;

public abstract class PersonalFilesBaseBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final MaterialButton tertiaryButton;
  public final ConstraintLayout containerLayout;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView nameText;
  public final AppCompatTextView sizeText;
  public final AppCompatTextView dateText;
  public final View divider;
  /**
   * Holds the value that setFilesView implementations bind.
   */
  public PersonalFilesView filesView;

  /**
   * Views arrive in the order the subclass maps them. _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  public PersonalFilesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ConstraintLayout containerLayout, AppCompatImageView arrowDown,
      AppCompatImageView iconImage, AppCompatTextView nameText, AppCompatTextView sizeText,
      AppCompatTextView statusText, AppCompatTextView dateText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.divider = divider;
  }

  public abstract void setFilesView(PersonalFilesView filesView);
}
