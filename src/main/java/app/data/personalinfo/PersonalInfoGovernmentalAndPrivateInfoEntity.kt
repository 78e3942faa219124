/*
 * Holds a person's organisation and employment details as nine nullable strings, each bound by
 * @field:Json to its JSON key and defaulting to null.
 */
package app.data.personalinfo

import com.squareup.moshi.Json

data class PersonalInfoGovernmentalAndPrivateInfoEntity(
    @field:Json(name = "org_name")
    var orgName: String? = null,

    @field:Json(name = "activity")
    var activity: String? = null,

    @field:Json(name = "org_work_tell")
    var orgWorkTell: String? = null,

    @field:Json(name = "org_address")
    var orgAddress: String? = null,

    @field:Json(name = "org_post")
    var orgPost: String? = null,

    @field:Json(name = "job_exp")
    var jobExp: String? = null,

    @field:Json(name = "treaty_type_id")
    var treatyTypeId: String? = null,

    @field:Json(name = "gov_username")
    var govUserName: String? = null,

    @field:Json(name = "gov_nationalCode")
    var govNationalCode: String? = null
){
    /**
     * As a body property, it is excluded from the data class's equals, hashCode, toString and
     * copy.
     */
    var reserved: Int = 0
}
