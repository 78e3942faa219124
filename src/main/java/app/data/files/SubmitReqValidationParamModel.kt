/*
 * Holds parameters for a validation submission, all nullable and defaulting to null, with clubId
 * serialized under its own key.
 */
package app.data.files

import com.squareup.moshi.Json

data class SubmitReqValidationParamModel(
    val id: String? = null,
    @field:Json(name = "kanon_id")
        val clubId: Long? = null,
    val phone: Long? = null,
    val income: Long? = null,
    val repay: Long? = null
)
