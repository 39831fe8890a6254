/*
 * Turns a partial repayment type into a display name and description built from string resources.
 * getInfoFromType uses a when expression with no else, so adding a PartRepaymentType constant
 * breaks compilation until it gets a branch here.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state

import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model.PartRepaymentType
import ru.melsarel.brs2.utils.help_data.TextData

data class TypeEarlyRepayment(
    val typeName: TextData,
    val typeDescription: TextData
) {
    companion object {


        /**
         * Returns a new instance on each call. For example, NEW_PAYMENT_DATE gives the
         * reduce-credit-term name and description.
         */
        fun getInfoFromType(type: PartRepaymentType): TypeEarlyRepayment {
            return when (type) {
                PartRepaymentType.NEW_PAYMENT_AMOUNT -> {
                    TypeEarlyRepayment(
                        TextData.set(R.string.reduce_repayment),
                        TextData.set(R.string.reduce_repayment_description)
                    )
                }

                PartRepaymentType.NEW_PAYMENT_DATE -> {
                    TypeEarlyRepayment(
                        TextData.set(R.string.reduce_credit_term),
                        TextData.set(R.string.reduce_credit_term_description)
                    )
                }
            }
        }

        /**
         * Built once with the companion and equal, by data-class equality, to
         * getInfoFromType(NEW_PAYMENT_AMOUNT).
         */
        val default = getInfoFromType(PartRepaymentType.NEW_PAYMENT_AMOUNT)
    }
}
