/*
 * Bundles a claim list with two flags that are returned together.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

data class ClaimsModel(
    val claims: List<Claim>,
    val orderStatementEnabled: Boolean,
    val signAllAvailable: Boolean,
)
