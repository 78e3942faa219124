/*
 * Maps a list of club information entities to their domain club information objects.
 */
package app.personal.info.validation

import androidx.arch.core.util.Function
import app.data.personalinfo.PersonalInfoClubInformationEntity

class DocumentListMapper : Function<Any?, Any?> {
    override fun apply(p1: Any?): Any? {
        // A null list returns null, not an empty list.
        return (p1 as List<PersonalInfoClubInformationEntity>?)?.map { it.toPersonalInfoClubInformation() }
    }
}
