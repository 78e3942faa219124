/*
 * View binding that inflates the fragment_splash layout and exposes its ConstraintLayout root and
 * the Lottie animation view found by id.
 */
package app.ui.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.calrovan.app.zaltevel.R;

public final class HomeAnimationBinding {

  public final ConstraintLayout root;

  public final LottieAnimationView animationView;


  public HomeAnimationBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animationView ) {
    this.root = root;
    this.animationView = animationView;
  }

  /** The view binding of fragment_splash (SplashFragment names it FragmentSplashBinding). */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeAnimationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent may be null only when attachToParent is
    // false; otherwise addView throws NullPointerException.
    View view = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The cast requires the layout's top view to be a ConstraintLayout, and animation_view must
    // exist in it for the non-null field to hold.
    return new HomeAnimationBinding((ConstraintLayout) view, view.findViewById(R.id.animation_view));
  }

}
