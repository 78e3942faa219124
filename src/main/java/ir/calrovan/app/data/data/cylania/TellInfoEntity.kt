package ir.calrovan.app.data.data.cylania

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TellInfoEntity(
    @JvmField val tel: String? = null,
    @JvmField val name: String? = null
) {
    /**
     * These are not constructor parameters, so the adapter sets them after construction.
     */
    @JvmField var id: Int = 0
    @JvmField var tellId: Int? = 0
}
