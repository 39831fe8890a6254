/*
 * Builds the ordered rows of label and formatted value shown for a credit product. The first row
 * is either the final-demand amount, when the product's credit info reports final, or the amount
 * left to pay by schedule. A full-repayment row follows only while a feature flag is active, then
 * rate, term, sign date and granted amount. Each call clears the list inherited from
 * DetailBuilder, refills it and returns that same list, so a list returned earlier is overwritten.
 * The add helper drops any row whose value comes out null or empty.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.AppBuildConfig

object CreditDetailBuilder : DetailBuilder<Credit>() {
    fun buildDetails(
        context: Context,
        bankProduct: BankProductInfo,
        bankProductDetail: Credit,
        permissions: ProductPermissions
    ): List<DetailItem> {
        // The builder is a singleton that keeps one list between calls, so without this clear the
        // rows of the previous product would pile up.
        items.clear()

        // Comparing with true sends a null creditInfo to the scheduled-payment branch.
        if (bankProduct.creditInfo?.isFinal() == true) {
            add(
                title = "Заключительное требование",
                sequence = CurrencyAndNumbers.formatCurrencyAmount(
                    amountKopeks = bankProductDetail.infoBar?.paymentWithBalance,
                    currency = bankProduct.currency
                ),
                key = "finalAmount"
            )
        } else {
            // A null or 0L remaining payment shows "Оплачено"; any other kopek value, such as
            // 150000, is formatted with the product currency.
            add(
                title = "Осталось для оплаты по графику",
                sequence = bankProductDetail.infoBar?.paymentWithBalance.let { paymentWithBalance ->
                    if (paymentWithBalance == null || paymentWithBalance == 0L) {
                        "Оплачено"
                    } else {
                        CurrencyAndNumbers.formatCurrencyAmount(
                            amountKopeks = bankProductDetail.infoBar?.paymentWithBalance,
                            currency = bankProduct.currency
                        )
                    }
                },
                key = "repayAmount"
            )
        }

        // Besides the flag, this row also needs a non-null repayAmountWithBalance, because let is
        // skipped on null.
        if (AppBuildConfig.FEATURE_MP_3295_CREDIT.isActive) {
            bankProductDetail.infoBar?.repayAmountWithBalance?.let { amount ->
                add(
                    title = "Осталось для полного погашения по графику",
                    sequence = if (amount > 0) {
                        // Only a positive amount is formatted; zero or a negative amount shows
                        // "Оплачено".
                        CurrencyAndNumbers.formatCurrencyAmount(amountKopeks = amount, currency = bankProduct.currency)
                    } else {
                        "Оплачено"
                    },
                    key = "earlyAmount"
                )
            }
        }

        with(bankProductDetail) {
            add(
                title = "Текущая процентная ставка",
                sequence = "$rate% годовых"
            )
            // getTextPlurals picks the word form of "месяц" from term.
            add(
                title = "Срок кредита",
                sequence = "$term ${StringUtils.getTextPlurals(term, "месяц", "месяца", "месяцев")}"
            )
            add(
                title = "Дата заключения договора",
                sequence = DateUtils.formatDateSimple(signDate)
            )
            add(
                title = "Сумма предоставленного кредита",
                sequence = CurrencyAndNumbers.formatCurrencyAmount(loanAmount, bankProduct.currency)
            )
        }

        // The shared list itself is returned, not a copy.
        return items
    }
}
