/*
 * Groups several currency cards into one list entry that acts through a main card for info,
 * permissions and visibility. Visibility changes reach every card in the group.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

class MultiCurrencyCardDataItem(cards: List<BankProductInfo>, private val permissionsList: ProductPermissionsList) :
    BankProductViewDataItem {

    init {
        // Throws IllegalArgumentException on an empty list, so cards[0] in mainCard always has an
        // element.
        require(cards.isNotEmpty())
    }

    private val cards: List<BankProductInfo> = cards

    // The rouble card is preferred as the main one, otherwise the first card is used
    private val mainCard = cards.firstOrNull { it.currency == "RUR" } ?: cards[0]

    /**
     * Permissions are looked up again for the main card on every read.
     */
    override val permissions: ProductPermissions
        get() = permissionsList.getPermissionsFor(mainCard)

    override val bankProductInfo: BankProductInfo
        get() = mainCard

    /**
     * Reads the main card only, but the setter flips isHidden on every card, so the group shows or
     * hides as one.
     */
    override var isVisible: Boolean
        get() = !mainCard.isHidden
        set(value) {
            cards.forEach {
                it.isHidden = !value
            }
        }

    fun rubCard(): BankProductInfo? {
        return cards.firstOrNull { it.currency == "RUR" }
    }

    fun eurCard(): BankProductInfo? {
        return cards.firstOrNull { it.currency == "EUR" }
    }

    fun usdCard(): BankProductInfo? {
        return cards.firstOrNull { it.currency == "USD" }
    }

    /**
     * One id per card in list order; a null idBlank becomes an empty string.
     */
    override val idList: List<String>
        get() = cards.map {
            it.idBlank ?: ""
        }
}
