/*
 * Maps each CylaniaInfoEntity in a list to an AgencyDataInfo with MappersKt.toCylaniaInfo, keeping
 * order and size, so empty input gives an empty list.
 */
package ir.calrovan.app.zaltevel.domain.domain.cylania

import agency.model.AgencyDataInfo
import androidx.arch.core.util.Function
import app.mapper.MappersKt
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity

class CylaniaInfoListMapper() : Function<List<CylaniaInfoEntity>, List<AgencyDataInfo>> {

    override fun apply(input: List<CylaniaInfoEntity>): List<AgencyDataInfo> {
        return input.map {
            MappersKt.toCylaniaInfo(it)
        }
    }

}
