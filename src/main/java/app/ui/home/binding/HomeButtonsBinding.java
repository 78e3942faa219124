package app.ui.home.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class HomeButtonsBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;


  public HomeButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton,
                               @NonNull MaterialButton secondaryButton, @NonNull AppCompatImageView secondButtonIcon,
                               @NonNull AppCompatImageView primaryButtonBadge) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
