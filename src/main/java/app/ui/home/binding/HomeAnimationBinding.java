package app.ui.home.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class HomeAnimationBinding {

  public final ConstraintLayout root;

  public final LottieAnimationView animationView;


  /**
   * Both fields are final, so one instance stays tied to one view tree.
   */
  public HomeAnimationBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animationView ) {
    this.root = root;
    this.animationView = animationView;
  }

}
