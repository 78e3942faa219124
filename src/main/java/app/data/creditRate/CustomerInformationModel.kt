/*
 * Moshi-mapped request body carrying a mobile number and an optional national code.
 */
package app.data.creditRate

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CustomerInformationModel(
    @Json(name = "mobile")
    var mobile: String = "",
    @Json(name = "nationalCode")
    var nationalCode: String? = null,
)
