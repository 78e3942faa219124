package app.personaldata

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import f1.a0
import f1.h0.f
import f1.h0.y

interface PersonalDataApi {

    /**
     * The full request address is supplied by the caller on each request.
     */
    @f
    suspend fun requestPersonalData(@y getPersonalDataApiUrl: String): a0<ZaltevelDetailPublicResponse<List<PersonalDataEntity>>>

}
