/*
 * Carries a blank id with an amount and currency for a policy fee request.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model.params

data class PolicyFeeParams(
    val idBlank: String,
    val amount: Long,
    val currency: String,
)
