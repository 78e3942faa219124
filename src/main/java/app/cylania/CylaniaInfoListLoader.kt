/*
 * Builds the filtered team list as LiveData. It passes both filter fields to the view model's
 * local search, turning null into an empty string, and maps each result entry through
 * toCylaniaDataInfoView.
 */
package app.cylania

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaViewModel

suspend fun LiveDataScope<List<CylaniaDataInfoView>>.loadCylaniaInfoList(filter: CylaniaInfoFilter,
                                                                        viewModel: CylaniaViewModel) {
    // emitSource replaces any source emitted earlier in this scope, so only the latest filter's
    // query feeds the list.
    emitSource(viewModel.getCylaniaAllInfoSearchLocal(filter.wordSearch ?: "", filter.selectedProvinceTitle ?: "")
            .map { it1 -> it1.map { it2 -> CylaniaViewMappersKt.toCylaniaDataInfoView(it2) } })
}
