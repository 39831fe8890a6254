/*
 * Turns C2B payment data and an operation result into the ordered rows of a details screen. Both
 * public builders call one private method and differ only in the prepare flag, which decides
 * whether a date-and-time row comes first. The rows then follow a fixed order: amount, source,
 * store with logo, and purpose, with the last two added only when present.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.model.C2BPaymentData

class OperationInfoBuilder {
    /**
     * Passes prepare = false, so the list starts at the amount row and createdAt is never read.
     */
    fun buildOperationInfoPrepared(
        paymentData: C2BPaymentData,
        bankOperationResult: BankOperationResult,
        logoSize: Int
    ): List<DetailItem> {
        return buildOperationInfo(
            paymentData,
            bankOperationResult,
            logoSize,
            prepare = false
        )
    }

    /**
     * Passes prepare = true, so the first row is the result's createdAt formatted by DateUtils.
     */
    fun buildOperationInfoExecuted(
        paymentData: C2BPaymentData,
        bankOperationResult: BankOperationResult,
        logoSize: Int
    ): List<DetailItem> {
        return buildOperationInfo(
            paymentData,
            bankOperationResult,
            logoSize,
            prepare = true
        )
    }

    private fun buildOperationInfo(
        paymentData: C2BPaymentData,
        bankOperationResult: BankOperationResult,
        logoSize: Int,
        prepare: Boolean
    ): List<DetailItem> {
        // A null source throws NullPointerException here, before any row is built.
        val source = paymentData.source!!
        val list = ArrayList<DetailItem>()
        if (prepare) {
            list.add(
                "Дата и время совершения перевода",
                DateUtils.formatDateTimeSimple(bankOperationResult.createdAt)
            )
        }
        list.add("Сумма покупки", CurrencyAndNumbers.formatCurrencyAmountBold(paymentData.amountValue))
        // Card sources show the masked card number, and every other product type shows the account
        // number under a different title.
        val title = if (source.ist(BankProductType.CARD)) "Название карты" else "Со счёта"
        list.add(
            title,
            StringBuilder().appendLine(source.productName).run {
                when {
                    source.ist(BankProductType.CARD) -> append(source.maskedCardNumber)
                    else -> append(source.accountNumber)
                }
            }.toString())
        // A null or blank name skips the whole store row, so receiverLogo is not shown even when
        // it is set.
        if (!paymentData.receiverName.isNullOrBlank()) {
            // The logo is square, logoSize on each side.
            list.add(
                DetailItem(
                    title = "Название магазина",
                    value = paymentData.receiverName,
                    leftImageParams = ImageParams(width = logoSize, height = logoSize),
                    serverImageUrl = paymentData.receiverLogo
                )
            )
        }
        if (!paymentData.paymentPurpose.isNullOrBlank()) {
            list.add(
                "Назначение платежа",
                paymentData.paymentPurpose
            )
        }
        return list
    }
}
