package app.cylania.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import app.cylania.CylaniaTellInfo;

public class CylaniaItemBinding extends BaseCylaniaItemBinding {

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public CylaniaItemBinding(w0.k.c bindingComponent, View view) {
        // Two slots with no includes or id map: root at 0 and titleText at 1.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private CylaniaItemBinding(w0.k.c bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void d() {
        String tel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CylaniaTellInfo cylaniaTellInfo = this.item;
        if ((dirtyFlags & 3) == 0 || cylaniaTellInfo == null) {
            tel = null;
        } else {
            tel = cylaniaTellInfo.tel;
        }
        if ((3 & dirtyFlags) != 0) {
            w0.h.a.l0(this.titleText, tel);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void j() {
        // Assigns 2 rather than ORing it. Bit 2 alone makes d() rebind the title.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        o();
    }

    @Override
    public void setItem(CylaniaTellInfo cylaniaTellInfo) {
        // The field is set before the flag, so d() reads the new item.
        this.item = cylaniaTellInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(42);
        o();
    }
}
