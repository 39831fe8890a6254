/*
 * Holds the bank product info, card and permissions together as one value. Equality, hashing and
 * text are built from all three fields, so two instances whose parts are equal compare equal.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card

class CardServicesInfoData(
    val bankProductInfo: BankProductInfo,
    val card: Card,
    val permissions: ProductPermissions
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardServicesInfoData) return false

        if (bankProductInfo != other.bankProductInfo) return false
        if (card != other.card) return false
        if (permissions != other.permissions) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31 in declaration order, so that
     * instances which are equal under equals also get the same hash.
     */
    override fun hashCode(): Int {
        var result = bankProductInfo.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + permissions.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardServicesInfoData(bankProductInfo=$bankProductInfo, card=$card, permissions=$permissions)"
    }

}
