/*
 * Collects the user's choices for opening a deposit: source account, parameters, interest and
 * realisation schemes, amount and period. isDataEntered gives a plain yes or no, while validate
 * builds a ValidationResult with user-facing messages and needs depositParams set.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

class DepositRequestData {
    lateinit var depositOffer: MobileDeposit
    var source: BankProductInfo? = null
    var targetedOfferId: String? = null
    var period: Int? = null
    var depositParams: DepositParams? = null
    var percents: MobileDepositPercents? = null
    var realisation: MobileDepositRealisation? = null
    var payMode: MobileDepositRealisation.PayMode? = null
    var payPeriod: MobileDepositRealisation.PayPeriod? = null
    /**
     * Falls back to "RUR" until a source account is chosen.
     */
    val currency: String
        get() = source?.currency ?: "RUR"

    var amount: Long? = null

    /**
     * Resets only user input; the offer, source, targeted offer id and depositParams are kept.
     */
    fun clearEnteredData() {
        amount = null
        period = null
        payMode = null
        payPeriod = null
        percents = null
        realisation = null
    }

    /**
     * False when depositParams is null; otherwise the amount and period must fit the limits and
     * both schemes must be chosen.
     */
    fun isDataEntered(): Boolean = depositParams?.let {
        it.isAmountValid(amount)
            && it.isPeriodValid(period)
            && percents != null && realisation!= null
    } ?: false

    fun validate() = ValidationResult().apply {
        checkNotNull(source, "Не выбран счёт-источник (Ошибка приложения)")
        checkNotNull(percents, "Не выбрана схема процентов (Ошибка приложения)")
        checkNotNull(realisation, "Не выбрана схема вклада (Ошибка приложения)")
        // Throws NullPointerException if depositParams was never set, so call this only after the
        // parameters are loaded.
        depositParams!!.let {
            val amount = amount
            // Zero counts as no amount, so 0 gets the same "enter an amount" error as null.
            if(amount != null && amount != 0L) {
                check(amount >=  it.minAmount, "Сумма меньше минимального значения вклада", "AMOUNT")
                check(amount.let {amnt -> amnt <= it.maxAmount }, "Сумма больше максимального значения вклада", "AMOUNT")
                // A source with unknown remains counts as zero, as in the presenter's checks.
                check(source != null && amount <= (source!!.remains ?: 0), "Сумма превышает значение остатка на счёте", "AMOUNT")
            } else {
                addError("Укажите сумму вклада", "AMOUNT")
            }
            val period = period
            if(period == null) {
                addError("Укажите значение периода")
            } else {
                // Checks only the range; for example, with min 31 and max 367, a period of 30 gets
                // the lower-bound message naming 31 with its plural day word.
                if(period < it.minPeriod) {
                    addError("Период меньше допустимого значения (${it.minPeriod} ${DateUtils.getDaysPlurals(it.minPeriod)})")
                } else if(period > it.maxPeriod) {
                    addError("Период больше допустимого значения (${it.maxPeriod} ${DateUtils.getDaysPlurals(it.maxPeriod)})")
                }
            }
        }
    }
}
