/*
 * Describes one conversion partner: its identity and logo, target and source rates and units, and
 * optional limits on the source amount.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain

class LoyaltyConversionFusion {
    val id: String? = null
    val name: String? = null
    val logo: String? = null
    val rate: Double? = null
    val unit: String? = null
    val sourceRate: Double? = null
    val sourceUnit: String? = null
    val sourceMinAmount: Long? = null
    val sourceMaxAmount: Long? = null
}
