/*
 * Carries policy cost calculation inputs and checks whether enough are set to run the calculation.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model.params

data class PolicyCostCalcParams(
    val insuranceId: String,
    val startDate: String,
    val finishDate: String?,
    val planType: String,
    val tripDuration: Int?,
    val coverage: Long,
    val currency: String,
    val email: String,
    val ages: List<Int>,
    val lastNames: List<String>,
    val firstNames: List<String>,
    val birthDates: List<String>,
    val citizenships: List<String>,
    val countries: List<String>,
    val optionsIds: List<Int>,
    val optionSetCode: String?,
) {
    /**
     * True only with at least one country, one age and a nonzero coverage; names, dates and
     * currency are not checked.
     */
    fun isReadyToCostCalc(): Boolean {
        return countries.isNotEmpty()
                && ages.isNotEmpty()
                && coverage != 0L
    }
}
