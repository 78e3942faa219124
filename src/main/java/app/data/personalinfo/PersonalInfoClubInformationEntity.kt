/*
 * Moshi-mapped record of one club entry, binding upper-case server keys such as UNION_CODE to
 * clubCode and clubName; only id is non-null.
 */
package app.data.personalinfo

import com.squareup.moshi.Json

data class PersonalInfoClubInformationEntity(
    @field:Json(name = "ID")
    var id: String,

    @field:Json(name = "UNION_CODE")
    var clubCode: String?,

    @field:Json(name = "UNION_NAME")
    var clubName: String?,

    @field:Json(name = "status")
    var status: String?,

    @field:Json(name = "from")
    var from: String?,

    @field:Json(name = "showInsertBtn")
    var showInsertBtn: Boolean?
)
