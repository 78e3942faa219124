/*
 * Abstract base for the about-us binding that keeps the included toolbar binding and the label
 * text view as public fields; the two version views are accepted but not kept.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;

public abstract class AboutUsBindingBase extends ViewDataBinding {

  public final ToolbarTitleBaseBinding cscShadow;
  public final AppCompatTextView label;

  public AboutUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTitleBaseBinding cscShadow, AppCompatTextView label, View vVersion, View vVersionUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cscShadow = cscShadow;
    this.label = label;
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
