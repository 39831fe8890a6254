/*
 * AccountRequestData collects the user's choices for opening an account: the offer, the source
 * product and the amount. validate checks these in a fixed order. A missing source or offer
 * returns at once with one general error. Otherwise, amount problems are tied to AMOUNT_FIELD.
 * equals, hashCode and toString use only the three constructor fields.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.account

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccoutRequestViewFields

class AccountRequestData(
    // Открываемый счёт
    var accountOffer: AccountOffer? = null,
    // Счет, с которого проводится операция
    var source: BankProductInfo? = null,
    // Сумма операции
    var amountValue: AmountValue = AmountValue.DEFAULT
) {
    /**
     * targetedOfferId is left out of equals, hashCode and toString, so two requests that differ
     * only here compare equal.
     */
    var targetedOfferId: String? = null

    fun validate(): ValidationResult {
        val validationResult = ValidationResult()
        if (source == null) {
            validationResult.addError(
                "Ошибка приложения: не указан источник открытия счёта"
            )
            // This early return means the later checks never run without a source, and only one
            // general error is reported.
            return validationResult
        }
        if (accountOffer == null) {
            validationResult.addError(
                "Ошибка приложения: не выбран открываемый счёт"
            )
            return validationResult
        }
        // source is a mutable property and cannot be smart-cast, so the safe calls with fallbacks
        // stand in for the null check above.
        val remains = source?.remains ?: 0L
        val currency = source?.currency ?: ""
        val destCurrency = accountOffer!!.currency
        // A zero amount is checked before the balance, so at most one amount error is added. The
        // balance is compared only when the source currency equals the offer currency. For
        // example, remains 500 and amount 1000 in EUR on both sides gives the insufficient funds
        // error, but a USD source with an EUR offer gives no error.
        if (amountValue.amount == 0L) {
            validationResult.addError(
                "Укажите сумму счёта",
                AccoutRequestViewFields.AMOUNT_FIELD
            )
        } else if (remains < amountValue.amount && currency == destCurrency) {
            validationResult.addError(
                "Недостаточно средств на счёте",
                AccoutRequestViewFields.AMOUNT_FIELD
            )
        }
        return validationResult
    }

    /**
     * Two requests are equal when their offers, sources and amounts are equal, and the offer
     * comparison uses AccountOffer.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountRequestData) return false

        if (accountOffer != other.accountOffer) return false
        if (source != other.source) return false
        if (amountValue != other.amountValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountOffer?.hashCode() ?: 0
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + amountValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountRequestData(accountOffer=$accountOffer, source=$source, amountValue=$amountValue)"
    }

}
