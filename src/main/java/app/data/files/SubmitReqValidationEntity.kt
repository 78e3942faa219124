/*
 * Holds three JSON-mapped values, where shomareParvande is non-null and the other two may be null.
 */
package app.data.files

import com.squareup.moshi.Json

data class SubmitReqValidationEntity (
    @field:Json(name = "shomare_parvande") val shomareParvande:Int,
    @field:Json(name = "oldNumber") val oldNumber:Int?,
    @field:Json(name = "tarikh_darkhast") val tarikhDarkhast:String?
)
