/*
 * On click, reads the option from the radio option binding it was created with.
 */
package app.personalinfo.view

import android.view.View
import app.binding.family.RadioOptionBinding

class NavigationClickListener(
    private val holder: RadioOptionBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val value = holder.option
    }
}
