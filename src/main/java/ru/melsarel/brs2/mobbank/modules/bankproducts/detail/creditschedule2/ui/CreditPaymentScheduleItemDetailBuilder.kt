/*
 * Turns one schedule item into an ordered list of label and value rows for a detail screen, with
 * fixed Russian labels and amounts formatted as roubles. The first six rows are always added, even
 * when an amount is null. Commission, fine and the two overdue amounts get a row only when they
 * are non-null and non-zero.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleItemModel
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

class CreditPaymentScheduleItemDetailBuilder {

    fun buildDetail(item: CreditPaymentScheduleItemModel): List<DetailItem>{
        val detailItems = arrayListOf<DetailItem>()
        detailItems.apply {
            // The row returned by add is tagged "Status" so it can be told apart from the other
            // rows.
            add("Статус", item.statusText).apply {
                tag = "Status"
            }
            // The formatted date gets the prefix "до", which presents it as a deadline.
            add("Дата платежа", "до " + DateUtils.formatDateSimple(item.date))
            add("Сумма платежа", formatRoubles(item.amount))
            add("Сумма досрочного погашения", formatRoubles(item.repayAmount))
            add("Основной долг", formatRoubles(item.principalAmount))
            add("Проценты", formatRoubles(item.percentAmount))
            // takeIf turns 0 into null, so both null and zero skip the row. Inside apply, this is
            // the amount itself.
            item.comissionAmount?.takeIf { it != 0L }?.apply {
                add("Комиссия", formatRoubles(this))
            }
            item.fine?.takeIf { it != 0L }?.apply {
                add("Плата за пропуск платежа", formatRoubles(this))
            }
            item.overdueAmount?.takeIf { it != 0L }?.apply {
                add("Сумма просроченной задолженности", formatRoubles(this))
            }
            item.overduePercent?.takeIf { it != 0L }?.apply {
                add("Сумма просроченных процентов", formatRoubles(this))
            }
        }
        return detailItems
    }

    /**
     * Every amount goes to the formatter with the fixed currency code RUR. Nullable amounts are
     * passed on unchanged.
     */
    private fun formatRoubles(amount: Long?) = CurrencyAndNumbers.formatCurrencyAmount(amount, "RUR")

    companion object

}
