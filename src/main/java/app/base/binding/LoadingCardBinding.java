/*
 * Holds the card and title views of a loading card layout that has no bindable variables; the
 * constructor accepts the animation view but does not keep it in a field.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LoadingCardBinding extends ViewDataBinding {

  public final MaterialCardView loadingCard;

  public final AppCompatTextView loadingTitle;

  public LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView loadingCard, LottieAnimationView loadingAnimation,
      AppCompatTextView loadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCard = loadingCard;
    this.loadingTitle = loadingTitle;
  }
}
