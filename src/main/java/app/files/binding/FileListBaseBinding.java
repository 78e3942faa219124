/*
 * Abstract binding for a refreshable file list. It holds the included retry layout, the list view,
 * a presenter and the network state. A subclass implements both setters to store the value and
 * schedule a rebind.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.viewmodel.BaseViewModel;
import app.ui.binding.DialogCallback;

public abstract class FileListBaseBinding extends ViewDataBinding {

  public final ImageTextBinding retryLayout;
  public final RecyclerView listView;
  public DialogCallback presenter;
  /**
   * The subclass copies this state's progress, error flag, icon and message onto the views.
   */
  public BaseViewModel.NetworkViewState fileItem;

  public FileListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextBinding retryLayout, RecyclerView listView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryLayout = retryLayout;
    this.listView = listView;

  }

  public abstract void setPresenter(DialogCallback presenter);

  public abstract void setFileItem(BaseViewModel.NetworkViewState fileInfo);
}
