/*
 * Builds the ordered rows of label and formatted value shown for a deposit: rates, period, dates,
 * refill and withdrawal terms, and minimum balance. Like the credit builder, each call clears the
 * shared inherited list, refills it through add and returns that same list. Rows whose value ends
 * up null or empty are skipped.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

object DepositDetailBuilder : DetailBuilder<Deposit>() {
    fun buildDetails(
        context: Context,
        bankProduct: BankProductInfo,
        bankProductDetail: Deposit,
        permissions: ProductPermissions
    ): List<DetailItem> {
        items.clear()
        with(bankProductDetail) {
            // A string template would print "null %" for a missing rate, so the condition flag
            // hides the row instead.
            add(
                title = "Ставка (% годовых), по которой начисляются проценты на сумму вклада",
                sequence = "$percentRate %",
                condition = percentRate != null
            )
            add(
                title = "Срок действия вклада",
                sequence = DateUtils.getDaysWithTextSuffix(period)
            )
            add(
                title = "Дата окончания срока вклада",
                sequence = DateUtils.formatDateSimple(periodEndDate)
            )
            add(
                title = "Дата заключения договора банковского вклада",
                sequence = DateUtils.formatDateSimple(contractDate)
            )
            // A known refill deadline wins and gives "До <date>". Without one, the row falls back
            // to isRefillAvail, and a null flag counts as "Нет".
            add(
                title = "Возможность пополнения",
                sequence = refillTillDate?.let { "До ${DateUtils.formatDateSimple(refillTillDate)}" }
                    ?: if (isRefillAvail == true) "Да" else "Нет"
            )
            // A null isPartWithdraw gives a null value, so add leaves this row out.
            add(
                title = "Частичное снятие",
                sequence = isPartWithdraw?.let { if (it) "Доступно" else "Недоступно" }
            )
            // As with the main rate, the flag stops a "null %" row.
            add(
                title = "Ставка (% годовых), в случае досрочного востребования вклада",
                sequence = "$percentRatePreterm %",
                condition = percentRatePreterm != null
            )
            // Positional arguments here are the title and the value.
            add(
                "Сумма неснижаемого остатка",
                CurrencyAndNumbers.formatCurrencyAmountBold(
                    suspendedAmount,
                    bankProduct.currency
                )
            )
        }
        return items
    }
}
