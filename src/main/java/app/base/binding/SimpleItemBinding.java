/*
 * Declares a simple list item with a label, a nullable selected flag and its text view. The icon
 * view argument is not kept, and both variables change only through abstract setters.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

  public String label;

  public Boolean selected;

  public final AppCompatTextView textView;

  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setLabel(String label);

  public abstract void setSelected(Boolean selected);
}
