/*
 * Pairs a policy id with an e-mail address for sending that policy.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model.params

data class SendPolicyParams(
    val policyId: String,
    val eMail: String,
)
