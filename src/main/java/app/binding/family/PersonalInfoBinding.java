/*
 * Declares the typed handles for a screen that lists files inside a MotionLayout. The screen has
 * upload, cancel, previous-step and next-step buttons, a label, a hint and an included toolbar
 * binding. It also declares three bindable variables: the selected record, a progress value and
 * the file type. The setters are abstract. PersonalInfoBindingImpl turns the type into the label
 * and next-step text, the record's validation flags into button and hint visibility, and the
 * progress into the toolbar's bias.
 */
package app.binding.family;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView;

import app.base.binding.ConstraintDoubleBaseBinding;
import app.personalinfo.view.PersonalInfoView;

public abstract class PersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton uploadButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton nextStepButton;
    @NonNull
    public final MaterialButton prevStepButton;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final MotionLayout motionLayout;
    /**
     * This is the binding of the included toolbar layout, not a view. PersonalInfoBindingImpl runs
     * and invalidates its pending bindings together with its own.
     */
    @NonNull
    public final ConstraintDoubleBaseBinding toolbarBinding;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView hintText;
    @Bindable
    public PersonalInfoView fileSelection;
    /**
     * Boxed, so it can be null. PersonalInfoBindingImpl passes it unchanged to
     * toolbarBinding.setBias.
     */
    @Bindable
    public Double progress;
    @Bindable
    public PersonalInfoFileTypeView fileType;

    public PersonalInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton uploadButton, MaterialButton cancelButton, MaterialButton nextStepButton, MaterialButton prevStepButton, RecyclerView fileList, AppCompatImageView descriptionIcon, MotionLayout motionLayout, ConstraintDoubleBaseBinding toolbarBinding, AppCompatTextView labelText, AppCompatTextView descriptionText, AppCompatTextView hintText, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.uploadButton = uploadButton;
        this.cancelButton = cancelButton;
        this.nextStepButton = nextStepButton;
        this.prevStepButton = prevStepButton;
        this.fileList = fileList;
        this.motionLayout = motionLayout;
        this.toolbarBinding = toolbarBinding;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    public abstract void setFileSelection(@Nullable PersonalInfoView personalInfoView);

    public abstract void setFileType(@Nullable PersonalInfoFileTypeView personalInfoFileTypeView);

    public abstract void setProgress(@Nullable Double progress);
}
