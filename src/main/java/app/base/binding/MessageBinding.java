/*
 * Declares the views and variables of a message card. The views are two buttons, the card, an
 * icon, and title and body text views. The variables are primary and secondary text, title, badge
 * count and a DialogManagerType model. The views are fixed at construction. The variables change
 * only through abstract setters, which MessageBindingImpl implements by flagging which views to
 * redraw.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.dialog.DialogManagerType;

public abstract class MessageBinding extends ViewDataBinding {

  public String secondaryText;

  public String title;

  public String primaryText;

  public Integer badgeCount;

  public DialogManagerType model;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialCardView messageCard;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView bodyView;

  /**
   * The arguments list the primary button before the secondary one, but the subclass supplies them
   * from slots 4 and 3.
   */
  public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialCardView messageCard,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageCard = messageCard;
    this.iconView = iconView;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public abstract void setPrimaryText(String primaryText);

  public abstract void setModel(DialogManagerType model);

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setTitle(String title);

  public abstract void setSecondaryText(String secondaryText);
}
