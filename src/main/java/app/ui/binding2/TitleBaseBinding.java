/*
 * Abstract base for a binding that shows one title string in a text view; subclasses implement
 * setTitle. Both generic overrides return false, so no variable can be set by id and observable
 * field changes are ignored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {


    public String title;
    public final AppCompatTextView titleText;

    public TitleBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
