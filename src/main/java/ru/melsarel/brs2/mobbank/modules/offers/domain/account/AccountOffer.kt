/*
 * AccountOffer holds one account-opening offer and serves both as an app search result item and as
 * a bank product offer, whose description is its description field. equals and hashCode use the
 * eleven constructor fields and ignore searchItemOrder and iconBackgroundColor. Two offers that
 * differ only in search order or icon color therefore count as the same offer. NULL_LIST in the
 * companion is one shared empty list of offers.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.account

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer

class AccountOffer(
    val id: String,
    val title: String,
    val link1: String,
    val description: String,
    val currency: String,
    val type: String,
    val percentRate: String,
    val isRefillable: Boolean,
    val isWithdrawable: Boolean,
    val allowedSourceIdBlanks: List<String>,
    val stopIdCardTypes: List<String>
) : AppSearchResultDataItem, BankProductOffer {
    /**
     * This can be set after construction and is not part of equals or hashCode, so changing it
     * does not change an offer's identity or hash.
     */
    override var searchItemOrder: Int = 0
    /**
     * This is written only through setIconBackgroundColor and, like searchItemOrder, is left out
     * of equality and hashing.
     */
    private var iconBackgroundColor: Int = 0

    /**
     * Every account offer returns this same fixed label, so all of them fall into one search
     * result group.
     */
    override fun groupCode(): String = "Предложения банка"

    /**
     * This is false whatever color setIconBackgroundColor stored.
     */
    override fun hasDynamicBackgroundIconColor(): Boolean = false

    override fun setIconBackgroundColor(iconBackgroundColor: Int) {
        this.iconBackgroundColor = iconBackgroundColor
    }

    override fun title(): String = title

    override fun getOfferDescription() = description

    /**
     * Lists are compared by their elements in order, so the same blank ids listed in a different
     * order make two offers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountOffer) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (link1 != other.link1) return false
        if (description != other.description) return false
        if (currency != other.currency) return false
        if (type != other.type) return false
        if (percentRate != other.percentRate) return false
        if (isRefillable != other.isRefillable) return false
        if (isWithdrawable != other.isWithdrawable) return false
        if (allowedSourceIdBlanks != other.allowedSourceIdBlanks) return false
        if (stopIdCardTypes != other.stopIdCardTypes) return false

        return true
    }

    /**
     * The same eleven fields are folded in the same order with factor 31, with booleans as 1 or 0,
     * so offers that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (link1?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (percentRate?.hashCode() ?: 0)
        result = 31 * result + (if (isRefillable) 1 else 0)
        result = 31 * result + (if (isWithdrawable) 1 else 0)
        result = 31 * result + (allowedSourceIdBlanks?.hashCode() ?: 0)
        result = 31 * result + (stopIdCardTypes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountOffer(id=$id, title=$title, link1=$link1, description=$description, " +
                "currency=$currency, type=$type, percentRate=$percentRate, isRefillable=$isRefillable, " +
                "isWithdrawable=$isWithdrawable, allowedSourceIdBlanks=$allowedSourceIdBlanks, " +
                "stopIdCardTypes=$stopIdCardTypes)"
    }

    companion object {
        /**
         * Every use of NULL_LIST reaches this single ArrayList instance.
         */
        val NULL_LIST: ArrayList<AccountOffer> = ArrayList()
    }
}
