package app.personalinfo.view

import android.widget.CompoundButton

/**
 * Stateless, so one shared instance can serve every button it is set on.
 */
object EmptyCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    // Ignores check changes on purpose.
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    }
}
