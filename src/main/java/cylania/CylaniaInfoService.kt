/*
 * Retrofit interface with a single suspend GET that takes its full URL on each call and returns
 * the wrapped info list response.
 */
package cylania

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CylaniaInfoService {
    @GET
    suspend fun getCylaniaInfo(@Url url:String): Response<ZaltevelDetailPublicResponse<List<CylaniaInfoEntity>>>
}
