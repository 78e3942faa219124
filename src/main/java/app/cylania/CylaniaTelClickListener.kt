/*
 * Opens the phone dialer with the number shown in the row's title text. ACTION_DIAL only fills in
 * the number and places no call.
 */
package app.cylania

import android.content.Intent
import android.net.Uri
import android.view.View
import app.cylania.binding.BaseCylaniaItemBinding

class CylaniaTelClickListener(private val binding: BaseCylaniaItemBinding)
    : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + binding.titleText.text.toString())
        v.context.startActivity(intent)
    }
}
