/*
 * Serves the city screen two lists: every city read from the local province source, and a filtered
 * list recomputed whenever `searchQuery` changes. `setSearchQuery` builds each new filter,
 * carrying over the selected province.
 */
package ir.calrovan.app.zaltevel.ui.cylania

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.cylania.CylaniaDataInfoView
import app.cylania.CylaniaInfoFilter
import app.cylania.CylaniaViewMappersKt
import app.cylania.loadCylaniaInfoList
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaAllInfoSearchLocal
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaInfoRemote
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaListProvinceLocal

class CylaniaViewModel(
    val getCylaniaInfoRemote: GetCylaniaInfoRemote,
    val getCylaniaListProvinceLocal: GetCylaniaListProvinceLocal,
    val getCylaniaAllInfoSearchLocal: GetCylaniaAllInfoSearchLocal,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    val searchQuery = MutableLiveData<CylaniaInfoFilter>()

    var allCityList: LiveData<List<CylaniaDataInfoView>> =
        liveData(coroutineScope) {
            // The source is forwarded, and each list it emits is mapped item by item into view
            // objects.
            emitSource(
                getCylaniaListProvinceLocal().map { list -> list.map { CylaniaViewMappersKt.toCylaniaDataInfoView(it) } }
            )
        }

    var filteredCityList: LiveData<List<CylaniaDataInfoView>> =
        searchQuery.switchMap { filter ->
            liveData(coroutineScope) {
                loadCylaniaInfoList(filter, this@CylaniaViewModel)
            }
        }

    fun setSearchQuery(value: String) {
        val filter = CylaniaInfoFilter(wordSearch = value)
        // Because `setValue` is used, this must run on the main thread, and every call triggers a
        // reload, even for unchanged text.
        if (searchQuery.value == null)
            searchQuery.value = filter
        else
            with(filter) {
                // For example, a prior filter with province P and word "a", followed by
                // `setSearchQuery("ab")`, gives word "ab" and province P; no other field is
                // copied.
                selectedProvinceTitle = searchQuery.value?.selectedProvinceTitle
                searchQuery.value = this
            }
    }
}
