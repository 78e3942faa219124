/*
 * Maps a SubmitReqValidationEntity to SubmitReqValidation by passing its three fields
 * positionally, so a null entity yields null.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.SubmitReqValidationEntity
import app.submit.request.SubmitReqValidation

object ToSubmitRequestValidation: (SubmitReqValidationEntity?) -> SubmitReqValidation? {
    override fun invoke(s: SubmitReqValidationEntity?): SubmitReqValidation? {
        return s?.run {
            SubmitReqValidation(this.shomareParvande, this.oldNumber, this.tarikhDarkhast)
        }
    }
}
