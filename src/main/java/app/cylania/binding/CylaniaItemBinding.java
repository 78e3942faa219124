/*
 * Binds one phone row. setItem stores a CylaniaTellInfoView, sets bit 1 and requests a rebind, and
 * executeBindings then writes the item's tel into titleText. Bit 2 marks a full rebind from
 * invalidateAll, and the mask 3 covers both bits.
 */
package app.cylania.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.calrovan.app.zaltevel.R;

import app.cylania.CylaniaTellInfoView;

public class CylaniaItemBinding extends BaseCylaniaItemBinding {

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public CylaniaItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root layout and 1 is the title text view, so no includes or id map
        // are needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private CylaniaItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        // Every bit is set here, then replaced by 2 when invalidateAll runs below.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String tel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CylaniaTellInfoView cylaniaTellInfo = this.item;
        // With a pending bit but no item, tel stays null and the text is cleared. For example,
        // setItem(null) gives flags 1, 3 & 1 is nonzero, and titleText is set to null.
        if ((dirtyFlags & 3) == 0 || cylaniaTellInfo == null) {
            tel = null;
        } else {
            tel = cylaniaTellInfo.getTel();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(CylaniaTellInfoView cylaniaTellInfo) {
        this.item = cylaniaTellInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is accepted, which is the same id setItem notifies; other ids return
        // false.
        if (variableId != 42) return false;
        setItem((CylaniaTellInfoView) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
