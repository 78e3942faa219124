/*
 * Holds one club entry of the personal-info club list. It is a data class, so generated equality
 * compares all seven fields. equalsNotEmpty gives a looser comparison.
 */
package app.personalinfo.view

data class PersonalInfoClubInformationView(
    var id: String,
    var clubCode: String?,
    var clubName: String?,
    var status: String?,
    var from: String?,
    var showInsertBtn: Boolean?,
    var showDeleteBtn: Boolean?,
) {
    // Compares the fields while treating null and empty strings as equal
    fun equalsNotEmpty(other: PersonalInfoClubInformationView): Boolean {
        // id must match exactly. For each of the four strings, null against "A" fails while null
        // against "" passes. showInsertBtn and showDeleteBtn are left out of the comparison.
        return this.id == other.id &&
                (this.clubCode == other.clubCode || (this.clubCode == null && other.clubCode == "") || (this.clubCode == "" && other.clubCode == null)) &&
                (this.clubName == other.clubName || (this.clubName == null && other.clubName == "") || (this.clubName == "" && other.clubName == null)) &&
                (this.status == other.status || (this.status == null && other.status == "") || (this.status == "" && other.status == null)) &&
                (this.from == other.from || (this.from == null && other.from == "") || (this.from == "" && other.from == null))
    }
}
