/*
 * Drives a search screen that has a swipe-refreshable list and three included layouts, using
 * fields inherited from TrackingFormBinding. Setters OR dirty bits: 8 for the enabled flag, 0x10
 * for the network state, 0x20 for the presenter and 0x40 for the visible flag. invalidateAll sets
 * 0x80, which every mask tested in executeBindings includes. A binding pass forwards the two flags
 * to the header and item bindings, the progress to the spinner, and the error data and presenter
 * to the footer binding. It then flushes all three children. A swipe calls the presenter's
 * onNegative.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.common.ui.viewmodel.BaseViewModel;
import app.ui.binding.DialogCallback;
import app.ui.binding.UiHelper;
import app.ui.widget.listeners.SwipeRefreshListener;

import ir.calrovan.app.zaltevel.R;

public class SearchFilesBinding extends TrackingFormBinding implements SwipeRefreshListener.RefreshCallback {

    /**
     * Ten binding slots; the root at slot 0 includes retry, file_not_exist and file_not_found at
     * slots 3, 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"retry", "file_not_exist", "file_not_found"},
                new int[]{3, 4, 5},
                new int[]{R.layout.retry, R.layout.file_not_exist, R.layout.file_not_found});
        // The four ids map to slots 6 to 9 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_search, 6);
        sViewsWithIds.put(R.id.til_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }

    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final SwipeRefreshLayout swipeRefresh;
    public long dirtyFlags;

    public SearchFilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // views are mapped once and handed over to the super constructor
    private SearchFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 1 title view, 2 swipe refresh layout, 3 retry, 4 file_not_exist, 5
        // file_not_found, 6 to 9 the ids above, and 0 root. The count 3 is the number of observed
        // local fields.
        super(bindingComponent, root, 3, (MaterialCardView) bindings[6], (TextInputEditText) bindings[8],
                (FolderEmptyBinding) bindings[4], (NotFoundBinding) bindings[5],
                (ImageTextBinding) bindings[3], (RecyclerView) bindings[9], (TextInputLayout) bindings[7],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;

        // Each included binding is registered as a child of this one.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);

        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The listener is attached to the swipe layout during a full invalidation pass.
        this.refreshListener = new SwipeRefreshListener(this, 1);

        this.invalidateAll();
    }

    // called by the swipe refresh listener
    @Override
    public final void onIndexChanged(int flag) {
        // The presenter is held in selectedCharge; with none set, a swipe does nothing.
        DialogCallback presenter = this.selectedCharge;
        if (presenter != null) {
            presenter.onNegative();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int iconResId = 0;
        boolean loadingState = false;
        boolean errorState = false;
        String contentMsg = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel.NetworkViewState fileViewModel = selectedFile;
        DialogCallback presenter = selectedCharge;
        // safeUnbox turns a null enabled flag into false. setEnabled(null) therefore hides the
        // title view, while the header still receives null.
        boolean isEmpty = (dirtyFlags & 0x88L) != 0 ? safeUnbox(isEnabledFlag) : false;
        // Mask 0x90 means the network state changed or a full invalidation is pending.
        if ((dirtyFlags & 0x90L) != 0) {
            if (fileViewModel != null) {
                iconResId = fileViewModel.getErrorIcon();
                contentMsg = fileViewModel.getErrorMessage();
                errorState = fileViewModel.getShowError();
                loadingState = fileViewModel.getShowProgress();
            }

            boolean noMessage = contentMsg == null;

            // Bits 512 and 256 record whether the message was null; a null message becomes empty
            // text just below.
            if ((dirtyFlags & 0x90L) != 0) {
                if (noMessage) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if (noMessage) {
                contentMsg = "";
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            headerBinding.setShowEmpty(isEnabledFlag);
            UiHelper.setVisibilityAnimated(titleView, isEmpty);
        }
        // Mask 0xC0 pairs the visible flag with a full invalidation, and only itemBinding depends
        // on it.
        if ((dirtyFlags & 0xC0L) != 0) {
            itemBinding.setShowEmpty(isVisibleFlag);
        }
        // Only invalidateAll sets 0x80, so the refresh listener is attached on each full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.swipeRefresh.setRefreshing(loadingState);

            this.footerBinding.setIconResId(iconResId);
            this.footerBinding.setSubtitle(contentMsg);
            // The error flag is passed as the footer's checked value.
            this.footerBinding.setIsChecked(errorState);
        }
        // Mask 0xA0 means a presenter change or a full invalidation.
        if ((dirtyFlags & 0xA0L) != 0) {
            this.footerBinding.setFileInfo(presenter);
        }

        // The children flush in footer, header, item order within this same pass.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, because executeBindings flushes all three.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return itemBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Nothing is lost, because each mask includes 0x80. All
            // three children are invalidated too.
            dirtyFlags = 128L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPresenter(DialogCallback presenter){
        // Stored in selectedCharge, which both executeBindings and onIndexChanged read.
        this.selectedCharge = presenter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setFileInfo(BaseViewModel.NetworkViewState fileInfo) {
        // Stored in selectedFile; bit 0x10 triggers the spinner and footer updates.
        this.selectedFile = fileInfo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean isEnabled) {
        // A null value is accepted; executeBindings unboxes it to false for the title view.
        this.isEnabledFlag = isEnabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean isVisible) {
        // Passed to itemBinding unchanged, null included.
        this.isVisibleFlag = isVisible;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
