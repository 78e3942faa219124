/*
 * Declares a radio-style list row made of a root layout, a radio button and a divider. It is bound
 * to a SheetItem model and a nullable selected flag through abstract setters that
 * RadioItemBindingImpl implements.
 */
package app.base.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.hilt.fragment.sheet.SheetItem;

public abstract class RadioItemBinding extends ViewDataBinding {

  public SheetItem model;

  /**
   * In the implementation this flag only controls the divider; the radio's checked state comes
   * from the model.
   */
  public Boolean selected;

  public final ConstraintLayout itemRoot;

  public final MaterialRadioButton radioButton;

  public final View itemDivider;

  public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, MaterialRadioButton radioButton, View itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.radioButton = radioButton;
    this.itemDivider = itemDivider;
  }

  public abstract void setModel(SheetItem model);

  public abstract void setSelected(Boolean selected);
}
