/*
 * View binding for fragment_home_page: inflate finds two buttons and two image views by id and
 * hands them to the constructor, which keeps the root and the two buttons as fields.
 */
package app.ui.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

public final class HomeButtonsBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;


  /**
   * inflate passes btn_credit as primaryButton and btn_register as secondaryButton, then the
   * register icon and the credit badge.
   */
  public HomeButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryButton,
                               @NonNull MaterialButton secondaryButton, @NonNull AppCompatImageView secondButtonIcon,
                               @NonNull AppCompatImageView primaryButtonBadge) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /** The view binding of fragment_home_page (HomePageFragment names it FragmentHomePageBinding). */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when asked; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout's top view to be a ConstraintLayout.
    return new HomeButtonsBinding((ConstraintLayout) root, root.findViewById(R.id.btn_credit),
        root.findViewById(R.id.btn_register), root.findViewById(R.id.iv_register_icon),
        root.findViewById(R.id.iv_credit_badge));
  }
}
