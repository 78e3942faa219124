/*
 * Groups the main screen's root ConstraintLayout with its bottom navigation view; the constructor
 * stores bottomNavigationView in bnvHome.
 */
package app.ui.main;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainViews {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final BottomNavigationView bnvHome;

    public MainViews(@NonNull ConstraintLayout constraintLayout,
                     @NonNull BottomNavigationView bottomNavigationView) {
        this.constraintLayout = constraintLayout;
        this.bnvHome = bottomNavigationView;
    }
}
