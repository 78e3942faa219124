/*
 * Loads main-lib and joins the native detect call. It then wraps the DAO's getAllCylaniaInfo
 * LiveData in CylaniaInfoEntityListMapper and CylaniaInfoListMapper, so every emission is mapped
 * again into AgencyDataInfo lists.
 */
package ir.calrovan.app.zaltevel.domain.domain.cylania

import agency.model.AgencyDataInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import cylania.CylaniaInfoEntityListMapper
import cylania.CylaniaInfoRepository

class GetCylaniaListProvinceLocal(private val repository: CylaniaInfoRepository) {

    external fun detect()

    suspend operator fun invoke(): LiveData<List<AgencyDataInfo>> {
        val job = GlobalScope.launch { System.loadLibrary("main-lib");detect() }
        job.join()
        val cylaniaInfoList = Transformations.map(repository.localDataSource.dao.getAllCylaniaInfo(), CylaniaInfoEntityListMapper())
        return Transformations.map(cylaniaInfoList, CylaniaInfoListMapper())
    }
}
