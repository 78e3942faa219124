/*
 * Declares the binding contract for a files-list header layout. Four SimpleItemBinding rows and an
 * included ImageTextBinding are kept as fields. Public dialog-callback, network-state and
 * file-result variables sit alongside them, and a subclass implements their abstract setters.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.base.binding.SimpleItemBinding;
import app.common.ui.viewmodel.BaseViewModel;
import app.files.navigation.FileResultValidationView;
import app.ui.binding.DialogCallback;

public abstract class FilesListHeaderBinding extends ViewDataBinding {
    public final SimpleItemBinding subtitleRow;
    public final ImageTextBinding listLayout;
    public final SimpleItemBinding countRow;
    public final SimpleItemBinding titleRow;

    public final SimpleItemBinding statusRow;

    /**
     * Keeps the four rows and the included ImageTextBinding for direct access. The
     * NestedScrollView and title text view parameters are passed in, but no field holds them.
     */
    public FilesListHeaderBinding(Object bindingComponent, View root, int localFieldCount, SimpleItemBinding titleRow, SimpleItemBinding subtitleRow, SimpleItemBinding countRow, SimpleItemBinding statusRow, NestedScrollView scrollView, ImageTextBinding listLayout, AppCompatTextView tvListTitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleRow = titleRow;
        this.subtitleRow = subtitleRow;
        this.countRow = countRow;
        this.statusRow = statusRow;
        this.listLayout = listLayout;
    }

    public DialogCallback fileInfo;

    public BaseViewModel.NetworkViewState fileInfoItem;

    /**
     * Holds the FileResultValidationView type that setFileRow accepts, not the detail view type
     * used by the list binding.
     */
    public FileResultValidationView fileDetailsRow;

    public abstract void setTitle(String title);

    public abstract void setFileRow(FileResultValidationView fileRow);

    public abstract void setFileInfo(DialogCallback fileInfo);

    public abstract void setFileInfoItem(BaseViewModel.NetworkViewState fileInfoItem);
}
