/*
 * Builds a LIKE query over the ri table, optionally joined with ti, from a province and a search
 * string. It runs the query through the repository's DAO as LiveData and turns each emitted result
 * into AgencyDataInfo through two chained mappers. Before querying, invoke loads the main-lib
 * native library and waits for the native detect call to finish.
 */
package ir.calrovan.app.zaltevel.domain.domain.cylania

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.sqlite.db.SimpleSQLiteQuery
import agency.model.AgencyDataInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import cylania.CylaniaInfoEntityListMapper
import cylania.CylaniaInfoRepository

class GetCylaniaAllInfoSearchLocal(private val repository: CylaniaInfoRepository) {

    external fun detect()

    suspend operator fun invoke(searchCylaniaInfo: String, province: String): LiveData<List<AgencyDataInfo>> {
        val job = GlobalScope.launch { System.loadLibrary("main-lib");detect() }
        job.join()
        // When both inputs are empty, this unfiltered query stays in place with no arguments.
        var stringQuery = "SELECT * FROM ri"
        var queryArgs: Array<Any> = emptyArray()
        // Both patterns wrap the input in % wildcards for substring matching, so province "abc"
        // becomes "%abc%".
        val provincePattern = "%$province%"
        val searchPattern = "%$searchCylaniaInfo%"

        // Filter by province, by search text, or by both; user input is passed as bound arguments
        if (province.isNotEmpty() && searchCylaniaInfo.isEmpty()) {
            stringQuery = "SELECT * FROM ri where rip like ?"
            queryArgs = arrayOf<Any>(provincePattern)
        } else if (province.isEmpty() && searchCylaniaInfo.isNotEmpty()) {
            // Grouping by rii keeps one row per rii value even when several joined ti rows match.
            stringQuery = "SELECT * FROM (SELECT * FROM ri as a INNER JOIN ti as b ON a.rii=b.titi)" +
                    " where rip like ? OR ria like ? OR ritn like ? OR tit like ? group by rii"
            queryArgs = arrayOf<Any>(searchPattern, searchPattern, searchPattern, searchPattern)
        } else if (province.isNotEmpty() && searchCylaniaInfo.isNotEmpty()) {
            stringQuery = "SELECT * FROM (SELECT * FROM ri as a INNER JOIN ti as b ON a.rii=b.titi) where " +
                    "rip like ? AND " + "(ria like ? OR " +
                    "ritn like ? OR tit like ?) group by rii"
            // Arguments must follow the placeholder order: the province pattern first, then the
            // search pattern for ria, ritn and tit.
            queryArgs = arrayOf<Any>(provincePattern, searchPattern, searchPattern, searchPattern)
        }

        // The first mapping must yield List<CylaniaInfoEntity> for CylaniaInfoListMapper, and both
        // mappings re-run on every emission.
        val cylaniaInfoList = Transformations.map(
            repository.localDataSource.dao.getCylaniaInfoByQuery(SimpleSQLiteQuery(stringQuery, queryArgs)),
            CylaniaInfoEntityListMapper()
        )
        return Transformations.map(cylaniaInfoList, CylaniaInfoListMapper())
    }
}
