package cylania

import androidx.room.Embedded
import androidx.room.Relation
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity
import ir.calrovan.app.data.data.cylania.TellInfoEntity

class CylaniaInfoWithTells {
    /**
     * Placeholder values only; Room overwrites them from the embedded columns.
     */
    @Embedded
    var cylaniaInfo = CylaniaInfoEntity("", 0, "", 0, "")

    /**
     * Tells are loaded where their cylania_info_id equals this info's id.
     */
    @Relation(parentColumn = "id", entityColumn = "cylania_info_id")
    var tells: List<TellInfoEntity> = emptyList()

    // Builds a copy of the embedded info that carries its related tells.
    fun toEntity(): CylaniaInfoEntity {
        return cylaniaInfo.run {
            // Only tel and name are carried over from each loaded tell.
            CylaniaInfoEntity(
                address,
                id,
                province,
                provinceId,
                teamName,
                this@CylaniaInfoWithTells.tells.map { TellInfoEntity(it.tel,it.name) }
            )
        }
    }
}
