/*
 * Declares the typed view handles and bindable variables for a row with a title, a description,
 * and delete and edit buttons. Every setter is abstract, so the implementing subclass decides how
 * each variable reaches the views. The constructor stores the four views its caller passes, and
 * the @Bindable fields stay null until a setter assigns them.
 */
package app.binding.family;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FileAcceptInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final AppCompatImageButton editButton;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView titleView;
    /** The counter's value, under the name the family screen reads it by. */
    public final AppCompatTextView tvNumber;
    @Bindable
    public String description;
    @Bindable
    public Integer progressEnd;
    @Bindable
    public Integer progressStart;
    @Bindable
    public TextInputLayout inputLayout;
    @Bindable
    public String title;

    public FileAcceptInputBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton deleteButton, AppCompatImageButton editButton, AppCompatTextView descriptionView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        // tvNumber gets no view of its own: it holds the same object as descriptionView, so text
        // bound to the description is what tvNumber shows.
        this.tvNumber = descriptionView;
    }

    public abstract void setDescription(@Nullable String description);

    public abstract void setInputLayout(@Nullable TextInputLayout inputLayout);

    public abstract void setProgressEnd(@Nullable Integer progressEnd);

    public abstract void setProgressStart(@Nullable Integer progressStart);

    public abstract void setTitle(@Nullable String title);
}
