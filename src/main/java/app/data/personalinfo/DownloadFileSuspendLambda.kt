/*
 * Builds a download request from a file entity and returns the remote data source's result
 * unchanged.
 */
package app.data.personalinfo

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

suspend fun downloadFileSuspendLambda(
  service: PersonalInfoRemoteDataSource,
  request: PersonalInfoFileEntity
): Result<ZaltevelDetailPublicResponse<String>> {
  // Parts are joined by underscores: A, B and c.pdf give A_B_c.pdf.
  val data = DownloadFileModel(
      path = request.userInformationNationalCode + "_" + request.date + "_" + request.fileName,
      type = request.type
  )
    return service.requestGetDownloadFile(data)
}
