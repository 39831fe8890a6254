package ru.melsarel.brs2.commons.modules.payments

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers

object AmountAndFeeDetailItemBuilder {
    /**
     * @param data список детальных строк
     * @param amountTitle Название строки с суммой перевода/погашения
     * @param feeTitle Название строки с суммой комиссии
     * @return Требуется ли дисклеймер по комиссии
     */
    fun addAmountAndFee(data: ArrayList<DetailItem>, amountTitle: String, paymentData: BasePaymentData,
                        feeTitle: String, fee: FeeValue, feeClientPaying: Boolean = true): Boolean {
        return addAmountAndFee(
                data, amountTitle, paymentData.amount, paymentData.currency,
                feeTitle, fee, feeClientPaying,
        )
    }

    /**
     * @param data список детальных строк
     * @param amountTitle Название строки с суммой перевода/погашения
     * @param feeTitle Название строки с суммой комиссии
     * @return Требуется ли дисклеймер по комиссии
     */
    fun addAmountAndFee(data: ArrayList<DetailItem>, amountTitle: String, amount: Long, currency: String,
                        feeTitle: String, fee: FeeValue, feeClientPaying: Boolean = true): Boolean {
        // The amount row is always added first; fee rows follow only when the fee view data
        // provides them, so a list may hold one, two or three rows.
        data.add(
                title = amountTitle,
                value = CurrencyAndNumbers.formatCurrencyAmountBold(amount, currency)
        )
        // feeClientPaying is passed through so FeeValue decides the fee text, comment and
        // disclaimer need.
        val feeViewData = fee.getViewData(amount, currency, feeClientPaying)
        feeViewData.feeAmountText?.let {
            data.add(
                    title = feeTitle,
                    value = it
            )
        }
        // The comment row reuses feeTitle, so when both text and comment exist two rows share the
        // same title.
        feeViewData.feeComment?.let {
            data.add(
                    title = feeTitle,
                    value = it
            )
        }

        // Callers use this to decide whether to show the fee disclaimer beside the list.
        return feeViewData.isDisclaimerRequired
    }
}
