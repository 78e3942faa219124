package app.login.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.base.binding.CoordinatorToolbarBaseBinding;

/**
 * Plain holder, not a data binding. It keeps only the root and two buttons.
 */
public final class ButtonRowHolder {
    public final MaterialButton btnFirst;
    public final MaterialButton btnSecond;
    public final ConstraintLayout rootLayout;
    
    /**
     * The guideline, the three image views and the toolbar binding are accepted but dropped, so
     * this holder keeps no reference to them.
     */
    public ButtonRowHolder(final ConstraintLayout rootLayout, final MaterialButton btnFirst, final MaterialButton btnSecond, final Guideline guideline, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final CoordinatorToolbarBaseBinding coordinatorToolbarBaseBinding) {
        this.rootLayout = rootLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
    }
}
