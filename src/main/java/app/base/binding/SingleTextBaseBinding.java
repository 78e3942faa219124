/*
 * Abstract data-binding base that holds one text view, stored as superTextView for subclasses to
 * read and bind.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView superTextView;


    /**
     * Stores the text view as passed.
     */
    public SingleTextBaseBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView superTextView) {
        super(bindingComponent, view, localFieldCount);
        this.superTextView = superTextView;
    }
}
