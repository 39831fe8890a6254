/*
 * Stores four Long lists, one for each pairing of plan and currency, and returns the list that
 * matches a given pair.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata

import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan

data class CoverageVariants(
    private val onceEur: List<Long> = listOf(),
    private val onceUsd: List<Long> = listOf(),
    private val multiEur: List<Long> = listOf(),
    private val multiUsd: List<Long> = listOf()
) {
    /**
     * Only ONCE or MULTI combined with exactly "EUR" or "USD" is accepted, and the string match is
     * case-sensitive, so "eur" throws IllegalArgumentException. Each list defaults to empty, so a
     * pair that was never set returns an empty list instead of failing.
     */
    fun getCoverageValues(insurancePlan: InsurancePlan, currency: String): List<Long> {
        return when {
            insurancePlan == InsurancePlan.ONCE && currency == "EUR" -> onceEur
            insurancePlan == InsurancePlan.ONCE && currency == "USD" -> onceUsd
            insurancePlan == InsurancePlan.MULTI && currency == "EUR" -> multiEur
            insurancePlan == InsurancePlan.MULTI && currency == "USD" -> multiUsd
            else -> throw IllegalArgumentException("Недопустимое сочетание ${insurancePlan.name} / $currency")
        }
    }
}
