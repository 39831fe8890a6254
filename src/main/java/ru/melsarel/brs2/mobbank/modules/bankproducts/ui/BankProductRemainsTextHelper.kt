/*
 * Builds the balance text shown for a bank product, returning a CharSequence or null when no
 * balance should appear. createRemainsText is the entry point: multi-currency cards get stacked
 * per-currency balances, credits get an amount owed, and installments get a count of available
 * operations. Other products show their formatted balance, or a fixed mask when amounts are
 * hidden. The credit and installment builders are public and check the product type again
 * themselves, returning null on a mismatch. The object holds no state, so calls can come in any
 * order.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.ui

import android.text.SpannableStringBuilder

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.MultiCurrencyCardDataItem

object BankProductRemainsTextHelper {
    fun createRemainsText(item: BankProductViewDataItem?, showAmount: Boolean): CharSequence? {
        if (item == null) return null
        if (item is MultiCurrencyCardDataItem) {
            return createMultiCardTotalRemains(item)
        }
        val bankProductInfo = item.bankProductInfo
        // Credit and installment are checked before the remains branch, so those types ignore
        // showAmount and are never masked.
        return if (bankProductInfo.ist(BankProductType.CREDIT)) {
            createCreditRemainsText(bankProductInfo)
        } else if (bankProductInfo.ist(BankProductType.INSTALLMENT)) {
            createInstallmentRemainsText(bankProductInfo)
        } else if (bankProductInfo.remains != null && !bankProductInfo.ist(BankProductType.ANOTHER_BANK_CARD)) {
            if (!showAmount) {
                "•••"
            } else {
                CurrencyAndNumbers.formatBankProductRemainsBold(bankProductInfo)
            }
        } else {
            null
        }
    }

    /**
     * Appends the ruble, dollar and euro balances in that fixed order, one per line, and skips any
     * currency card that is absent. If none are present, it returns an empty builder rather than
     * null.
     */
    private fun createMultiCardTotalRemains(item: MultiCurrencyCardDataItem): CharSequence {
        val sb = SpannableStringBuilder()
        item.rubCard()?.let {
            sb.append(CurrencyAndNumbers.formatBankProductRemainsBold(it))
        }
        item.usdCard()?.let {
            val remainsText = CurrencyAndNumbers.formatBankProductRemainsBold(it)
            // The separator is added only after earlier text, so with only USD and EUR present the
            // result is "usd\neur" and has no leading newline.
            if (!sb.isBlank()) sb.append("\n")
            sb.append(remainsText)
        }
        item.eurCard()?.let {
            val remainsText = CurrencyAndNumbers.formatBankProductRemainsBold(it)
            if (!sb.isBlank()) sb.append("\n")
            sb.append(remainsText)
        }
        return sb
    }

    fun createInstallmentRemainsText(bankProductInfo: BankProductInfo): CharSequence? {
        if (!bankProductInfo.ist(BankProductType.INSTALLMENT)) {
            return null
        }
        // A null instTransCounter reaches the overload below and yields the loading placeholder.
        return createInstallmentRemainsText(
            bankProductInfo.instTransCounter
        )
    }

    fun createInstallmentRemainsText(counter: Int?): CharSequence {
        // Both words are chosen from three forms by the same count through
        // StringUtils.getTextPlurals. A null counter gives the loading text, so this overload
        // never returns null.
        return counter?.let {
            "${
                StringUtils.getTextPlurals(
                    it,
                    "Доступна",
                    "Доступно",
                    "Доступно"
                )
            } $it ${
                StringUtils.getTextPlurals(
                    it,
                    "операция",
                    "операции",
                    "операций"
                )
            }"
        } ?: "Данные загружаются..."
    }

    fun createCreditRemainsText(bankProductInfo: BankProductInfo): CharSequence? {
        if (!bankProductInfo.ist(BankProductType.CREDIT)) {
            return null
        }
        // A final credit with an info bar uses paymentWithBalance, and any other credit with an
        // info bar uses repayAmountWithBalance. If the chosen field is null, or there is no info
        // bar, the value falls back to remains and then to 0.
        val remains = (
            if (bankProductInfo.creditInfo?.isFinal() == true && bankProductInfo.creditInfo!!.getInfoBar() != null) {
                bankProductInfo.creditInfo?.getInfoBar()?.paymentWithBalance
            } else if (bankProductInfo.creditInfo?.getInfoBar() != null) {
                bankProductInfo.creditInfo?.getInfoBar()?.repayAmountWithBalance
            } else {
                null
            }) ?: bankProductInfo.remains ?: 0L
        CurrencyAndNumbers.formatCurrencyAmountBold(remains, bankProductInfo.currency)
        // A positive amount is shown with a leading minus; for example, 1500 becomes "-" plus the
        // formatted 1500. Zero or a negative value is always shown as a formatted zero.
        return if (remains > 0) {
            "-" + CurrencyAndNumbers.formatCurrencyAmountBold(remains, bankProductInfo.currency)
        } else {
            CurrencyAndNumbers.formatCurrencyAmountBold(0L, bankProductInfo.currency)
        }
    }
}
