/*
 * When one character is typed at index 2, this watcher replaces the whole text with a string
 * resource formatted with the current text. It then puts the cursor at the end.
 */
package app.inputs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ir.calrovan.app.zaltevel.R

class StaticPrefixWatcher(private val editText: EditText) : TextWatcher {

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		if (count == 1) {
			if (start == 2) {

				editText.setText(editText.context.getString(R.string.label_location_tell_static_replace, editText.text.toString()))

				editText.text?.length?.let { editText.setSelection(it) }
			}
		}
	}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

	}

	override fun afterTextChanged(s: Editable) {

	}
}
