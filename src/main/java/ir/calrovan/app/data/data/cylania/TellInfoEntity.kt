/*
 * Phone number with a name; id and tellId sit outside the constructor.
 */
package ir.calrovan.app.data.data.cylania

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TellInfoEntity(
    val tel: String? = null,
    val name: String? = null
) {
    var id: Int = 0
    var tellId: Int? = 0
}
