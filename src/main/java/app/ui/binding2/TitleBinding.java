/*
 * Concrete title binding that renders its string as HTML: setTitle sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings passes the title to UiHelper.setHtmlText when either
 * bit is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import app.ui.binding.UiHelper;

public class TitleBinding extends TitleBaseBinding {


    public long dirtyFlags;


    public TitleBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The mapped array has a single slot, read as the title text view; no id map is needed.
        super(bindingComponent, root, 0,
                (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // After construction only 0x2 is set, so the first pass applies the initial null title;
        // later setTitle calls set bit 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            UiHelper.setHtmlText(this.titleText, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }


}
