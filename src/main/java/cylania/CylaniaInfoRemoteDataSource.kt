/*
 * Fetches the cylania info list from a fixed endpoint URL through the service and returns whatever
 * Result parseError, inherited from ApiErrorMapper, makes of the response.
 */
package cylania

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity

class CylaniaInfoRemoteDataSource (
          private val service: CylaniaInfoService
) : ApiErrorMapper() {

    suspend fun requestGetCylaniaInfoList(): Result<ZaltevelDetailPublicResponse<List<CylaniaInfoEntity>>> {
        val response = service.getCylaniaInfo(urls.GET_CYLANIA_INFO_API_URL)
        return parseError(
            response = response
        )
    }
}
