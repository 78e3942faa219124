/*
 * Holds one personal-file entry read from JSON by Moshi, with each property bound to an upper-case
 * key. Every property is nullable and defaults to null, so a missing key leaves it null. The key
 * strings alone decide which JSON field fills which property, so renaming a property does not
 * change parsing.
 */
package app.data.files

import com.squareup.moshi.Json

data class PersonalFilesEntity(
    @field:Json(name = "AMOUNT") val amount: Long? = null,
    @field:Json(name = "CHARTDATA") val chartData: String? = null,
    @field:Json(name = "STATUS_ID") val statusId: String? = null,
    @field:Json(name = "REQUEST_ID") val requestId: Long? = null,
    @field:Json(name = "STATUS_NAME") val statusName: String? = null,
    @field:Json(name = "CUSTOMER_FLAG") val customerFlag: Int? = null,
    @field:Json(name = "TARIKH_DARKHAST") val requestDate: String? = null,
    @field:Json(name = "SHOMARE_PARVANDE") val fileId: Long? = null,
    @field:Json(name = "NEW_SHOMARE_PARVANDE") val fileIdNew: Long? = null,
    @field:Json(name = "REJECTED_IN_STATE_12") val rejectedInState12: Boolean? = null,
    @field:Json(name = "STATUS") val status: String? = null
)
