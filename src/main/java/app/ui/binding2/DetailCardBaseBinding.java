/*
 * Abstract base for a card binding that keeps a header layout, the card view, an icon, a details
 * container and a title text, plus the GuideView item the card displays. Subclasses implement
 * setItem and setSelected; both generic overrides return false, so no variable can be set by id
 * and observable field changes are ignored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.menu.list.GuideView;

public abstract class DetailCardBaseBinding extends ViewDataBinding {


    /**
     * Current item, read by the subclass during executeBindings; it may be null.
     */
    public GuideView item;
    public final ConstraintLayout clHeader;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat lyDetails;
    public final AppCompatTextView titleText;

    public DetailCardBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeader, MaterialCardView cardView,
            AppCompatImageView iconView, LinearLayoutCompat lyDetails,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.cardView = cardView;
        this.iconView = iconView;
        this.lyDetails = lyDetails;
        this.titleText = titleText;
    }

    /**
     * Declared abstract so each subclass decides whether selection affects the views.
     */
    public abstract void setSelected(Boolean selected);


    public abstract void setItem(GuideView item);

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
