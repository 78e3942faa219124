/*
 * Abstract base for the call-center binding holding the fourth row layout and the included toolbar
 * binding; clRowOne is accepted but not kept. It takes no variables and observes no fields, so
 * both overrides return false.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;

public abstract class CallCenterBindingBase extends ViewDataBinding {

  public final ConstraintLayout clRowFour;
  public final ToolbarTitleBaseBinding cscShadow;

  public CallCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRowFour, ConstraintLayout clRowOne, ToolbarTitleBaseBinding cscShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowFour = clRowFour;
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
