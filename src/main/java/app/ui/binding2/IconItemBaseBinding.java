/*
 * Abstract base for a menu row binding with an image view and a text view, both filled from the
 * MenuItemView held in the icon field. Subclasses implement setIcon; the two generic overrides
 * return false, so no variable can be set by id and field changes are ignored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.menu.list.MenuItemView;

public abstract class IconItemBaseBinding extends ViewDataBinding {


    public MenuItemView icon;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public IconItemBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setIcon(MenuItemView icon);

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
