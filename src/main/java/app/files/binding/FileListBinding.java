/*
 * Binds a network view state and a presenter to a swipe-refreshable list that includes a retry
 * layout. Setters OR dirty bits (2 for the state, 4 for the presenter), and invalidateAll sets 8.
 * executeBindings drives the refresh spinner from the progress flag. It forwards the error icon,
 * message, error flag and presenter to the retry binding, then runs that binding's own pending
 * work. A swipe reaches onIndexChanged, which calls the presenter's onNegative.
 */
package app.files.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ui.viewmodel.BaseViewModel;
import app.ui.binding.DialogCallback;
import app.ui.widget.listeners.SwipeRefreshListener;

import ir.calrovan.app.zaltevel.R;

public class FileListBinding extends FileListBaseBinding implements SwipeRefreshListener.RefreshCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; the root at slot 0 includes the retry layout at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"retry"}, new int[]{2}, new int[]{R.layout.retry});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_list_title, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }

  public final ConstraintLayout rootLayout;
  public final SwipeRefreshLayout.OnRefreshListener refreshListener;
  public final SwipeRefreshLayout swipeRefresh;
  public long dirtyFlags;

  public FileListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // views are mapped once and handed over to the super constructor
  private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are 1 swipe refresh layout, 2 retry binding, 3 title view, 4 list, and 0 root.
    super(bindingComponent, root, 1, (ImageTextBinding) bindings[2], (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[3]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
    this.swipeRefresh.setTag(null);
    // Registers the included binding as a child of this one.
    if (retryLayout != null) {
      setContainedBinding(retryLayout);
    }
    root.setTag(R.id.dataBinding, this);
    // One listener instance is kept and attached to the swipe layout during a full invalidation
    // pass.
    this.refreshListener = new SwipeRefreshListener(this, 1);
    this.invalidateAll();
  }

  // called by the swipe refresh listener
  @Override
  public final void onIndexChanged(int requestId) {
    // Without a presenter a swipe does nothing here, and the request id is not consulted.
    DialogCallback presenter = this.presenter;
    boolean point = presenter != null;
    if (point) {
      presenter.onNegative();
    }
  }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int iconResId = 0;
        boolean loadingState = false;
        boolean errorState = false;
        String contentMessage = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseViewModel.NetworkViewState fileViewModel = fileItem;
        DialogCallback presenter = this.presenter;
        // Mask 0xa covers a state change (2) or a full invalidation (8). Mask 0xc below covers a
        // presenter change (4) or a full invalidation.
        long bitMask = 0xaL & dirtyFlags;
        boolean noMessage = false;

        if (bitMask != 0) {
            if (fileViewModel != null) {
                iconResId = fileViewModel.getErrorIcon();
                contentMessage = fileViewModel.getErrorMessage();
                errorState = fileViewModel.getShowError();
                loadingState = fileViewModel.getShowProgress();
            }
            // Bits 0x20 and 0x10 record whether the message was null; a null message is shown as
            // empty text.
            noMessage = contentMessage == null;

            if (bitMask != 0) {
                if (noMessage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if (noMessage) {
                contentMessage = "";
            }
        }

        // Only invalidateAll sets bit 8, so the refresh listener is set on each full invalidation.
        if ((dirtyFlags & 8L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.swipeRefresh.setRefreshing(loadingState);

            this.retryLayout.setIconResId(iconResId);
            this.retryLayout.setSubtitle(contentMessage);
            // The error flag is passed as the retry binding's checked value.
            this.retryLayout.setIsChecked(errorState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.retryLayout.setFileInfo(presenter);
        }

        // Flushes the child's pending bindings in this same pass.
        executeBindingsOn(this.retryLayout);
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the retry layout also counts, because executeBindings flushes it.
    if (retryLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Both masks used in executeBindings include bit 8, so no update is
      // lost. The child binding is invalidated as well.
      dirtyFlags = 8L;
    }
    retryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setPresenter(DialogCallback presenter) {
    this.presenter = presenter;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

  @Override
  public void setFileItem(BaseViewModel.NetworkViewState fileInfo) {
    this.fileItem = fileInfo;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
