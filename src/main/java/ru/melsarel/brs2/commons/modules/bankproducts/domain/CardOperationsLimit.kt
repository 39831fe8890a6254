/*
 * A Realm-stored set of eight optional card limits: a daily and a monthly limit for each of
 * spending, cashing, internet and international operations. validateForEditingLimit reads every
 * limit's amount, whichever limit is being edited, and checks two rules: daily must not exceed
 * monthly, and the spending limits cap the other categories. limitToEdit only picks the wording of
 * the messages. updateTypes tags each present CardLimit with the LimitType of the field that holds
 * it.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class CardOperationsLimit : RealmObject() {

    private var idBlank: String? = null

    var dailySpendingLimit: CardLimit? = null

    var monthlySpendingLimit: CardLimit? = null

    var dailyCashingLimit: CardLimit? = null

    var monthlyCashingLimit: CardLimit? = null

    var dailyInternetLimit: CardLimit? = null

    var monthlyInternetLimit: CardLimit? = null

    var dailyInternationalLimit: CardLimit? = null

    var monthlyInternationalLimit: CardLimit? = null

    fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    /**
     * Returns at most two messages; an empty list means the current amounts pass. Any comparison
     * with a missing limit or a null amount is skipped rather than failed.
     */
    fun validateForEditingLimit(limitToEdit: LimitType): MutableList<String> {
        val validationErrors: MutableList<String> = mutableListOf()

        // Each local reads a property of the same name inside its own initializer and then shadows
        // it, so below this point names like dailyCashingLimit are amounts, not CardLimit objects.
        val dailyLimit = dailySpendingLimit?.getAmount()
        val monthlyLimit = monthlySpendingLimit?.getAmount()
        val dailyCashingLimit = dailyCashingLimit?.getAmount()
        val monthlyCashingLimit = monthlyCashingLimit?.getAmount()
        val dailyInternetLimit = dailyInternetLimit?.getAmount()
        val monthlyInternetLimit = monthlyInternetLimit?.getAmount()
        // Despite its name, this local holds the daily international amount.
        val internationalLimit = dailyInternationalLimit?.getAmount()
        val monthlyInternationalLimit = monthlyInternationalLimit?.getAmount()

        // True if any category has daily above monthly. For example, a daily cashing limit of
        // 50000 with a monthly cashing limit of 30000 sets this flag.
        val dailyGreaterMonthly: Boolean =
            dailyLimit != null && monthlyLimit != null && dailyLimit > monthlyLimit ||
                    dailyCashingLimit != null && monthlyCashingLimit != null && dailyCashingLimit > monthlyCashingLimit ||
                    dailyInternetLimit != null && monthlyInternetLimit != null && dailyInternetLimit > monthlyInternetLimit ||
                    internationalLimit != null && monthlyInternationalLimit != null && internationalLimit > monthlyInternationalLimit
        // Daily cashing, internet and international amounts are checked against both spending
        // limits, while the monthly ones are checked only against monthly spending. For example,
        // daily internet 20000 with daily spending 10000 sets this flag.
        val limitGreaterDailyOrMonthly: Boolean =
            dailyCashingLimit != null && dailyLimit != null && dailyCashingLimit > dailyLimit ||
                    dailyCashingLimit != null && monthlyLimit != null && dailyCashingLimit > monthlyLimit ||
                    monthlyCashingLimit != null && monthlyLimit != null && monthlyCashingLimit > monthlyLimit ||
                    dailyInternetLimit != null && dailyLimit != null && dailyInternetLimit > dailyLimit ||
                    dailyInternetLimit != null && monthlyLimit != null && dailyInternetLimit > monthlyLimit ||
                    monthlyInternetLimit != null && monthlyLimit != null && monthlyInternetLimit > monthlyLimit ||
                    internationalLimit != null && dailyLimit != null && internationalLimit > dailyLimit ||
                    internationalLimit != null && monthlyLimit != null && internationalLimit > monthlyLimit ||
                    monthlyInternationalLimit != null && monthlyLimit != null && monthlyInternationalLimit > monthlyLimit

        // The message names the type being edited, even when another category's pair set the flag.
        if (dailyGreaterMonthly)
            validationErrors.add("Дневной ${limitToEdit.titleWithoutPeriod()} не может превышать Месячный ${limitToEdit.titleWithoutPeriod()}")

        if (limitGreaterDailyOrMonthly) {
            validationErrors.add(
                when (limitToEdit) {
                    // When a spending limit is being edited, the message is phrased from the
                    // spending side.
                    LimitType.DAILY_SPENDING_LIMIT, LimitType.MONTHLY_SPENDING_LIMIT -> "Лимит на все расходные операции не может быть меньше любого из установленных лимитов"
                    else -> "${limitToEdit.title()} не может превышать лимит на все расходные операции"
                }
            )
        }

        return validationErrors
    }

    /**
     * A limit object whose amount is null counts as inactive here.
     */
    fun isInternationalLimitActive(): Boolean {
        return (dailyInternationalLimit?.getAmount() != null) || (monthlyInternationalLimit?.getAmount() != null)
    }

    /**
     * Missing limits are skipped, so only present CardLimit objects get a type.
     */
    fun updateTypes() {
        dailySpendingLimit?.setType(LimitType.DAILY_SPENDING_LIMIT)
        monthlySpendingLimit?.setType(LimitType.MONTHLY_SPENDING_LIMIT)
        dailyCashingLimit?.setType(LimitType.DAILY_CASHING_LIMIT)
        monthlyCashingLimit?.setType(LimitType.MONTHLY_CASHING_LIMIT)
        dailyInternetLimit?.setType(LimitType.DAILY_INTERNET_LIMIT)
        monthlyInternetLimit?.setType(LimitType.MONTHLY_INTERNET_LIMIT)
        dailyInternationalLimit?.setType(LimitType.DAILY_INTERNATIONAL_LIMIT)
        monthlyInternationalLimit?.setType(LimitType.MONTHLY_INTERNATIONAL_LIMIT)
    }
}
