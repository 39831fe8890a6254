/*
 * Extends OperationDocument with conversion details: participant name and member number, partner
 * name and logo, rates as strings, and the destination amount with its currency.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain

import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

class LoyaltyConversionFusionDocument : OperationDocument() {
    val firstName: String? = null
    val lastName: String? = null
    val memberNumber: String? = null
    val logo: String? = null
    val sourceRate: String? = null
    val destinationAmount: Long? = null
    val destinationCurrency: String? = null
    val destinationRate: String? = null
    val destinationName: String? = null
}
