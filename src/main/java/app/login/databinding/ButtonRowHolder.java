/*
 * Inflates a home-page layout and keeps its root and two buttons as fields, so callers can attach
 * listeners without looking the views up again. The static inflate is the usual way in: it
 * inflates the layout, finds the two button ids and passes them to the constructor, which stores
 * only those and the root.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.base.binding.CoordinatorToolbarBaseBinding;
import ir.calrovan.app.zaltevel.R;

/**
 * Plain holder, not a data binding (the view binding of fragment_user_home_page). It keeps only the
 * root and two buttons: btnFirst = btn_login, btnSecond = btn_register.
 */
public final class ButtonRowHolder {
    public final MaterialButton btnFirst;
    public final MaterialButton btnSecond;
    public final ConstraintLayout rootLayout;
    
    /**
     * The guideline, the three image views and the toolbar binding are accepted but never stored,
     * so null is acceptable for them, as inflate passes.
     */
    public ButtonRowHolder(final ConstraintLayout rootLayout, final MaterialButton btnFirst, final MaterialButton btnSecond, final Guideline guideline, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final CoordinatorToolbarBaseBinding coordinatorToolbarBaseBinding) {
        this.rootLayout = rootLayout;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
    }

    public static ButtonRowHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the new layout, so
        // the cast and lookups below then act on parent, which must be a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_user_home_page, parent, attachToParent);
        // findViewById yields null for an id absent from the tree, so either button field can be
        // null.
        return new ButtonRowHolder((ConstraintLayout) root, root.findViewById(R.id.btn_login), root.findViewById(R.id.btn_register), null, null, null, null, null);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
