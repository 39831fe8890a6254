/*
 * Server result listing the available partners, empty by default, plus an optional agreement.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class LoyaltyConversionFusionFormData : ServerResult() {
    val partners: List<LoyaltyConversionFusion> = emptyList()
    val agreement: LoyaltyConversionFusionAgreement? = null
}
