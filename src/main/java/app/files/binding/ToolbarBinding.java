/*
 * Abstract toolbar binding that keeps the title text view for subclasses and passes the root view
 * and the other arguments on to ViewDataBinding.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final AppCompatTextView appCompatTextView;

    public ToolbarBinding(Object object, View view, int i, Toolbar toolbar, AppCompatTextView appCompatTextView2) {
        super(object, view, i);
        this.appCompatTextView = appCompatTextView2;
    }
}
