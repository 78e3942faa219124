/*
 * One version record, stored by Room with its name as the key and read from the JSON key name.
 */
package app.version

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "versions")
data class VersionEntity(
    @Json(name = "name")
    @PrimaryKey
    val versionName: String,
    val versionNumber: Int,
    val isForce: Int

)
