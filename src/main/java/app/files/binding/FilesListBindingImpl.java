/*
 * Binds file details and a network state onto a swipe-to-refresh list of six included detail rows
 * and an included header row. Each setter stores its value, sets one dirty bit (0x2 details, 0x4
 * network state, 0x8 callback) and requests a rebind, while invalidateAll sets the full bit 0x20.
 * executeBindings takes and clears the bits under the lock, recomputes only the sections whose
 * mask overlaps them, then runs the pending bindings of every included row. A refresh gesture
 * comes back through onIndexChanged, which calls the dialog callback's onNegative.
 */
package app.files.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ui.viewmodel.BaseViewModel;
import app.files.navigation.FileDetailRequestView;
import app.files.navigation.PersonalFileStatus;
import app.inputs.InputFormat;
import app.ui.binding.DialogCallback;
import app.ui.widget.listeners.SwipeRefreshListener;

import ir.calrovan.app.zaltevel.R;

public class FilesListBindingImpl extends FilesListBindingBase implements SwipeRefreshListener.RefreshCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 2 holds seven includes: the retry layout in slot 3 and six info rows in
        // slots 4 to 9.
        sIncludes.setIncludes(2, new String[]{"retry", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row"},
                new int[]{3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.retry, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row});
        // Views found by id rather than by layout tag go to slots 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 10);
        sViewsWithIds.put(R.id.tv_list_title, 11);
    }

    // views
    public final LinearLayoutCompat mainLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayoutCompat listLayout;
    public final FileDetailBinding headerRow2;
    public final FileDetailBinding fileInfoRow;
    public final FileDetailBinding customerRow;
    public final FileDetailBinding clubRow;
    public final FileDetailBinding dateRequestRow;
    public final FileDetailBinding dateCompletionRow;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    // variables
    public long mDirtyFlags = -1L;

    public FilesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array: slots 0 to 2 are tagged layouts, 3 to 9 are the
        // included bindings and 10 to 11 are the id-mapped views from the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the retry include, becomes headerRow, and slots 10 and 11 are passed as the
        // scroll view and title arguments.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[10], (ImageTextBinding) bindings[3], (AppCompatTextView) bindings[11]);

        this.mainLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find this view.
        this.mainLayout.setTag(null);

        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);

        this.listLayout = (LinearLayoutCompat) bindings[2];
        this.listLayout.setTag(null);

        this.headerRow2 = (FileDetailBinding) bindings[4];
        // Each include is registered as contained only when mapBindings produced it, so a rebind
        // it requests is routed through this binding.
        if (this.headerRow2 != null) {
            setContainedBinding(this.headerRow2);
        }
        this.fileInfoRow = (FileDetailBinding) bindings[5];
        if (this.fileInfoRow != null) {
            setContainedBinding(this.fileInfoRow);
        }
        this.customerRow = (FileDetailBinding) bindings[6];
        if (this.customerRow != null) {
            setContainedBinding(this.customerRow);
        }
        this.clubRow = (FileDetailBinding) bindings[7];
        if (this.clubRow != null) {
            setContainedBinding(this.clubRow);
        }
        this.dateRequestRow = (FileDetailBinding) bindings[8];
        if (this.dateRequestRow != null) {
            setContainedBinding(this.dateRequestRow);
        }
        this.dateCompletionRow = (FileDetailBinding) bindings[9];
        if (this.dateCompletionRow != null) {
            setContainedBinding(this.dateCompletionRow);
        }
        if (this.headerRow != null) {
            setContainedBinding(this.headerRow);
        }

        // Tagging the root with this binding lets the data binding lookup for that view return it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        onRefreshListener = new SwipeRefreshListener(this, 1);
        // This replaces the -1 start value of mDirtyFlags with the full bit, so the first
        // executeBindings sets the titles, the icons and the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone overlaps every section mask (0x22, 0x24, 0x28),
            // so all sections recompute; for example 0x20 & 0x22 = 0x20.
            mDirtyFlags = 32L;
        }

        // The included rows are invalidated too, so their own next pass repaints them.
        headerRow.invalidateAll();
        headerRow2.invalidateAll();

        fileInfoRow.invalidateAll();
        customerRow.invalidateAll();
        clubRow.invalidateAll();
        dateRequestRow.invalidateAll();
        dateCompletionRow.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; after that, any included row with
            // pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (headerRow.hasPendingBindings()) {
            return true;
        }
        if (headerRow2.hasPendingBindings()) {
            return true;
        }

        if (fileInfoRow.hasPendingBindings()) {
            return true;
        }
        if (customerRow.hasPendingBindings()) {
            return true;
        }
        if (clubRow.hasPendingBindings()) {
            return true;
        }
        if (dateRequestRow.hasPendingBindings()) {
            return true;
        }
        if (dateCompletionRow.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void onIndexChanged(int sourceId) {
        // localize variables for thread safety
        DialogCallback fileInfoCallback = this.fileInfo;
        // Despite its name, the flag is true when a callback is set; with none, a refresh gesture
        // does nothing.
        boolean javaLangObjectNull = (fileInfoCallback != null);

        if (javaLangObjectNull) {
            fileInfoCallback.onNegative();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FileDetailRequestView fileDetails = this.fileDetails;
        BaseViewModel.NetworkViewState fileInfoItem = this.fileInfoItem;
        DialogCallback fileInfoCallback = this.fileInfo;

        int clubRowIconResId;
        int headerRow2IconResId;
        int customerRowIconResId;
        int dateCompletionRowIconResId;
        int fileInfoRowIconResId;
        int dateRequestRowIconResId;
        // Icons are picked only on a full bind. The zeros in the other branch are never applied,
        // because the row setters below are gated by the same bit.
        if ((dirtyFlags & 0x20L) != 0L) {
            clubRowIconResId = R.drawable.ic_folder_close;
            headerRow2IconResId = R.drawable.ic_folder_simple;
            customerRowIconResId = R.drawable.ic_multiple;
            dateCompletionRowIconResId = R.drawable.ic_calendar_date;
            fileInfoRowIconResId = R.drawable.ic_single;
            dateRequestRowIconResId = R.drawable.ic_calendar_event;
        } else {
            clubRowIconResId = 0;
            headerRow2IconResId = 0;
            customerRowIconResId = 0;
            dateCompletionRowIconResId = 0;
            fileInfoRowIconResId = 0;
            dateRequestRowIconResId = 0;
        }

        // Mask 0x22 means details changed (0x2) or a full bind (0x20). After setFileDetails alone
        // the flags are 0x2, and 0x2 & 0x22 = 0x2, so this section runs.
        long fileDetailsDirty = dirtyFlags & 0x22L;
        boolean fileInfoItemErrorMessageNull = true;
        String fileDetailsStatus;
        String fileDetailsUnionId;
        boolean fileDetailsRequestDateViewNull;
        boolean fileDetailsUnionIdNull;
        boolean fileDetailsNameNull;
        boolean fileDetailsStatusNull;
        boolean fileDetailsFamilyNameNull;
        String fileDetailsFamilyName;
        String fileDetailsFileIdNew;
        String fileDetailsCompletionDateView;
        String fileDetailsName;
        int fileDetailsStatusIdColorRes;
        String fileDetailsRequestDateView;
        if (fileDetailsDirty != 0L) {
            PersonalFileStatus fileDetailsStatusId;
            Long fileIdNew;
            // A null details object yields null for every field, which later becomes an empty or
            // null subtitle.
            if (fileDetails != null) {
                fileDetailsRequestDateView = fileDetails.getRequestDateView();
                fileDetailsUnionId = fileDetails.getUnionId();
                fileDetailsName = fileDetails.getName();
                fileIdNew = fileDetails.getFileIdNew();
                fileDetailsStatus = fileDetails.getStatus();
                fileDetailsCompletionDateView = fileDetails.getCompletionDateView();
                fileDetailsStatusId = fileDetails.getStatusId();
                fileDetailsFamilyName = fileDetails.getFamilyName();
            } else {
                fileDetailsFamilyName = null;
                fileDetailsRequestDateView = null;
                fileDetailsStatusId = null;
                fileDetailsUnionId = null;
                fileDetailsName = null;
                fileIdNew = null;
                fileDetailsStatus = null;
                fileDetailsCompletionDateView = null;
            }
            fileDetailsRequestDateViewNull = (fileDetailsRequestDateView == null);
            fileDetailsUnionIdNull = (fileDetailsUnionId == null);
            fileDetailsNameNull = (fileDetailsName == null);
            fileDetailsStatusNull = (fileDetailsStatus == null);
            fileDetailsFamilyNameNull = (fileDetailsFamilyName == null);

            // The null and non-null outcome bits set here land only in the local copy. Of them,
            // only 0x100 is read again, in the union id expression.
            if (fileDetailsDirty != 0L) {
                if (fileDetailsRequestDateViewNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (fileDetailsUnionIdNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (fileDetailsNameNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (fileDetailsStatusNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (fileDetailsFamilyNameNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The Long file id becomes its decimal string. Null stays null and gets no
            // empty-string fallback like the other texts.
            fileDetailsFileIdNew = fileIdNew != null ? fileIdNew.toString() : null;
            if (fileDetailsStatusId != null) {
                // The status color comes from the status enum; with no status id it is 0.
                fileDetailsStatusIdColorRes = fileDetailsStatusId.getColorRes();
            } else {
                fileDetailsStatusIdColorRes = 0;
            }
        } else {
            fileDetailsStatusIdColorRes = 0;
            fileDetailsRequestDateViewNull = false;
            fileDetailsUnionIdNull = false;
            fileDetailsNameNull = false;
            fileDetailsStatusNull = false;
            fileDetailsFamilyNameNull = false;
            fileDetailsFileIdNew = null;
            fileDetailsCompletionDateView = null;
            fileDetailsUnionId = null;
            fileDetailsName = null;
            fileDetailsFamilyName = null;
            fileDetailsRequestDateView = null;
            fileDetailsStatus = null;
        }

        // Mask 0x24 covers the network state bit 0x4 and the full bit.
        long fileInfoItemDirty = dirtyFlags & 0x24L;
        int fileInfoItemErrorIcon;
        boolean fileInfoItemShowError;
        String fileInfoItemErrorMessage;
        boolean fileInfoItemShowProgress;
        if (fileInfoItemDirty != 0L) {
            if (fileInfoItem != null) {
                fileInfoItemErrorMessage = fileInfoItem.getErrorMessage();
                fileInfoItemShowProgress = fileInfoItem.getShowProgress();
                fileInfoItemShowError = fileInfoItem.getShowError();
                fileInfoItemErrorIcon = fileInfoItem.getErrorIcon();
            } else {
                fileInfoItemErrorIcon = 0;
                fileInfoItemErrorMessage = null;
                fileInfoItemShowError = false;
                fileInfoItemShowProgress = false;
            }
            // The flag starts true and flips only for a present message, so a null state and a
            // null message both yield an empty subtitle below.
            if (fileInfoItemErrorMessage != null) {
                fileInfoItemErrorMessageNull = false;
            }
            if (fileInfoItemDirty != 0L) {
                if (fileInfoItemErrorMessageNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            fileInfoItemErrorIcon = 0;
            fileInfoItemErrorMessageNull = false;
            fileInfoItemShowError = false;
            fileInfoItemErrorMessage = null;
            fileInfoItemShowProgress = false;
        }

        // Mask 0x28 covers the callback bit 0x8 and the full bit.
        long fileInfoDirty = dirtyFlags & 0x28L;
        long fileDetailsTextDirty = dirtyFlags & 0x22L;
        String customerName;
        String statusText;
        if (fileDetailsTextDirty != 0L) {
            // Nulls become empty strings so the rows show blank text. For example, the name Ann
            // with a null family name gives the customer text "Ann " with a trailing space.
            if (fileDetailsRequestDateViewNull) {
                fileDetailsRequestDateView = "";
            }
            String familyNameText = fileDetailsFamilyNameNull ? "" : fileDetailsFamilyName;
            if (fileDetailsNameNull) {
                fileDetailsName = "";
            }
            // Status text falls back to empty when null.
            statusText = fileDetailsStatusNull ? "" : fileDetailsStatus;
            // Joins name, a space and family name. Neither part
            // is null here, because nulls were replaced with "" above.
            customerName = fileDetailsName + " " + familyNameText;
        } else {
            customerName = null;
            fileDetailsRequestDateView = null;
            statusText = null;
        }

        long fileInfoItemTextDirty = dirtyFlags & 0x24L;
        String errorMessageText;
        if (fileInfoItemTextDirty != 0L) {
            // Error text is the message or empty; the null branch is never applied, because the
            // header row is only rebound when this mask is set.
            errorMessageText = fileInfoItemErrorMessageNull ? "" : fileInfoItemErrorMessage;
        } else {
            errorMessageText = null;
        }
        // A null union id gives an empty string. A non-null one is returned as is, since 0x100 was
        // set for it above. Outside a details rebind the value is not applied.
        String unionIdText = fileDetailsTextDirty != 0L
                ? fileDetailsUnionIdNull ? "" : (dirtyFlags & 0x100L) == 0L || fileDetailsUnionId == null ? null : fileDetailsUnionId
                : null;

        // Static content is applied only on a full bind: the refresh listener, and for each row
        // its icon, its title from the root view's resources and the text-only style.
        if ((dirtyFlags & 0x20L) != 0) {
            this.refreshLayout.setOnRefreshListener(onRefreshListener);

            this.headerRow2.setIconResId(headerRow2IconResId);
            this.headerRow2.setTitle(getRoot().getResources().getString(R.string.label_file_number));
            InputFormat textOnly = InputFormat.TEXT_ONLY;
            this.headerRow2.setTextStyle(textOnly);

            this.fileInfoRow.setIconResId(fileInfoRowIconResId);
            this.fileInfoRow.setTitle(getRoot().getResources().getString(R.string.label_customer_name));
            this.fileInfoRow.setTextStyle(textOnly);

            this.customerRow.setIconResId(customerRowIconResId);
            this.customerRow.setTitle(getRoot().getResources().getString(R.string.label_club_id));
            this.customerRow.setTextStyle(textOnly);

            this.clubRow.setIconResId(clubRowIconResId);
            this.clubRow.setTitle(getRoot().getResources().getString(R.string.label_files_messages_list_title));
            this.clubRow.setTextStyle(textOnly);

            this.dateRequestRow.setIconResId(dateRequestRowIconResId);
            this.dateRequestRow.setTitle(getRoot().getResources().getString(R.string.label_file_date_request));
            this.dateRequestRow.setTextStyle(textOnly);

            this.dateCompletionRow.setIconResId(dateCompletionRowIconResId);
            this.dateCompletionRow.setTitle(getRoot().getResources().getString(R.string.label_file_date_completion));
            // The completion date row is hidden from the first bind, though its subtitle is still
            // updated below.
            this.dateCompletionRow.setIsVisible(Boolean.FALSE);
            this.dateCompletionRow.setTextStyle(textOnly);
        }
        if (fileInfoItemTextDirty != 0) {

            // The spinner follows the progress flag. The header row shows the error icon, the
            // message, and the error flag as its checked state.
            this.refreshLayout.setRefreshing(fileInfoItemShowProgress);

            this.headerRow.setIconResId(fileInfoItemErrorIcon);
            this.headerRow.setSubtitle(errorMessageText);
            this.headerRow.setIsChecked(fileInfoItemShowError);
        }
        if (fileDetailsTextDirty != 0) {

            // Each detail row's subtitle comes from the values computed above, and the status row
            // is also tinted with the status color.
            this.headerRow2.setSubtitle(fileDetailsFileIdNew);

            this.fileInfoRow.setSubtitle(customerName);

            this.customerRow.setSubtitle(unionIdText);

            this.clubRow.setSubtitle(statusText);
            this.clubRow.setTextColorResId(fileDetailsStatusIdColorRes);

            this.dateRequestRow.setSubtitle(fileDetailsRequestDateView);

            this.dateCompletionRow.setSubtitle(fileDetailsCompletionDateView);
        }
        if (fileInfoDirty != 0) {

            // The header row receives the callback only when the callback bit or the full bit is
            // set.
            this.headerRow.setFileInfo(fileInfoCallback);
        }

        // batch finished
        executeBindingsOn(headerRow);
        // Included rows run their own pending bindings last, so the values set above reach their
        // views within this pass.
        executeBindingsOn(headerRow2);
        executeBindingsOn(fileInfoRow);
        executeBindingsOn(customerRow);
        executeBindingsOn(clubRow);
        executeBindingsOn(dateRequestRow);
        executeBindingsOn(dateCompletionRow);
    }

    @Override
    public void setFileDetails(FileDetailRequestView fileDetails) {
        // Stores the value, marks bit 0x2 under the lock, notifies listeners of property id 18 and
        // schedules a rebind. setFileInfo and setFileInfoItem do the same with bits 0x8 and 0x4
        // and ids 33 and 34.
        this.fileDetails = fileDetails;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setFileInfo(DialogCallback fileInfo) {
        this.fileInfo = fileInfo;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setFileInfoItem(BaseViewModel.NetworkViewState fileInfoItem) {
        this.fileInfoItem = fileInfoItem;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * No observable fields are tracked, and setVariable reports every id as unhandled, so
     * variables can only be set through the typed setters.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
