/*
 * Holds the single text view of one phone-list row plus the item last set on it.
 * CylaniaItemBinding stores the item and shows its tel value in that view.
 */
package app.cylania.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cylania.CylaniaTellInfoView;

public abstract class BaseCylaniaItemBinding extends ViewDataBinding {
    public BaseCylaniaItemBinding(Object hiltBinding, View root, int localFieldCount, AppCompatTextView appCompatTextView) {
        super(hiltBinding, root, localFieldCount);
        this.titleText = appCompatTextView;
    }


    public abstract void setItem(CylaniaTellInfoView cylaniaTellInfo);

    public final AppCompatTextView titleText;
    public CylaniaTellInfoView item;
}
