/*
 * Declares the view handles of a file list row: accept and reject buttons, a divider, a file-type
 * icon, and name and size texts inside a container. It also declares two bindable variables,
 * fileInfo and fileStatus, whose setters FileItemBindingImpl implements to drive button visibility
 * and the texts. Both variables stay null until set.
 */
package app.binding.family;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.personalinfo.view.FileView;
import app.personalinfo.view.ValidationErrorFlags;

public abstract class FileItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton acceptButton;
    @NonNull
    public final MaterialButton rejectButton;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView fileTypeIcon;
    @NonNull
    public final AppCompatTextView fileNameText;
    @NonNull
    public final AppCompatTextView fileSizeText;
    @NonNull
    public final View divider;
    @Bindable
    public FileView fileInfo;
    @Bindable
    public ValidationErrorFlags fileStatus;

    public FileItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton acceptButton, MaterialButton rejectButton, ConstraintLayout constraintLayout, ConstraintLayout containerLayout, AppCompatImageView fileTypeIcon, AppCompatTextView fileNameText, AppCompatTextView fileSizeText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.containerLayout = containerLayout;
        this.fileTypeIcon = fileTypeIcon;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.divider = divider;
    }

    public abstract void setFileInfo(@Nullable FileView fileView);

    public abstract void setFileStatus(@Nullable ValidationErrorFlags validationErrorFlags);

    // The row's delete button under the name the adapter uses.
    public MaterialButton getBtnDelete() {
        // The button returned is acceptButton itself. FileItemBindingImpl sets its visibility from
        // the removal flag, the blob and the status flags, so a listener set through this getter
        // acts on that button.
        return acceptButton;
    }
}
