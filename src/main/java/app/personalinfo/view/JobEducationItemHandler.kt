/*
 * Handles a sheet item picked on the job-education screen by passing it to setAdapter and showing
 * its label as the employer name.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment

class JobEducationItemHandler(
    private val fragment: PersonalInfoJobEducationFragment,
) : (SheetItem) -> Unit {

    override fun invoke(item: SheetItem) {
        fragment.setAdapter(item)
        fragment.getBinding().etEmployerName.setText(
            item.label
        )
    }
}
