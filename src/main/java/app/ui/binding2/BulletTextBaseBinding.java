/*
 * Abstract base for a binding that shows one title string in a text view; subclasses implement
 * setTitle to store the string and schedule a rebind. Variables by id and observable field changes
 * are both rejected by returning false.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BulletTextBaseBinding extends ViewDataBinding {


    public String title;
    public final AppCompatTextView titleText;

    /**
     * The bullet image view is accepted but only the title text view is kept.
     */
    public BulletTextBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBullet,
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
