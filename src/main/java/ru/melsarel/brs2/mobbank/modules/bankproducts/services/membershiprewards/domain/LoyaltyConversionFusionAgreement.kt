/*
 * Carries the agreement link that comes with the conversion form data.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain

class LoyaltyConversionFusionAgreement {
    val url: String? = null
}
