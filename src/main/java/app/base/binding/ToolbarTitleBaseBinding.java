/*
 * Abstract data-binding base for a toolbar with a title, keeping only the title text view as a
 * field.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;


    /**
     * The toolbar argument is dropped.
     */
    public ToolbarTitleBaseBinding(Object bindingComponent, View view, int localFieldCount, Toolbar toolbar, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }
}
