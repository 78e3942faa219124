/*
 * Carries one validation result read by a Kotshi-generated Moshi adapter; each property takes the
 * JSON key named in its annotation and defaults to null, so an absent or null key leaves it null.
 */
package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 * Number widths follow the declared types: nationalCode and commitmentPrice are Long, the other
 * numeric fields Int.
 */
@JsonSerializable
data class FileResultValidationEntity(
    @Json(name = "NAME")
    val name: String? = null,
    @Json(name = "FAMILY_NAME")
    val familyName: String? = null,
    @Json(name = "NATIONAL_CODE")
    val nationalCode: Long? = null,
    @Json(name = "NEW_SHOMARE_PARVANDE")
    val fileIdNew: Int? = null,
    @Json(name = "MOTANASEB")
    val proportionate: Int? = null,
    @Json(name = "KAMELAN_MOTANASEB")
    val perfectProportionate: Int? = null,
    @Json(name = "NA_MOTANASEB")
    val disproportionate: Int? = null,

    @Json(name = "ACCOUNT_NUM")
    val accountNumber: String? = null,
    @Json(name = "EXPIRE_DATE")
    val expireDate: String? = null,

    @Json(name = "DEBT_CEILING")
    val deptCeiling: Int? = null,
    @Json(name = "COMMITMENT_CEILING")
    val commitmentCeiling: Int? = null,
    @Json(name = "COMMITMENT_PRICE")
    val commitmentPrice: Long? = null,
    @Json(name = "CHARTDATA")
    val chartData: String? = null,
)
