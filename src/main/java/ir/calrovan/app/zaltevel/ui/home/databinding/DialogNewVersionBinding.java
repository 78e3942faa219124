/*
 * Inflates dialog_new_version without a parent and looks up its five named views once, in the
 * constructor. They are kept in public final fields beside the root LinearLayout that getRoot
 * hands back.
 */
package ir.calrovan.app.zaltevel.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ir.calrovan.app.zaltevel.R;

/** The view binding of dialog_new_version (the update offer of HomePageFragment.showNewVersionDialog). */
public final class DialogNewVersionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivCloseNewVersion;
  public final Button btnDownloadNewVersion;
  public final Button btnDoNotShowAgain;
  public final TextView tvTitleNewVersion;
  public final TextView tvVersionNumber;

  private DialogNewVersionBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null when the layout has no view with that id, so any of these fields
    // can be null and stays that way.
    this.ivCloseNewVersion = rootView.findViewById(R.id.iv_close_new_version);
    this.btnDownloadNewVersion = rootView.findViewById(R.id.btn_download_new_version);
    this.btnDoNotShowAgain = rootView.findViewById(R.id.btn_do_not_show_again);
    this.tvTitleNewVersion = rootView.findViewById(R.id.tv_title_new_version);
    this.tvVersionNumber = rootView.findViewById(R.id.tv_version_number);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent LayoutParams are built from the layout_ attributes on the
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_new_version, null, false);
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogNewVersionBinding((LinearLayout) root);
  }
}
