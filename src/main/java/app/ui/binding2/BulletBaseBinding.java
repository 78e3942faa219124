/*
 * Abstract base for a layout binding that keeps one included toolbar binding, while subclasses
 * supply the mapped views and the binding logic. Both overrides return false, so this base reacts
 * to no observable field change and accepts no variable by id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;

public abstract class BulletBaseBinding extends ViewDataBinding {


    public final ToolbarTitleBaseBinding bulletBinding;
    public static final int defaultIndex = 0;

    /**
     * The two attention image views are accepted but not stored; only the toolbar binding is kept
     * in a field.
     */
    public BulletBaseBinding(
            Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivAttentionOne,
            AppCompatImageView ivAttentionTwo,
            ToolbarTitleBaseBinding bulletBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletBinding = bulletBinding;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
