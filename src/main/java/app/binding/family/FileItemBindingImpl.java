/*
 * Shows or hides a file row's accept button, reject button and divider from a FileView and its
 * ValidationErrorFlags, and writes the file's name and date. Dirty bit 1 is fileInfo, 2 is
 * fileStatus and 4 is a full rebind. As executeBindings evaluates conditions, it ORs further
 * branch bits into its local copy of the flags, and later steps read those bits to decide which
 * values to compute. A row whose remove flag is set gets all three views hidden.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

import app.personalinfo.view.FileView;
import app.personalinfo.view.ValidationErrorFlags;
import app.ui.binding.UiHelper;

@SuppressWarnings("unchecked")
public class FileItemBindingImpl extends FileItemBinding {
    /**
     * Lists the two views that have ids but no binding tag: iv_file_type gets slot 6
     * (fileTypeIcon) and constraintLayout gets slot 7, so mapBindings can place them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_file_type, 6);
        VIEW_IDS.put(R.id.constraintLayout, 7);
    }

    public FileItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private FileItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root container, slots 1 to 5 are the tagged views, and slots 6 and 7 come
        // from VIEW_IDS. Slot 1 feeds fileSizeText and slot 2 feeds fileNameText.
        super(bindingComponent, view, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[4]);
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.containerLayout.setTag(null);
        this.fileNameText.setTag(null);
        this.fileSizeText.setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to bit 4 alone, so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FileView fileView = this.fileInfo;
        ValidationErrorFlags status = this.fileStatus;
        boolean showAccept = true;
        boolean dividerFallback = false;
        String date;
        String fileName;
        boolean notRemoved;
        // Bits above the variable bits mark which branches of the expressions are evaluated.
        if ((flags & 7L) != 0L) {
            if ((flags & 5L) != 0L && fileView != null) {
                date = fileView.getDate();
                fileName = fileView.getFileName();
            } else {
                date = null;
                fileName = null;
            }
            // A null fileView counts as not removed, so notRemoved is true and the blob and status
            // checks below still run.
            notRemoved = !(fileView != null ? fileView.getRemoveFlag() : false);
            if ((flags & 0x107L) != 0L) {
                if (notRemoved) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
            if ((flags & 7L) != 0L) {
                if (notRemoved) {
                    flags |= 0x10000L;
                } else {
                    flags |= 0x8000L;
                }
            }
        } else {
            date = null;
            fileName = null;
            notRemoved = false;
        }
        String fileBlob;
        boolean blobEmpty;
        boolean hasBlob;
        // Bit 0x400 is set only for a row that is not removed. blobEmpty is true only for a
        // non-null empty blob; a null blob leaves it false and hasBlob true.
        if ((0x400L & flags) != 0L) {
            if (fileView != null) {
                fileBlob = fileView.getFileBlob();
            } else {
                fileBlob = null;
            }
            if (fileBlob != null) {
                blobEmpty = fileBlob.isEmpty();
            } else {
                blobEmpty = false;
            }
            hasBlob = !blobEmpty;
        } else {
            blobEmpty = false;
            hasBlob = false;
            fileBlob = null;
        }
        long notRemovedBits = flags & 0x10000L;
        boolean flagA;
        if (notRemovedBits != 0L) {
            // flagA is status.getA(), or false when fileStatus is null. Bit 0x20 then marks that
            // getB() still has to be read.
            if (status != null) {
                flagA = status.getA();
            } else {
                flagA = false;
            }
            if (notRemovedBits != 0L) {
                if (flagA) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
        } else {
            flagA = false;
        }
        if ((flags & 7L) != 0L) {
            // A removed row never counts as having a blob, which keeps the reject button hidden
            // for it.
            if (!notRemoved) {
                hasBlob = false;
            }
            if ((flags & 0x107L) != 0L) {
                if (hasBlob) {
                    flags |= 0x10L;
                } else {
                    flags |= 8L;
                }
            }
        } else {
            hasBlob = false;
        }
        boolean flagD;
        boolean flagB;
        if ((flags & 0x30L) != 0L) {
            if ((flags & 0x10L) != 0L && status != null) {
                flagD = status.getD();
            } else {
                flagD = false;
            }
            if ((flags & 0x20L) != 0L && status != null) {
                flagB = status.getB();
            } else {
                flagB = false;
            }
        } else {
            flagB = false;
            flagD = false;
        }
        boolean showReject;
        // showReject needs hasBlob and status.getD() both true. flagD at this point is still just
        // getD(), read only when bit 0x10 was set.
        if ((flags & 7L) != 0L && hasBlob) {
            showReject = flagD;
        } else {
            showReject = false;
        }
        long flagBBits = flags & 0x10000L;
        if (flagBBits != 0L) {
            // From here on, flagB means getA() || getB(). Bit 0x2000 records that both were false,
            // so getD() has to be read next.
            if (flagA) {
                flagB = true;
            }
            if (flagBBits != 0L) {
                if (flagB) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
        } else {
            flagB = false;
        }
        if ((flags & 0x2000L) != 0L && status != null) {
            flagD = status.getD();
        }
        long flagDBits = flags & 0x10000L;
        // After this step flagD is getA() || getB() || getD(), with every getter treated as false
        // when fileStatus is null.
        if (flagDBits != 0L) {
            if (flagB) {
                flagD = true;
            }
            if (flagDBits != 0L) {
                if (flagD) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
        } else {
            flagD = false;
        }
        if ((flags & 0x800L) != 0L) {
            if (fileView != null) {
                fileBlob = fileView.getFileBlob();
            }
            if (fileBlob != null) {
                blobEmpty = fileBlob.isEmpty();
            }
        }
        // showAccept starts true, so for a row that is not removed it ends as flagD || blobEmpty.
        // Example: blob "" with a null fileStatus gives flagD false and blobEmpty true. Accept
        // then shows, while reject stays hidden because hasBlob is false.
        if ((flags & 0x10000L) != 0L) {
            if (!flagD) {
                showAccept = blobEmpty;
            }
        } else {
            showAccept = false;
        }
        long acceptBits = flags & 7L;
        if (acceptBits != 0L) {
            if (!notRemoved) {
                showAccept = false;
            }
            if (acceptBits != 0L) {
                flags |= showAccept ? 256L : 128L;
            }
        } else {
            showAccept = false;
        }
        long visibilityBits = 7L & flags;
        // The divider shows only when both accept and reject show. Example: a row that is not
        // removed, with blob "x" and only getD() true, gives showReject true, flagD true and
        // showAccept true, so all three views appear.
        boolean showDivider = visibilityBits != 0L ? showAccept ? showReject : dividerFallback : false;
        if (visibilityBits != 0L) {
            // setVisibilityAnimated runs on all three views whenever fileInfo, fileStatus or a
            // full rebind is pending, even if a value did not change.
            UiHelper.setVisibilityAnimated(this.acceptButton, showAccept);
            UiHelper.setVisibilityAnimated(this.rejectButton, showReject);
            UiHelper.setVisibilityAnimated(this.divider, showDivider);
        }
        // fileName goes to fileNameText and date to fileSizeText. Both update only on a fileInfo
        // change or a full rebind.
        if ((flags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, fileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSizeText, date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced by bit 4, which every 7, 5 and 0x107 mask in
            // executeBindings includes.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setFileInfo(@Nullable FileView fileView) {
        this.fileInfo = fileView;
        synchronized (this) {
            // Bit 1 alone also refreshes the name and date texts through mask 5. The bit 2 from
            // setFileStatus changes only visibility.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setFileStatus(@Nullable ValidationErrorFlags validationErrorFlags) {
        this.fileStatus = validationErrorFlags;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every variable id, so fileInfo and fileStatus can only be assigned through
     * their typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
