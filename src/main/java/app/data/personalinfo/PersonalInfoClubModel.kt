/*
 * Moshi-mapped club record: JSON keys ID, UNION_NAME and hasGuide fill these three properties.
 */
package app.data.personalinfo

import com.squareup.moshi.Json as k

data class PersonalInfoClubModel(
    @k(name = "ID")
    var id: String = "",
    @k(name = "UNION_NAME")
    var clubName: String? = null,
    @k(name = "hasGuide")
    var hasGuide: Boolean? = null,
)
