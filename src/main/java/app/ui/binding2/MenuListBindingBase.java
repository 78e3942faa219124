/*
 * Abstract base for a menu list binding that exposes a RecyclerView, a label text view and an
 * included toolbar binding; it accepts no variables and ignores field changes.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.binding.ToolbarTitleBaseBinding;

public abstract class MenuListBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView infoList;
  @NonNull
  public final AppCompatTextView label;
  @NonNull
  public final ToolbarTitleBaseBinding tbShadow;

  /**
   * Parameter order is infoList, tbShadow, label, which differs from the field order; subclasses
   * must pass their views in this order.
   */
  public MenuListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView infoList, ToolbarTitleBaseBinding tbShadow, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoList = infoList;
    this.label = label;
    this.tbShadow = tbShadow;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
