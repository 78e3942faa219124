/*
 * Converts a nullable CreditRateModel into a CreditRate by copying its report, state and price
 * fields in order, and returns null for a null model.
 */
package ir.calrovan.app.zaltevel.domain.domain.creditRate

import app.data.creditRate.CreditRateModel
import z0.b.a.c.t.a.payment.CreditRate
import z0.b.a.c.t.a.payment.ResultPayment

object CustomerInformationMapper : (CreditRateModel?) -> CreditRate? {

    override fun invoke(model: CreditRateModel?): CreditRate? {
        if (model == null) return null
        return CreditRate(
                model.reportIsGeneratedPast24Hours,
                model.state,
                model.hasReport,
                model.reportPrice,
                model.taxPrice,
                model.totalPrice,
                model.resultPaymentModel?.let {
                    ResultPayment(
                            it.saleReferenceId,
                            it.finalAmount,
                            it.mobile
                    )
                }
        )
    }
}
