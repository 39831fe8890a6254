/*
 * Carries the inputs for preparing a policy; its fields match PolicyCostCalcParams, with email
 * named holderEmail, plus idBlank, holderPhone and targetedOfferId, and it has no readiness check.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model.params

data class PolicyPrepareParams(
    val idBlank: String,
    val insuranceId: String,
    val startDate: String,
    val finishDate: String?,
    val planType: String,
    val tripDuration: Int?,
    val coverage: Long,
    val currency: String,
    val holderEmail: String,
    val holderPhone: String,
    val ages: List<Int>,
    val lastNames: List<String>,
    val firstNames: List<String>,
    val birthDates: List<String>,
    val citizenships: List<String>,
    val countries: List<String>,
    val optionsIds: List<Int>,
    val optionSetCode: String?,
    val targetedOfferId: String?,
)
