/*
 * Forwards a row click to the adapter's optional onItemClick callback, passing the item, which may
 * be null.
 */
package app.personalinfo.view

import android.view.View

class LambdaClickListener(
    private val holder: PersonalInfoClubAdapter,
    private val item: PersonalInfoClubInformationView?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.onItemClick?.invoke(item)
    }
}
