/*
 * Builds the ordered list of title/value rows that describes one installment, with dates and
 * amounts formatted by the shared utilities. The Mode argument controls how much the list holds.
 * PREVIEW stops after the payment-date row. DETAIL adds the remaining-payments rows. CANCELLATION
 * adds those rows and then the demand-credit interest rate. Rows for optional data carry an
 * addToList flag derived from a null or empty check. Four rows are built as DetailItem objects
 * with a tag string attached.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.installment.domain.Installment

class InstallmentDetailBuilder() {
    fun buildInstallmentInfo(installment: Installment, mode: Mode): MutableList<DetailItem> {
        val detailItems = mutableListOf<DetailItem>()
        // This first row is always added, so the description heads the list in every mode.
        detailItems.add("Описание операции", installment.tranDescription)
        detailItems.add(
            "Дата и время операции",
            DateUtils.formatDateTimeTextMonth(installment.tranDate),
            addToList = installment.tranDate != null
        )
        detailItems.add(
            "Дата оформления рассрочки",
            DateUtils.formatDateTextMonth(installment.signDate),
            addToList = installment.signDate != null
        )
        // The absolute value shows the amount without its sign, so a tranAmount of -1500 reads as
        // 1500 in the installment's currency.
        detailItems.add(
            "Сумма операции",
            CurrencyAndNumbers.formatCurrencyAmount(Math.abs(installment.tranAmount), installment.currency)
        )
        detailItems.add(
            DetailItem(
                title = "Сумма кредитных средств для оформления в рассрочку",
                value = CurrencyAndNumbers.formatCurrencyAmount(installment.installmentAmount, installment.currency),
                tag = "TAG_SPINNER_SPLIT"
            )
        )
        // The whole terms row depends on fee being non-null. Within it, term takes priority and
        // installmentPeriod is used only when term is null.
        if (installment.fee != null)
            detailItems.add(
                DetailItem(
                    title = "Срок рассрочки и комиссия",
                    value = StringUtils.getInstallmentPeriodAndFee(installment.term ?: installment.installmentPeriod, installment.fee ?: 0L, installment.currency),
                    tag = "TAG_TERMS"
                )
            )
        detailItems.add(
            DetailItem(
                title = "Сумма ежемесячного платежа",
                value = CurrencyAndNumbers.formatCurrencyAmount(installment.nextPaymentAmount, installment.currency),
                tag = "TAG_NEXT_AMOUNT"
            )
        )
        // The rate is kept as a string and printed with a trailing percent sign, so "12.5" becomes
        // "12.5 %"; the addToList flag is false when the string is empty.
        detailItems.add(
            "Размер процентов по рассрочке", "${installment.installmentInterestRate} %",
            addToList = installment.installmentInterestRate.isNotEmpty()
        )
        detailItems.add(
            DetailItem(
                title = "Дата минимального платежа по рассрочке",
                value = DateUtils.formatDateTextMonth(installment.nextPaymentDate),
                tag = "TAG_NEXT_PAYMENT"
            )
        )

        // The value arguments are evaluated even when addToList is false, which is why a null
        // count falls back to 0 before toString.
        if (mode != Mode.PREVIEW) {
            detailItems.add(
                "Количество оставшихся платежей",
                (installment.remainingPaymentsNumber ?: 0).toString(),
                addToList = installment.remainingPaymentsNumber != null
            )
            detailItems.add(
                "Оставшаяся сумма рассрочки",
                CurrencyAndNumbers.formatCurrencyAmount(
                    installment.remainingPaymentsAmount,
                    installment.currency
                ),
                addToList = installment.remainingPaymentsAmount != null
            )
        }

        // This row has no addToList flag, and it is the last row of the list in cancellation mode.
        if (mode == Mode.CANCELLATION) {
            detailItems.add(
                "Размер процентов по Кредиту до востребования",
                "${installment.creditCardInterestRate} %"
            )
        }

        return detailItems
    }

    /**
     * The modes are compared directly, so a new value would get the remaining-payments rows but
     * not the credit rate row.
     */
    enum class Mode {
        PREVIEW, DETAIL, CANCELLATION
    }

    companion object
}
