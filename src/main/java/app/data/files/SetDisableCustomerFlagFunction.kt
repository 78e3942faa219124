/*
 * Binds a data source and one flag parameter, so that invoke() sends it later.
 */
package app.data.files

class SetDisableCustomerFlagFunction(
	private val outer: FilesRemoteDataSource,
	private val customerFlag: PersonalFileMessageParamModel
) {
	suspend operator fun invoke() = outer.requestSetDisableCustomerFlag(
		customerFlag,
	)
}
