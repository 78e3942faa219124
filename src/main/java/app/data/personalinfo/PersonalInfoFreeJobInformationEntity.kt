/*
 * Holds a person's free-job details as sixteen nullable strings, each bound by @field:Json to its
 * JSON key. Every property defaults to null, so any subset of keys can be read.
 */
package app.data.personalinfo

import com.squareup.moshi.Json

/**
 * The annotations target the backing fields, and the key strings must match the JSON exactly as
 * spelled, so renaming a Kotlin property leaves its wire name unchanged.
 */
data class PersonalInfoFreeJobInformationEntity(
    @field:Json(name = "free_username")
    var freeUserName: String? = null,

    @field:Json(name = "free_nationalCode")
    var freeNationalCode: String? = null,

    @field:Json(name = "subjectName")
    var subjectName: String? = null,

    @field:Json(name = "guil_name")
    var guildName: String? = null,

    @field:Json(name = "exprience")
    var experience: String? = null,

    @field:Json(name = "work_post")
    var workPost: String? = null,

    @field:Json(name = "work_cost")
    var workCost: String? = null,

    @field:Json(name = "work_place")
    var workPlace: String? = null,

    @field:Json(name = "bank_name")
    var bankName: String? = null,

    @field:Json(name = "money_avg")
    var moneyAvg: String? = null,

    @field:Json(name = "work_tell")
    var workTell: String? = null,

    @field:Json(name = "property_meter")
    var propertyMeter: String? = null,

    @field:Json(name = "property_cost")
    var propertyCost: String? = null,

    @field:Json(name = "business_license_id")
    var businessLicenseId: String? = null,

    @field:Json(name = "property_state_id")
    var propertyStateId: String? = null,

    @field:Json(name = "secondBankAccountNumber")
    var secondBankAccountNumber: String? = null
){
    /**
     * Declared in the body rather than the constructor, so it takes no part in equals, hashCode,
     * toString or copy, and a copy resets it to 0.
     */
    var reserved: Int = 0
}
