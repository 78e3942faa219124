/*
 * Turns each info with its tells into one entity in the same order; the result type allows nulls,
 * though map adds none.
 */
package cylania

import androidx.arch.core.util.Function
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity

class CylaniaInfoEntityMapper : Function<List<CylaniaInfoWithTells>, List<CylaniaInfoEntity?>> {
    override fun apply(input: List<CylaniaInfoWithTells>): List<CylaniaInfoEntity?> {
        return input.map { it.toEntity() }
    }

}
