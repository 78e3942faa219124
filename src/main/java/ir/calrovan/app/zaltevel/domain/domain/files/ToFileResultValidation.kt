/*
 * Converts a data-layer FileResultValidationEntity into the domain FileResultValidation by copying
 * each field across by name, and a null input gives a null output.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FileResultValidationEntity
import app.submit.request.FileResultValidation

/**
 * Being a function object, it can be passed straight to map, as GetResultValidationRemote does.
 */
object ToFileResultValidation: (FileResultValidationEntity?) -> FileResultValidation? {
    override fun invoke(s: FileResultValidationEntity?): FileResultValidation? {
        return s?.run {
            FileResultValidation(
                name = this.name,
                family = this.familyName,
                nationalCode = this.nationalCode,
                fileIdNew = this.fileIdNew,
                proportionate = this.proportionate,
                perfectProportionate = this.perfectProportionate,
                disproportionate = this.disproportionate,
                accountNumber = this.accountNumber,
                expireDate = this.expireDate,
                deptCeiling = this.deptCeiling,
                commitmentCeiling = this.commitmentCeiling,
                commitmentPrice = this.commitmentPrice,
                chartData = this.chartData
            )
        }
    }
}
