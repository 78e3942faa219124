/*
 * Renders one personal file in a list: the file number title, the request date, the status text
 * and code, an icon styled by the customer flag, and three action buttons whose visibility depends
 * on the file's status. All data comes from a single PersonalFilesView. setFilesView marks bit 1
 * and invalidateAll marks bit 2, and executeBindings does its work only when either bit is set.
 * Inside that pass, further bits are ORed into the local copy of the flags only to steer later
 * branches. Those branches derive every visibility from the status, the chart data and the
 * rejected flag.
 */
package app.files.binding;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.files.navigation.PersonalFileStatus;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView;

public class PersonalFileItemBinding extends PersonalFilesBaseBinding {

    /**
     * Views found by id rather than by binding tag: iv_date goes to index 9 and tv_label_status to
     * index 10 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_date, 9);
        sViewsWithIds.put(R.id.tv_label_status, 10);
    }

    public long mDirtyFlags = -1L;

    public PersonalFileItemBinding(DataBindingComponent bindingCommon, View root) {
        this(bindingCommon, root, ViewDataBinding.mapBindings(bindingCommon, root, 11, null, sViewsWithIds));
    }

    private PersonalFileItemBinding(DataBindingComponent bindingCommon, View root, Object[] bindings) {
        // Eleven views are mapped. Indices 9 and 10 come from sViewsWithIds, and the rest come
        // from their binding tags.
        super(bindingCommon, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (View) bindings[5]);

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        containerLayout.setTag(null);
        iconImage.setTag(null);
        nameText.setTag(null);
        sizeText.setTag(null);
        dateText.setTag(null);
        divider.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh. Both it and bit 1 fall under mask 3, so either one
            // rebinds every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFilesView(PersonalFilesView filesView) {
        this.filesView = filesView;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Flags are copied and cleared under the lock. Bits ORed in later in this method touch
            // only the copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonalFilesView filesView = this.filesView;
        long filesViewDirty = dirtyFlags & 3L;
        String statusName;
        Integer customerFlag;
        PersonalFileStatus statusId;
        boolean isCode200;
        boolean hasStatus;
        boolean isCode21;
        boolean isCode18;
        boolean statusNameIsNull;
        boolean customerFlagIsZero;
        String fileNumberTitle;
        String requestDateView;
        if (filesViewDirty != 0L) {
            Long fileIdNew;
            // A null filesView leaves every value null. That reads as no status, an empty status
            // text and a customer flag of 0.
            if (filesView != null) {
                statusId = filesView.getStatusId();
                statusName = filesView.getStatusName();
                fileIdNew = filesView.getFileIdNew();
                requestDateView = filesView.getRequestDateView();
                customerFlag = filesView.getCustomerFlag();
            } else {
                statusId = null;
                statusName = null;
                fileIdNew = null;
                requestDateView = null;
                customerFlag = null;
            }
            isCode200 = statusId == PersonalFileStatus.Code_200;
            hasStatus = statusId != null;
            isCode21 = statusId == PersonalFileStatus.Code_21;
            isCode18 = statusId == PersonalFileStatus.Code_18;

            statusNameIsNull = statusName == null;

            // safeUnbox maps a null customer flag to 0, so a missing flag is treated like flag 0.
            int customerFlagValue = ViewDataBinding.safeUnbox(customerFlag);
            if (filesViewDirty != 0L) {
                if (isCode200) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasStatus) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isCode21) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (statusNameIsNull) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            String fileIdText = fileIdNew != null ? fileIdNew.toString() : null;
            customerFlagIsZero = customerFlagValue == 0;
            // The file id is formatted into label_file_number_title. A null id is passed as a null
            // argument.
            fileNumberTitle = nameText.getResources().getString(R.string.label_file_number_title, fileIdText);
            if ((dirtyFlags & 3L) != 0L) {
                if (customerFlagIsZero) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            fileNumberTitle = null;
            requestDateView = null;
            customerFlagIsZero = false;
            isCode21 = false;
            isCode18 = false;
            isCode200 = false;
            statusId = null;
            statusName = null;
            customerFlag = null;
            hasStatus = false;
            statusNameIsNull = false;
        }
        // The status code is read only when a status exists, which is marked by bit 524288.
        String statusCode = (dirtyFlags & 524288L) != 0L && statusId != null ? statusId.getCode() : null;
        // Icon choice: flag 0 or null gives ic_newsletter through bit 8 and the override below.
        // Any other flag gives ic_mail through bit 4.
        int iconResId = (dirtyFlags & 4L) != 0L ? R.drawable.ic_mail : 0;
        // A null status name is replaced by an empty string.
        String statusText = (dirtyFlags & 3L) != 0L ? (statusNameIsNull ? "" : statusName) : null;
        int newsletterIconResId = (dirtyFlags & 8L) != 0L ? R.drawable.ic_newsletter : 0;
        long rejectedDirty = dirtyFlags & 32L;
        boolean isRejectedInState12;
        if (rejectedDirty != 0L) {
            // Read only for Code_200, where bit 32 is set. A null result unboxes to false.
            isRejectedInState12 = ViewDataBinding.safeUnbox(filesView != null ? filesView.getRejectedInState12() : null);
            if (rejectedDirty != 0L) {
                if (isRejectedInState12) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
        } else {
            isRejectedInState12 = false;
        }
        boolean primaryVisible;
        // Outside Code_21 (bit 256), the primary button shows when the status text size is below
        // 18. A null status counts as size 0, so it also shows the button.
        if ((dirtyFlags & 256L) != 0L && (statusId != null ? statusId.getTextSize() : 0.0F) < 18.0F) {
            primaryVisible = true;
        } else {
            primaryVisible = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            if (customerFlagIsZero) {
                iconResId = newsletterIconResId;
            }
            // Code_21 shows the primary button regardless of text size.
            if (isCode21) {
                primaryVisible = true;
            }
            if (!hasStatus) {
                statusCode = null;
            }
        } else {
            primaryVisible = false;
            statusCode = null;
            iconResId = 0;
        }
        long chartDirty = dirtyFlags & 16384L;
        boolean chartVisible;
        if (chartDirty != 0L) {
            // Reached only for Code_200 files that are not rejected in state 12 (bit 16384). The
            // result records whether chart data exists.
            boolean chartDataIsNull = (filesView != null ? filesView.getChartData() : null) == null;
            if (chartDirty != 0L) {
                if (chartDataIsNull) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            chartVisible = !chartDataIsNull;
        } else {
            chartVisible = false;
        }
        // After these steps, chartVisible is true only for Code_200 files that are rejected in
        // state 12 or have chart data.
        if ((dirtyFlags & 32L) != 0L) {
            if (isRejectedInState12) {
                chartVisible = true;
            }
        } else {
            chartVisible = false;
        }
        long code200Dirty = dirtyFlags & 3L;
        if (code200Dirty != 0L) {
            if (!isCode200) {
                chartVisible = false;
            }
            if (code200Dirty != 0L) {
                if (chartVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        } else {
            chartVisible = false;
        }
        long tertiaryDirty = dirtyFlags & 3L;
        if (tertiaryDirty != 0L) {
            if (chartVisible) {
                // isCode21 is reused from here on as the tertiary-button condition. It now also
                // holds when the chart condition above is true.
                isCode21 = true;
            }
            if (tertiaryDirty != 0L) {
                if (isCode21) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
        } else {
            isCode21 = false;
        }
        // Bit 4096 means neither Code_21 nor the chart condition held; in that case Code_31 shows
        // the tertiary button. Example: Code_200 with chart data makes chartVisible true, sets bit
        // 8192 and shows the button without this check.
        boolean isCode31 = (dirtyFlags & 4096L) != 0L && statusId == PersonalFileStatus.Code_31;
        long bindDirty = dirtyFlags & 3L;
        boolean tertiaryVisible = bindDirty != 0L ? (isCode21 ? true : isCode31) : false;
        if (bindDirty != 0L) {
            UiHelper.visibilityAnimated(primaryButton, primaryVisible);
            // The secondary button is shown only for Code_18.
            UiHelper.visibilityAnimated(secondaryButton, isCode18);
            UiHelper.visibilityAnimated(this.tertiaryButton, tertiaryVisible);
            ImageView iconView = this.iconImage;
            // Customers flagged with 1 get the error style, all others the info style.
            int tintColorResId = R.color.colorBlueDarker;
            int backgroundResId = R.drawable.shape_rounded_info;
            // The combined test reduces to customerFlag == 1, and a null flag never reaches
            // intValue().
            if ((customerFlag == null || customerFlag.intValue() != 0) && customerFlag != null
                    && customerFlag.intValue() == 1) {
                backgroundResId = R.drawable.shape_rounded_error;
                tintColorResId = R.color.colorRed;
            }
            iconView.setBackground(ResourcesCompat.getDrawable(iconView.getResources(), backgroundResId, null));
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ContextCompat.getColor(iconView.getContext(), tintColorResId)));
            UiHelper.iconImageResource(this.iconImage, iconResId, null);
            TextViewBindingAdapter.setText(nameText, fileNumberTitle);
            TextViewBindingAdapter.setText(sizeText, requestDateView);
            TextViewBindingAdapter.setText(dateText, statusText);
            // The status text is set first, then textCode applies the status code to the same
            // view. statusCode is null when there is no status.
            UiHelper.textCode(dateText, statusCode, null);
            // The divider shares the primary button's visibility.
            UiHelper.visibilityAnimated(divider, primaryVisible);
        }
    }

    /**
     * setVariable returns false for every id, so filesView can only be set through setFilesView.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
