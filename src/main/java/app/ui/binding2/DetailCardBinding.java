/*
 * Concrete card binding that fills the icon, title and details views from a GuideView. setItem
 * stores the item and sets dirty bit 0x1, invalidateAll sets 0x4, and executeBindings applies the
 * item only when one of those bits (mask 0x5) is set. The views come from a bindings array built
 * once in the public constructor.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ir.calrovan.app.zaltevel.R;

import app.ui.binding.UiHelper;
import app.menu.list.GuideView;

public class DetailCardBinding extends DetailCardBaseBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_header, 4);
        // Header and details container are found by id in slots 4 and 5; slots 0 to 3 are read in
        // the constructor as card, title, icon and details text.
        viewIds.put(R.id.ly_details, 5);
    }

    public final AppCompatTextView detailsText;

    public DetailCardBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Views are mapped once and handed in from the public constructor.
    private DetailCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (MaterialCardView) bindings[0],
                (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[5],
                (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        // The details text view is held only by this subclass and comes from slot 3.
        this.detailsText = (AppCompatTextView) bindings[3];
        this.detailsText.setTag(null);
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
        GuideView item = this.item;
        // 0x5 combines item changed (0x1) and full invalidation (0x4); for example, after
        // construction the flags are 0x4, so the initial item state is applied.
        long itemDirty = dirtyFlags & 0x5L;
        String itemTitle = null;
        // The arrow drawable is the default icon; when nothing is dirty it is set to 0, but then
        // no view is touched anyway.
        int iconViewImgSrcId = R.drawable.ic_arrow_down;
        boolean itemFlag = false;
        String itemStep;

        if (itemDirty != 0) {
            if (item != null) {
                itemFlag = item.getFlag();
                itemTitle = item.getTitle();
                // The item's step is shown in titleText and its title in detailsText.
                itemStep = item.getStep();
            } else {
                // A null item clears both texts and leaves itemFlag false, so the icon helper
                // receives false.
                itemStep = null;
            }
        } else {
            iconViewImgSrcId = 0;
            itemStep = null;
        }

        if (itemDirty != 0) {
            UiHelper.setImageResourceOrHide(this.iconView, iconViewImgSrcId, itemFlag);
            TextViewBindingAdapter.setText(this.detailsText, itemTitle);
            TextViewBindingAdapter.setText(this.titleText, itemStep);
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setItem(GuideView item) {
        this.item = item;
        synchronized (this) {
            // Only 0x1 is added, so a pending full invalidation (0x4) survives until the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * Empty: the selection value is neither stored nor shown.
     */
    @Override
    public void setSelected(Boolean selected) {
    }


}
