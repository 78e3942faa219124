/*
 * Declares the views and bindable variables of a card layout. The views are a card, an icon, title
 * and subtitle text views and an action button. The variables are title, subtitle, badge count and
 * a DialogManagerType model. The views are fixed once the constructor receives them. The four
 * variables change only through the abstract setters, which CardBindingImpl implements by marking
 * which views need rebinding.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.dialog.DialogManagerType;

public abstract class CardBinding extends ViewDataBinding {

  public String title;

  public String subtitle;

  public Integer badgeCount;

  public DialogManagerType model;

  public final MaterialButton actionButton;

  public final MaterialCardView cardView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * The first three arguments go straight to ViewDataBinding; the five views are whatever the
   * subclass reads out of its mapped bindings array.
   */
  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialCardView cardView, AppCompatImageView iconView,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setModel(DialogManagerType model);

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);
}
