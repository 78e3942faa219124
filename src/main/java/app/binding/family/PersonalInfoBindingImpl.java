/*
 * Drives the file-list screen from fileSelection, progress and fileType, with dirty bits 2, 4 and
 * 8, plus bit 16 for a full rebind. executeBindings snapshots and clears those bits. It then walks
 * the file type through a chain of comparisons, ORing branch bits into its local flags so each
 * later step knows which earlier test failed. Validation flags decide between upload and cancel or
 * the hint. The type and request count pick the label and next-step text, progress sets the
 * toolbar's bias, and the toolbar binding runs last.
 */
package app.binding.family;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.FlagSettings;
import app.personalinfo.view.PersonalInfoView;
import app.personalinfo.view.ValidationErrorFlags;
import app.ui.binding.UiHelper;

@SuppressWarnings("unchecked")
public class PersonalInfoBindingImpl extends PersonalInfoBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        // The toolbar_personal_info include, found under the root in slot 0, fills slot 6 with its
        // own binding. VIEW_IDS adds slots 7 to 11 for views located by id instead of by binding
        // tag.
        INCLUDES.setIncludes(0, new String[]{"toolbar_personal_info"}, new int[]{6}, new int[]{R.layout.toolbar_personal_info});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_accept_file_info_description, 7);
        VIEW_IDS.put(R.id.img_accept_file_info_description, 8);
        VIEW_IDS.put(R.id.file_list, 9);
        VIEW_IDS.put(R.id.view_bottom_of_file_list, 10);
        VIEW_IDS.put(R.id.btn_prev_step, 11);
    }

    public PersonalInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    private PersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The MotionLayout root is slot 0, label and hint are slots 1 and 2, and upload, cancel
        // and next-step are slots 3 to 5. The toolbar binding is slot 6, and the views found by id
        // are slots 7 to 11.
        super(bindingComponent, view, 1, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[11], (RecyclerView) bindings[9], (AppCompatImageView) bindings[8], (MotionLayout) bindings[0], (ConstraintDoubleBaseBinding) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (View) bindings[10]);
        this.uploadButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nextStepButton.setTag(null);
        this.motionLayout.setTag(null);
        ViewDataBinding constraintDoubleBaseBinding = this.toolbarBinding;
        if (constraintDoubleBaseBinding != null) {
            // links the included toolbar binding to this one
            setContainedBinding(constraintDoubleBaseBinding);
        }
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalInfoView personalInfoView = this.fileSelection;
        Double progressValue = this.progress;
        PersonalInfoFileTypeView fileTypeValue = this.fileType;
        // Mask 0x12 covers a fileSelection change or a full rebind. Bit 0x800 marks that getA()
        // was false, so getB() has to be read below.
        long selectionBits = flags & 0x12L;
        ValidationErrorFlags validationErrorFlags;
        boolean flagA;
        if (selectionBits != 0L) {
            if (personalInfoView != null) {
                validationErrorFlags = personalInfoView.getValidate();
            } else {
                validationErrorFlags = null;
            }
            if (validationErrorFlags != null) {
                flagA = validationErrorFlags.getA();
            } else {
                flagA = false;
            }
            if (selectionBits != 0L) {
                if (flagA) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
        } else {
            validationErrorFlags = null;
            flagA = false;
        }
        boolean secondJob;
        boolean noResalat;
        // Mask 0x1a covers any change that can alter the next-step text. Bit 0x4000 means the type
        // is SecondJobDocs, which is what later asks for the start text.
        if ((flags & 0x1aL) != 0L) {
            secondJob = fileTypeValue == PersonalInfoFileTypeView.SecondJobDocs;
            if ((flags & 0x20000L) != 0L) {
                if (secondJob) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
            if ((flags & 0x1aL) != 0L) {
                if (secondJob) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
            // The label chain runs only for a fileType change or a full rebind. Each failed test
            // sets the bit for the next one: 0x20 after NoResalatDoc fails, 0x80 after IncomeDocs
            // fails, and 0x20000 after JobDocs fails.
            long fileTypeBits = flags & 0x18L;
            if (fileTypeBits != 0L) {
                noResalat = fileTypeValue == PersonalInfoFileTypeView.NoResalatDoc;
                if (fileTypeBits != 0L) {
                    if (noResalat) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
            } else {
                noResalat = false;
            }
        } else {
            secondJob = false;
            noResalat = false;
        }
        long notResalatBits = flags & 0x20L;
        boolean income;
        if (notResalatBits != 0L) {
            income = fileTypeValue == PersonalInfoFileTypeView.IncomeDocs;
            if (notResalatBits != 0L) {
                if (income) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
        } else {
            income = false;
        }
        boolean flagB;
        if ((0x800L & flags) != 0L && validationErrorFlags != null) {
            flagB = validationErrorFlags.getB();
        } else {
            flagB = false;
        }
        boolean showHint;
        // flagB becomes flagA || validate.getB(). Upload and cancel show when it is true, and the
        // hint shows when it is false. A null fileSelection or validate leaves flagB false, so
        // only the hint shows.
        if ((flags & 0x12L) != 0L) {
            if (flagA) {
                flagB = true;
            }
            showHint = !flagB;
        } else {
            flagB = false;
            showHint = false;
        }
        long notIncomeBits = flags & 0x80L;
        boolean job;
        if (notIncomeBits != 0L) {
            job = fileTypeValue == PersonalInfoFileTypeView.JobDocs;
            if (notIncomeBits != 0L) {
                if (job) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
        } else {
            job = false;
        }
        long notJobBits = flags & 0x20000L;
        Object label;
        if (notJobBits != 0L) {
            secondJob = fileTypeValue == PersonalInfoFileTypeView.SecondJobDocs;
            if (notJobBits != 0L) {
                if (secondJob) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
            if ((flags & 0x1aL) != 0L) {
                if (secondJob) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
            // A type that matches none of the four constants, null included, ends with a single
            // space as the label.
            label = secondJob ? this.labelText.getResources().getString(R.string.label_second_job_accept_file_info) : String.valueOf(' ');
        } else {
            label = null;
        }
        // Each later step either writes its own string when its test passed, or resets label to
        // null when its mask bit is unset because an earlier test matched. Example: IncomeDocs
        // sets 0x20 and 0x100 but not 0x80. So step 0x80 nulls label, step 0x20 writes the income
        // text, and step 0x18 keeps it because noResalat is false.
        if ((flags & 0x80L) != 0L) {
            if (job) {
                label = this.labelText.getResources().getString(R.string.label_job_accept_file_info);
            }
        } else {
            label = null;
        }
        if ((flags & 0x20L) != 0L) {
            if (income) {
                label = this.labelText.getResources().getString(R.string.label_income_accept_file_info);
            }
        } else {
            label = null;
        }
        if ((flags & 0x18L) != 0L) {
            if (noResalat) {
                label = this.labelText.getResources().getString(R.string.label_bank_accept_file_info);
            }
        } else {
            label = null;
        }
        long startTextBits = flags & 0x4000L;
        String startText;
        if (startTextBits != 0L) {
            FlagSettings flagSettings;
            if (personalInfoView != null) {
                flagSettings = personalInfoView.getFlagSetting();
            } else {
                flagSettings = null;
            }
            // safeUnbox turns a null count, or a null flag-settings object, into 0. Example: a
            // count of 3 gives hasRequests true and the edit text, while 0 or null gives the plain
            // start text.
            boolean hasRequests = ViewDataBinding.safeUnbox(flagSettings != null ? flagSettings.getCountOfRequestInValidatorOrUnionDesktop() : null) > 0;
            if (startTextBits != 0L) {
                flags |= hasRequests ? 65536L : 32768L;
            }
            startText = this.nextStepButton.getResources()
                    .getString(hasRequests ? R.string.btn_start_personal_info_edit : R.string.btn_start_personal_info);
        } else {
            startText = null;
        }
        long nextStepBits = 0x1aL & flags;
        // Any type but SecondJobDocs, null included, shows the plain next-step text. SecondJobDocs
        // shows the start text chosen above.
        String nextStepText = nextStepBits != 0L ? !secondJob ? this.nextStepButton.getResources().getString(R.string.btn_next_step) : startText : null;
        if ((0x12L & flags) != 0L) {
            UiHelper.setVisibilityAnimated(this.uploadButton, flagB);
            UiHelper.setVisibilityAnimated(this.cancelButton, flagB);
            UiHelper.setVisibilityAnimated(this.hintText, showHint);
        }
        if (nextStepBits != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStepButton, nextStepText);
        }
        // Mask 0x14 covers a progress change or a full rebind. A null progress is passed on to
        // setBias as null.
        if ((0x14L & flags) != 0L) {
            this.toolbarBinding.setBias(progressValue);
        }
        // Only a fileType change or a full rebind rewrites the label. A fileSelection change alone
        // leaves label null, and this guard skips it.
        if ((flags & 0x18L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, (CharSequence) label);
        }
        // Runs the included toolbar's own pending bindings on every pass, after this binding has
        // set its bias.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so bits pending only in the toolbar binding still
        // report this binding as pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The toolbar binding is invalidated along with this one, so its next run also refreshes
        // everything.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFileSelection(@Nullable PersonalInfoView personalInfoView) {
        this.fileSelection = personalInfoView;
        synchronized (this) {
            // Bit 2 reaches the validation visibility, and through mask 0x1a also the next-step
            // text, because the start text reads the record's flag settings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setProgress(@Nullable Double progress) {
        this.progress = progress;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setFileType(@Nullable PersonalInfoFileTypeView personalInfoFileTypeView) {
        this.fileType = personalInfoFileTypeView;
        synchronized (this) {
            // Bit 8 reaches both the label (mask 0x18) and the next-step text (mask 0x1a).
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Returns false for every id, so the three variables can only be set through their typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The names the accept-file-list screen's code uses (those of a binding generated from
    // fragment_personal_info_accept_file_list); the shown record is the fileSelection variable.
    public final MaterialButton btnNextStep = nextStepButton;
    /**
     * Instance initializers run right after the superclass constructor has stored the views. So
     * this field and btnNextStep hold the same objects as motionLayout and nextStepButton.
     */
    public final MotionLayout trPersonalInfoFileList = motionLayout;
    /**
     * Assigned only by setVm. A direct setFileSelection call leaves it unchanged, and every getter
     * below reads fileSelection instead.
     */
    public PersonalInfoView personalInfoView;

    /**
     * getVm, getState, getPersonalInfo and getPersonalInfoState all return fileSelection, whatever
     * personalInfoView holds.
     */
    public PersonalInfoView getVm() {
        return fileSelection;
    }

    public void setVm(PersonalInfoView state) {
        personalInfoView = state;
        // Going through setFileSelection marks bit 2 and requests a rebind, so the visibility and
        // next-step text follow the new state.
        setFileSelection(state);
    }

    public PersonalInfoView getState() {
        return fileSelection;
    }

    public PersonalInfoView getPersonalInfo() {
        return fileSelection;
    }

    public PersonalInfoView getPersonalInfoState() {
        return fileSelection;
    }
}
