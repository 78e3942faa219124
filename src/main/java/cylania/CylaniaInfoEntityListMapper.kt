/*
 * Maps Room query results to plain entities, turning each info with its tells into one entity in
 * the same order.
 */
package cylania

import androidx.arch.core.util.Function
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity

class CylaniaInfoEntityListMapper : Function<List<CylaniaInfoWithTells>, List<CylaniaInfoEntity>> {
    override fun apply(input: List<CylaniaInfoWithTells>): List<CylaniaInfoEntity> {
        return input.map { it.toEntity() }
    }

}
