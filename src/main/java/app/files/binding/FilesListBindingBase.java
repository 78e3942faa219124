/*
 * Declares the binding contract for a files-list screen. The included header row is kept as a
 * field. Three bindable variables, a dialog callback, a network view state and a file detail view,
 * sit in public fields and are set through abstract setters that a subclass implements to schedule
 * a rebind.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ui.viewmodel.BaseViewModel;
import app.files.navigation.FileDetailRequestView;
import app.ui.binding.DialogCallback;

public abstract class FilesListBindingBase extends ViewDataBinding {
    public final ImageTextBinding headerRow;
    public FilesListBindingBase(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, ImageTextBinding headerRow, AppCompatTextView tvListTitle) {
        super(bindingComponent, root, localFieldCount);
        this.headerRow = headerRow;
    }

    /**
     * Writing these fields directly skips the dirty marking that the setters perform.
     */
    public DialogCallback fileInfo;

    public BaseViewModel.NetworkViewState fileInfoItem;

    public FileDetailRequestView fileDetails;

    public abstract void setFileDetails(FileDetailRequestView fileDetails);

    public abstract void setTitle(String title);

    public abstract void setFileInfo(DialogCallback fileInfo);

    public abstract void setFileInfoItem(BaseViewModel.NetworkViewState fileInfoItem);
}
