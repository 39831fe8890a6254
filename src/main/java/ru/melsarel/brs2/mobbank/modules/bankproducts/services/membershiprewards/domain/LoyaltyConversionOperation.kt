/*
 * Bank operation response carrying an optional conversion document.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

class LoyaltyConversionOperation : BankOperationDTO() {
    val document: LoyaltyConversionFusionDocument? = null
}
