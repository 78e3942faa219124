/*
 * Back-button listener on the verification screen; a click navigates up one destination in the
 * fragment's navigation graph.
 */
package app.zaltevel.ui.user.password

import android.view.View
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordVerificationFragment

class VerificationBackClickListener(private val fragment: UserForgetPasswordVerificationFragment) :
        View.OnClickListener {
    override fun onClick(v: View) {
        fragment
                .navController
                .navigateUp()
    }
}
