/*
 * Holds a validation parameter; each invoke() submits it through the data source.
 */
package app.data.files

class SubmitReqValidationFunction(
	private val outer: FilesRemoteDataSource,
	private val reqValidation: SubmitReqValidationParamModel,
) {
	suspend operator fun invoke() = outer.requestSubmitReqValidation(
		reqValidation,
	)
}
