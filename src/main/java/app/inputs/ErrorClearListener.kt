/*
 * Clears a TextInputLayout's error each time a compound button is toggled, in either direction.
 * With a null layout it does nothing.
 */
package app.inputs

import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputLayout

class ErrorClearListener(
        private val layout : TextInputLayout?
) : CompoundButton.OnCheckedChangeListener {

	override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
		layout?.error = null
	}

}
