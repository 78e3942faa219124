/*
 * Abstract base for the disclaimer binding that keeps the included toolbar binding; with no
 * variables or observed fields, both overrides return false.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;

public abstract class DisclaimerBindingBase extends ViewDataBinding {

  public final ToolbarTitleBaseBinding cscShadow;

  public DisclaimerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleBaseBinding cscShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cscShadow = cscShadow;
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
