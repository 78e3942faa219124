/*
 * Fills a validation-result screen from three inputs: a file detail object feeds nine labelled
 * info rows and an info line, a network view state drives the swipe-refresh spinner and the
 * included retry layout, and a DialogCallback goes to that layout and to onIndexChanged. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits under the lock and updates only the views whose inputs changed. While
 * reading the file data it adds bits that record which values were null or zero, and later steps
 * test them to choose defaults and selected header rows.
 */
package app.files.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.binding.SimpleItemBinding;
import app.files.navigation.FileResultValidationView;
import app.inputs.InputFormat;
import app.ui.binding.DialogCallback;
import app.ui.binding.UiHelper;
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState;
import app.ui.widget.listeners.SwipeRefreshListener;

import ir.calrovan.app.zaltevel.R;

public class ValidationResultBinding extends FilesListHeaderBinding implements SwipeRefreshListener.Listener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayoutCompat container;
    public final FileDetailBinding expireDateRow;
    public final FileDetailBinding fileNumberRow;
    public final FileDetailBinding nameRow;
    public final FileDetailBinding nationalCodeRow;
    public final AppCompatTextView listTitle;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SimpleItemBinding bulletOne;
    public final SimpleItemBinding bulletTwo;
    public final FileDetailBinding refundPerfectRow;
    public final FileDetailBinding refundProportionateRow;
    public final FileDetailBinding debtCeilingRow;
    public final FileDetailBinding commitmentCeilingRow;
    public final FileDetailBinding commitmentCeilingRemainRow;
    /**
     * Built once in the constructor and attached to the swipe layout only on a full rebind.
     */
    public final SwipeRefreshLayout.OnRefreshListener mCallback87;
    /**
     * 0x40 is set by setFileRow, 0x80 by setFileInfoItem, 0x100 by setFileInfo and 0x200 by
     * invalidateAll. After construction the field only ever holds these bits; the higher bits are
     * added only to the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public ValidationResultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into 22 slots, which the private constructor casts
        // in a fixed slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private ValidationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets bullet includes 14 to 17, the ll_main view at 20, the retry include
        // at 4 and the tv_list_title view at 21.
        super(bindingComponent, root, 5,
                (SimpleItemBinding) bindings[14],
                (SimpleItemBinding) bindings[15],
                (SimpleItemBinding) bindings[16],
                (SimpleItemBinding) bindings[17],
                (NestedScrollView) bindings[20],
                (ImageTextBinding) bindings[4],
                (AppCompatTextView) bindings[21]);
        // Starts with all bits set; invalidateAll at the end of this constructor replaces that
        // with 0x200.
        this.dirtyFlags = -1L;
        // Each non-null included binding is registered as a contained child of this one.
        ViewDataBinding titleRowView = this.titleRow;
        if (titleRowView != null) {
            setContainedBinding(titleRowView);
        }
        ViewDataBinding subtitleRowView = this.subtitleRow;
        if (subtitleRowView != null) {
            setContainedBinding(subtitleRowView);
        }
        ViewDataBinding countRowView = this.countRow;
        if (countRowView != null) {
            setContainedBinding(countRowView);
        }
        ViewDataBinding statusRowView = this.statusRow;
        if (statusRowView != null) {
            setContainedBinding(statusRowView);
        }
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Tags on mapped views are cleared once they have been read into slots.
        this.coordinatorLayout.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.container = (LinearLayoutCompat) bindings[2];
        this.container.setTag(null);
        // Slots 5 to 13 are the nine info rows in this order: name, national code, file number,
        // perfect, proportionate, debt ceiling, commitment ceiling, remaining ceiling and expiry.
        this.nameRow = (FileDetailBinding) bindings[5];
        if (this.nameRow != null) {
            setContainedBinding(this.nameRow);
        }
        // Slots 18 and 19 are the two bullets kept here; 14 to 17 went to the base class.
        this.bulletOne = (SimpleItemBinding) bindings[18];
        if (this.bulletOne != null) {
            setContainedBinding(this.bulletOne);
        }
        this.bulletTwo = (SimpleItemBinding) bindings[19];
        if (this.bulletTwo != null) {
            setContainedBinding(this.bulletTwo);
        }
        this.nationalCodeRow = (FileDetailBinding) bindings[6];
        if (this.nationalCodeRow != null) {
            setContainedBinding(this.nationalCodeRow);
        }
        this.fileNumberRow = (FileDetailBinding) bindings[7];
        if (this.fileNumberRow != null) {
            setContainedBinding(this.fileNumberRow);
        }
        this.refundPerfectRow = (FileDetailBinding) bindings[8];
        if (this.refundPerfectRow != null) {
            setContainedBinding(this.refundPerfectRow);
        }
        this.refundProportionateRow = (FileDetailBinding) bindings[9];
        if (this.refundProportionateRow != null) {
            setContainedBinding(this.refundProportionateRow);
        }
        this.debtCeilingRow = (FileDetailBinding) bindings[10];
        if (this.debtCeilingRow != null) {
            setContainedBinding(this.debtCeilingRow);
        }
        this.commitmentCeilingRow = (FileDetailBinding) bindings[11];
        if (this.commitmentCeilingRow != null) {
            setContainedBinding(this.commitmentCeilingRow);
        }
        this.commitmentCeilingRemainRow = (FileDetailBinding) bindings[12];
        if (this.commitmentCeilingRemainRow != null) {
            setContainedBinding(this.commitmentCeilingRemainRow);
        }
        this.expireDateRow = (FileDetailBinding) bindings[13];
        if (this.expireDateRow != null) {
            setContainedBinding(this.expireDateRow);
        }
        // Slot 3 is a title view separate from the tv_list_title view at 21 that went to the base
        // class, and the info line is written to this one.
        this.listTitle = (AppCompatTextView) bindings[3];
        this.listTitle.setTag(null);
        ViewDataBinding listLayoutView = this.listLayout;
        if (listLayoutView != null) {
            setContainedBinding(listLayoutView);
        }
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // The listener gets this binding as its Listener and the id 1; onIndexChanged is this
        // class's method for that interface.
        this.mCallback87 = new SwipeRefreshListener(this, 1);
        // Invalidating last means the first executeBindings runs a full 0x200 pass with every
        // child already wired.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(2, new String[]{"retry", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "view_info_row", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet", "layout_bullet"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{R.layout.retry, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.view_info_row, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet, R.layout.layout_bullet});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_main, 20);
        VIEWS_WITH_IDS.put(R.id.tv_list_title, 21);
    }

    @Override
    public final void onIndexChanged(int i) {
        boolean notNull = (this.fileInfo) != null;
        if (notNull) {
            this.fileInfo.onNegative();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a bit set by a setter on another
        // thread during this pass stays in the field for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Inputs are read into locals once, so every branch below sees the same values.
        FileResultValidationView fileDetailsRow = this.fileDetailsRow;
        NetworkViewState fileInfoItem = this.fileInfoItem;
        DialogCallback fileInfo = this.fileInfo;
        int calendarIcon;
        int singleIcon;
        int folderSimpleIcon;
        int money12Icon;
        int focusIcon;
        int money11Icon;
        int moneyIcon;
        // bit 0x200 marks a full rebind
        if ((dirtyFlags & 0x200L) != 0L) {
            // Icon ids are used only in the full-rebind block further down, so the zeros chosen on
            // other passes never reach a view.
            calendarIcon = R.drawable.ic_calendar;
            singleIcon = R.drawable.ic_single;
            folderSimpleIcon = R.drawable.ic_folder_simple;
            money12Icon = R.drawable.ic_money_12;
            focusIcon = R.drawable.ic_focus;
            money11Icon = R.drawable.ic_money_11;
            moneyIcon = R.drawable.ic_money;
        } else {
            calendarIcon = 0;
            singleIcon = 0;
            folderSimpleIcon = 0;
            money12Icon = 0;
            focusIcon = 0;
            money11Icon = 0;
            moneyIcon = 0;
        }
        // 0x240 means the file row changed or a full rebind is running.
        long fileDirty = dirtyFlags & 0x240L;
        String lastName;
        Long refundProportionate;
        Long debtCeiling;
        Long refundPerfectProportionate;
        Long commitmentCeiling;
        Integer fileNumber;
        String firstName;
        Long nationalCode;
        Long commitmentCeilingRemain;
        String expireDate;
        boolean lastNameNull;
        boolean refundProportionateNull;
        boolean debtCeilingNull;
        boolean refundPerfectProportionateNull;
        boolean commitmentCeilingNull;
        boolean fileNumberNull;
        boolean firstNameNull;
        boolean nationalCodeNull;
        boolean commitmentCeilingRemainNull;
        boolean expireDateNull;
        boolean refundPerfectProportionateZero;
        boolean refundPerfectProportionateNonZero;
        if (fileDirty != 0L) {
            // A missing file row yields all ten values as null, and the later steps turn those
            // into "" or "0".
            if (fileDetailsRow != null) {
                lastName = fileDetailsRow.getFamily();
                refundProportionate = fileDetailsRow.getProportionate();
                debtCeiling = fileDetailsRow.getDeptCeiling();
                refundPerfectProportionate = fileDetailsRow.getPerfectProportionate();
                commitmentCeiling = fileDetailsRow.getCommitmentCeiling();
                fileNumber = fileDetailsRow.getFileIdNew();
                firstName = fileDetailsRow.getName();
                nationalCode = fileDetailsRow.getNationalCode();
                commitmentCeilingRemain = fileDetailsRow.getCommitmentCeilingRemain();
                expireDate = fileDetailsRow.getExpireDateView();
            } else {
                expireDate = null;
                lastName = null;
                commitmentCeilingRemain = null;
                refundProportionate = null;
                debtCeiling = null;
                refundPerfectProportionate = null;
                commitmentCeiling = null;
                fileNumber = null;
                firstName = null;
                nationalCode = null;
            }
            lastNameNull = lastName == null;
            refundProportionateNull = refundProportionate == null;
            debtCeilingNull = debtCeiling == null;
            // safeUnbox turns a null Long into 0, so a missing perfect-proportionate amount is
            // treated as zero.
            long refundPerfectProportionateValue = ViewDataBinding.safeUnbox(refundPerfectProportionate);
            refundPerfectProportionateNull = refundPerfectProportionate == null;
            commitmentCeilingNull = commitmentCeiling == null;
            fileNumberNull = fileNumber == null;
            firstNameNull = firstName == null;
            nationalCodeNull = nationalCode == null;
            commitmentCeilingRemainNull = commitmentCeilingRemain == null;
            expireDateNull = expireDate == null;
            // For each value, one of a pair of bits records whether it was null. Only the non-null
            // bits of the amounts, the file number and the national code are tested again below,
            // to decide whether toString may be called.
            if (fileDirty != 0L) {
                dirtyFlags |= lastNameNull ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= refundProportionateNull ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= debtCeilingNull ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= refundPerfectProportionateNull ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= commitmentCeilingNull ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= fileNumberNull ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= firstNameNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= nationalCodeNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= commitmentCeilingRemainNull ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= expireDateNull ? 0x2000L : 0x1000L;
            }
            // A zero perfect amount sets 0x8000. A non-zero one sets 0x800 and 0x8000000000,
            // otherwise 0x400 and 0x4000000000 are set, and only the first pair is read again. For
            // example, a null perfect amount unboxes to 0 and sets 0x8000, 0x400 and 0x4000000000.
            refundPerfectProportionateZero = refundPerfectProportionateValue == 0L;
            refundPerfectProportionateNonZero = refundPerfectProportionateValue != 0L;
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= refundPerfectProportionateZero ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                if (refundPerfectProportionateNonZero) {
                    dirtyFlags = (dirtyFlags | 0x800L) | 0x8000000000L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x400L) | 0x4000000000L;
                }
            }
        } else {
            refundPerfectProportionateZero = false;
            refundPerfectProportionateNonZero = false;
            lastNameNull = false;
            refundProportionateNull = false;
            debtCeilingNull = false;
            refundPerfectProportionateNull = false;
            commitmentCeilingNull = false;
            fileNumberNull = false;
            firstNameNull = false;
            nationalCodeNull = false;
            commitmentCeilingRemainNull = false;
            expireDateNull = false;
            expireDate = null;
            lastName = null;
            commitmentCeilingRemain = null;
            refundProportionate = null;
            debtCeiling = null;
            refundPerfectProportionate = null;
            commitmentCeiling = null;
            fileNumber = null;
            firstName = null;
            nationalCode = null;
        }
        long stateDirty = dirtyFlags & 0x280L;
        boolean showRetry;
        boolean messageNull;
        String message;
        int iconResId;
        boolean loading;
        // With no view state the screen shows no spinner, no error and icon 0.
        if (stateDirty != 0L) {
            if (fileInfoItem != null) {
                message = fileInfoItem.getErrorMessage();
                loading = fileInfoItem.getShowProgress();
                iconResId = fileInfoItem.getErrorIcon();
                showRetry = fileInfoItem.getShowError();
            } else {
                loading = false;
                message = null;
                iconResId = 0;
                showRetry = false;
            }
            // A null error message sets 0x20000, otherwise 0x10000; the text step below tests
            // messageNull itself and shows "" for null.
            messageNull = message == null;
            if (stateDirty != 0L) {
                dirtyFlags |= messageNull ? 0x20000L : 0x10000L;
            }
        } else {
            iconResId = 0;
            showRetry = false;
            messageNull = false;
            message = null;
            loading = false;
        }
        boolean proportionateNonZero;
        boolean proportionateZero;
        // The proportionate amount is read only when a perfect-zero or perfect-non-zero bit is
        // present, which happens only on a file pass; a null amount counts as 0.
        if ((dirtyFlags & 0x8000008800L) != 0L) {
            long refundProportionateValue = ViewDataBinding.safeUnbox(refundProportionate);
            // Example: with perfect 0 (bit 0x8000) and proportionate 300, proportionateNonZero is
            // true, while proportionateZero needs bit 0x800 and so stays false.
            proportionateNonZero = (dirtyFlags & 0x8000008000L) != 0L && refundProportionateValue != 0L;
            proportionateZero = (dirtyFlags & 0x800L) != 0L && refundProportionateValue == 0L;
        } else {
            proportionateZero = false;
            proportionateNonZero = false;
        }
        // Each amount text is built only when its non-null bit is set; a null amount is replaced
        // by "0" further down.
        String commitmentCeilingText = (dirtyFlags & 0x4000000L) != 0L && commitmentCeiling != null ? commitmentCeiling.toString() : null;
        // The derived bits added above never touch 0x240, so this equals fileDirty.
        long fileDirtyAfterFlags = dirtyFlags & 0x240L;
        String customerName;
        String expireDateText;
        if (fileDirtyAfterFlags != 0L) {
            // Null name parts become "", so the name is first + " " + last, and with both parts
            // null it is a single space.
            expireDateText = expireDateNull ? "" : expireDate;
            String lastNameText = lastNameNull ? "" : lastName;
            customerName = (firstNameNull ? "" : firstName) + " " + lastNameText;
        } else {
            customerName = null;
            expireDateText = null;
        }
        String fileNumberText;
        if ((dirtyFlags & 0x1000000L) != 0L && fileNumber != null) {
            fileNumberText = fileNumber.toString();
        } else {
            fileNumberText = null;
        }
        String messageText;
        if ((dirtyFlags & 0x280L) != 0L) {
            messageText = messageNull ? "" : message;
        } else {
            messageText = null;
        }
        // The perfect amount text needs bit 0x400000000, which marks a non-null perfect amount.
        String refundPerfectProportionateText = (dirtyFlags & 0x400000000L) != 0L && refundPerfectProportionate != null ? refundPerfectProportionate.toString() : null;
        // a negative remaining commitment ceiling is shown as zero
        boolean remainShownAsZero = (dirtyFlags & 0x40000000L) != 0L && ViewDataBinding.safeUnbox(commitmentCeilingRemain) < 0L;
        String refundProportionateText = (dirtyFlags & 0x40000L) != 0L && refundProportionate != null ? refundProportionate.toString() : null;
        String nationalCodeText = (dirtyFlags & 0x10000000L) != 0L && nationalCode != null ? nationalCode.toString() : null;
        String debtCeilingText = (dirtyFlags & 0x100000L) != 0L && debtCeiling != null ? debtCeiling.toString() : null;
        boolean proportionateOnlyNonZero;
        String infoDate;
        if (fileDirtyAfterFlags != 0L) {
            // When perfect is non-zero, proportionateNonZero and proportionateZero follow the
            // proportionate amount and proportionateOnlyNonZero is false. When perfect is zero,
            // the first two end up false and proportionateOnlyNonZero is true only for a non-zero
            // proportionate amount. proportionateOnlyNonZero must be computed before
            // proportionateNonZero is cleared at the end of this block. Example: perfect 500 with
            // proportionate 0 leaves only proportionateZero true.
            if (!refundPerfectProportionateNonZero) {
                proportionateZero = false;
            }
            proportionateOnlyNonZero = refundPerfectProportionateZero ? proportionateNonZero : false;
            // Null amounts show as "0", and a null file number or national code shows as an empty
            // string.
            if (refundProportionateNull) {
                refundProportionateText = "0";
            }
            if (debtCeilingNull) {
                debtCeilingText = "0";
            }
            if (fileNumberNull) {
                fileNumberText = "";
            }
            if (commitmentCeilingNull) {
                commitmentCeilingText = "0";
            }
            if (nationalCodeNull) {
                nationalCodeText = "";
            }
            // A missing remaining amount is also shown as zero.
            if (commitmentCeilingRemainNull) {
                remainShownAsZero = true;
            }
            if (refundPerfectProportionateNull) {
                refundPerfectProportionateText = "0";
            }
            if (!refundPerfectProportionateNonZero) {
                proportionateNonZero = false;
            }
            // Bit 0x1000000000, set when the amount is not shown as zero, lets the remaining
            // amount be turned into text below.
            if (fileDirtyAfterFlags != 0L) {
                dirtyFlags |= remainShownAsZero ? 0x2000000000L : 0x1000000000L;
            }
            // The format string receives the file number and expiry texts in that order, both
            // already defaulted to "" when null.
            infoDate = String.format(this.listTitle.getResources().getString(R.string.msg_result_validation_info_date), fileNumberText, expireDateText);
        } else {
            remainShownAsZero = false;
            proportionateZero = false;
            proportionateNonZero = false;
            refundPerfectProportionateText = null;
            fileNumberText = null;
            refundProportionateText = null;
            nationalCodeText = null;
            infoDate = null;
            debtCeilingText = null;
            commitmentCeilingText = null;
            proportionateOnlyNonZero = false;
        }
        String commitmentCeilingRemainText = (dirtyFlags & 0x1000000000L) != 0L && commitmentCeilingRemain != null ? commitmentCeilingRemain.toString() : null;
        long fileBindDirty = dirtyFlags & 0x240L;
        // Example: a remaining amount of -1500 or null gives "0", and 2000 gives "2000".
        String remainText = fileBindDirty != 0L ? (remainShownAsZero ? "0" : commitmentCeilingRemainText) : null;

        // Static labels, icons, text styles and the refresh listener are set only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            // The four header rows get labels only here; their selected state is set on file
            // passes below.
            this.titleRow.setLabel(getRoot().getResources().getString(R.string.msg_result_validation_info_1));
            this.subtitleRow.setLabel(getRoot().getResources().getString(R.string.msg_result_validation_info_1));
            this.countRow.setLabel(getRoot().getResources().getString(R.string.msg_result_validation_info_2));
            this.statusRow.setLabel(getRoot().getResources().getString(R.string.msg_result_validation_info_2));
            this.swipeRefreshLayout.setOnRefreshListener(this.mCallback87);
            this.nameRow.setIconResId(singleIcon);
            this.nameRow.setTitle(getRoot().getResources().getString(R.string.label_customer_name));
            this.nameRow.setTextStyle(InputFormat.TEXT_ONLY);
            this.bulletOne.setLabel(getRoot().getResources().getString(R.string.msg_result_validation_info_3));
            this.bulletTwo.setLabel(getRoot().getResources().getString(R.string.msg_result_validation_info_4));
            this.nationalCodeRow.setIconResId(focusIcon);
            this.nationalCodeRow.setTitle(getRoot().getResources().getString(R.string.label_personal_national_code));
            this.nationalCodeRow.setTextStyle(InputFormat.TEXT_ONLY);
            this.fileNumberRow.setIconResId(folderSimpleIcon);
            this.fileNumberRow.setTitle(getRoot().getResources().getString(R.string.label_file_number));
            // The file number row is hidden, yet its subtitle is still bound below and the number
            // also feeds the info line.
            this.fileNumberRow.setIsVisible(Boolean.FALSE);
            this.fileNumberRow.setTextStyle(InputFormat.TEXT_ONLY);
            // Money rows use PRICE_FORMAT, while the name, code, file number and date rows use
            // TEXT_ONLY.
            this.refundPerfectRow.setIconResId(moneyIcon);
            this.refundPerfectRow.setTitle(getRoot().getResources().getString(R.string.label_refund_capability_perfect_proportionate));
            this.refundPerfectRow.setTextStyle(InputFormat.PRICE_FORMAT);
            this.refundProportionateRow.setIconResId(moneyIcon);
            this.refundProportionateRow.setTitle(getRoot().getResources().getString(R.string.label_refund_capability_proportionate));
            this.refundProportionateRow.setTextStyle(InputFormat.PRICE_FORMAT);
            this.debtCeilingRow.setIconResId(money11Icon);
            this.debtCeilingRow.setTitle(getRoot().getResources().getString(R.string.label_refund_capability_debt_ceiling));
            this.debtCeilingRow.setTextStyle(InputFormat.PRICE_FORMAT);
            this.commitmentCeilingRow.setIconResId(money12Icon);
            this.commitmentCeilingRow.setTitle(getRoot().getResources().getString(R.string.label_refund_capability_commitment_ceiling));
            this.commitmentCeilingRow.setTextStyle(InputFormat.PRICE_FORMAT);
            this.commitmentCeilingRemainRow.setIconResId(money12Icon);
            this.commitmentCeilingRemainRow.setTitle(getRoot().getResources().getString(R.string.label_refund_capability_commitment_ceiling_remain));
            this.commitmentCeilingRemainRow.setTextStyle(InputFormat.PRICE_FORMAT);
            this.expireDateRow.setIconResId(calendarIcon);
            this.expireDateRow.setTitle(getRoot().getResources().getString(R.string.label_expire_date));
            this.expireDateRow.setTextStyle(InputFormat.TEXT_ONLY);
        }
        // With both amounts non-zero, titleRow and countRow are selected. A non-zero perfect
        // amount with a zero proportionate amount selects subtitleRow, a zero perfect amount with
        // a non-zero proportionate one selects statusRow, and both zero select none.
        if (fileBindDirty != 0L) {
            this.titleRow.setSelected(proportionateNonZero);
            this.subtitleRow.setSelected(proportionateZero);
            this.countRow.setSelected(proportionateNonZero);
            this.statusRow.setSelected(proportionateOnlyNonZero);
            this.nameRow.setSubtitle(customerName);
            this.nationalCodeRow.setSubtitle(nationalCodeText);
            this.fileNumberRow.setSubtitle(fileNumberText);
            this.refundPerfectRow.setSubtitle(refundPerfectProportionateText);
            this.refundProportionateRow.setSubtitle(refundProportionateText);
            this.debtCeilingRow.setSubtitle(debtCeilingText);
            this.commitmentCeilingRow.setSubtitle(commitmentCeilingText);
            this.commitmentCeilingRemainRow.setSubtitle(remainText);
            this.expireDateRow.setSubtitle(expireDateText);
            UiHelper.setHtmlText(this.listTitle, infoDate);
        }
        // The view-state pass drives the spinner and the retry include, whose checked state
        // follows getShowError.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(loading);
            this.listLayout.setIconResId(iconResId);
            this.listLayout.setSubtitle(messageText);
            this.listLayout.setIsChecked(showRetry);
        }
        // The callback reaches the retry include on a callback change or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.listLayout.setFileInfo(fileInfo);
        }
        // Children are executed after their variables were set above, so the values reach their
        // views in this same pass.
        executeBindingsOn(this.listLayout);
        executeBindingsOn(this.nameRow);
        executeBindingsOn(this.nationalCodeRow);
        executeBindingsOn(this.fileNumberRow);
        executeBindingsOn(this.refundPerfectRow);
        executeBindingsOn(this.refundProportionateRow);
        executeBindingsOn(this.debtCeilingRow);
        executeBindingsOn(this.commitmentCeilingRow);
        executeBindingsOn(this.commitmentCeilingRemainRow);
        executeBindingsOn(this.expireDateRow);
        executeBindingsOn(this.titleRow);
        executeBindingsOn(this.subtitleRow);
        executeBindingsOn(this.countRow);
        executeBindingsOn(this.statusRow);
        executeBindingsOn(this.bulletOne);
        executeBindingsOn(this.bulletTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or any of its sixteen included children has
        // pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return (this.listLayout.hasPendingBindings()) || (this.nameRow.hasPendingBindings()) || (this.nationalCodeRow.hasPendingBindings()) || (this.fileNumberRow.hasPendingBindings()) || (this.refundPerfectRow.hasPendingBindings()) || (this.refundProportionateRow.hasPendingBindings()) || (this.debtCeilingRow.hasPendingBindings()) || (this.commitmentCeilingRow.hasPendingBindings()) || (this.commitmentCeilingRemainRow.hasPendingBindings()) || (this.expireDateRow.hasPendingBindings()) || (this.titleRow.hasPendingBindings()) || (this.subtitleRow.hasPendingBindings()) || (this.countRow.hasPendingBindings()) || (this.statusRow.hasPendingBindings()) || (this.bulletOne.hasPendingBindings()) || (this.bulletTwo.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, which does no harm because 0x200
            // makes every block in executeBindings run.
            this.dirtyFlags = 0x200L;
        }
        // Children are invalidated too, so a full pass also rebuilds every included row.
        this.listLayout.invalidateAll();
        this.nameRow.invalidateAll();
        this.nationalCodeRow.invalidateAll();
        this.fileNumberRow.invalidateAll();
        this.refundPerfectRow.invalidateAll();
        this.refundProportionateRow.invalidateAll();
        this.debtCeilingRow.invalidateAll();
        this.commitmentCeilingRow.invalidateAll();
        this.commitmentCeilingRemainRow.invalidateAll();
        this.expireDateRow.invalidateAll();
        this.titleRow.invalidateAll();
        this.subtitleRow.invalidateAll();
        this.countRow.invalidateAll();
        this.statusRow.invalidateAll();
        this.bulletOne.invalidateAll();
        this.bulletTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFileRow(FileResultValidationView fileRow) {
        // Storing the value before raising the bit means a rebind scheduled right after reads the
        // new value.
        this.fileDetailsRow = fileRow;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // Observers of this binding are told which property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setFileInfo(DialogCallback fileInfo) {
        this.fileInfo = fileInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setFileInfoItem(NetworkViewState fileInfoItem) {
        this.fileInfoItem = fileInfoItem;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * No observable fields are tracked and no variable is accepted through setVariable, so both
     * always return false.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
