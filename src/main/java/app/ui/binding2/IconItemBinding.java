package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

import app.menu.list.MenuItemView;

/**
 * Concrete menu row binding: setIcon stores the MenuItemView and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and executeBindings, on either bit, reads the item's image and label resource ids and
 * applies them. A resource id of 0 counts as absent, and the matching view is left as it was.
 */
public class IconItemBinding extends IconItemBaseBinding {


    public final LinearLayout rootLayout;
    public long dirtyFlags;


    public IconItemBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // No id map is given; the three slots are read below as root layout, text view and image
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once and handed in from the public constructor.
    private IconItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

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
        MenuItemView icon = this.icon;
        // 0 means no resource; both stay 0 when nothing is dirty or the item is null.
        int iconImageId = 0;
        int iconLabel = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (icon != null) {
                iconImageId = icon.getImageId();
                iconLabel = icon.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView imageView = this.imageView;
            // Zero ids are skipped rather than clearing the view, so after setIcon(null) the
            // previous image and text stay on screen.
            if (iconImageId != 0) {
                // The drawable is loaded with the image view's own context.
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), iconImageId));
            }
            TextView textView = this.textView;
            if (iconLabel != 0) {
                // The label is a string resource id and is turned into text here.
                textView.setText(textView.getResources().getString(iconLabel));
            }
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
    public void setIcon(MenuItemView icon) {
        this.icon = icon;
        synchronized (this) {
            // Only 0x1 is OR-ed in, so a pending 0x2 from invalidateAll survives until the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }


}
