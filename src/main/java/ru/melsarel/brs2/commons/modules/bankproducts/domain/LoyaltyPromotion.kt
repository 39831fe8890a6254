/*
 * Models a loyalty promotion that can form a tree, where a parent lists its children in promotions
 * and each child may point back through the mutable parent. The counting methods climb to the
 * parent first, so every child reports the parent's tally of activated children against its
 * maxSelectablePromotions. equals and hashCode compare all constructor properties, including
 * program, parent and the child list. A private comparator puts promotions with children ahead of
 * those without.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date
import kotlin.math.max

class LoyaltyPromotion(
    val code: String,
    val name: String,
    val description: String,
    val imageURL: String?,
    private val isRegistrationNeeded: Boolean,
    val isActivated: Boolean,
    private val beginDate: Date?,
    val endDate: Date?,
    private val activeDate: Date?,
    private val rate: Float?,
    private val industry: String?,
    val maxSelectablePromotions: Int,
    var program: LoyaltyProgram?,
    var parent: LoyaltyPromotion?,
    val group: String,
    private val rateDescription: String,
    val promotions: List<LoyaltyPromotion>,
    private val cardList: List<String>?,
    val bonusConstraints: LoyaltyPromotionBonusConstraints,
    val turnoverCurrent: Long?,
    val turnoverLeft: Long?,
    val currency: String?,
    val turnoverFrom: Date?,
    val turnoverTill: Date?,
) {
    fun hasSubPromotions(): Boolean {
        return promotions.isNotEmpty()
    }

    override fun toString(): String = "LoyaltyPromotion [code: $code, name : $name]"

    /**
     * Counts activated promotions at the top of the tree. A child delegates to its parent, and a
     * parent counts only its activated direct children, ignoring its own isActivated. A promotion
     * with neither a parent nor children counts itself as 1 when activated.
     */
    private fun getActivePromotionsCount(): Int {
        return when {
            parent != null -> parent!!.getActivePromotionsCount()
            hasSubPromotions() -> promotions.count { it.isActivated }
            isActivated -> 1
            else -> 0
        }
    }

    /**
     * A child reports its parent's remaining slots. Example for a parent: maxSelectablePromotions 3
     * with 2 activated children gives 1; with 4 activated, max clamps it to 0.
     */
    fun getAvailablePromotionsCount(): Int {
        return when {
            parent != null -> parent!!.getAvailablePromotionsCount()
            hasSubPromotions() -> max(0, maxSelectablePromotions - getActivePromotionsCount())
            // A promotion with neither a parent nor children has a single slot: it gives 0 once
            // activated and 1 otherwise.
            isActivated -> 0
            else -> 1
        }
    }

    /**
     * True only for a promotion with no children and a blank group, meaning empty or whitespace.
     * It is the complement of isInGroupAndHasNoChildren, so a childless promotion satisfies
     * exactly one of the two.
     */
    fun is10CashbackPremium(): Boolean {
        return promotions.isEmpty() && group.isBlank()
    }

    fun isInGroupAndHasNoChildren(): Boolean {
        return promotions.isEmpty() && group.isNotBlank()
    }

    /**
     * Turnover info counts as present only when current, left, from and till are all non-null.
     * currency is not checked here.
     */
    fun hasTurnoverInfo(): Boolean {
        return this.turnoverCurrent != null && this.turnoverLeft != null && this.turnoverFrom != null && this.turnoverTill != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPromotion) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imageURL != other.imageURL) return false
        if (isRegistrationNeeded != other.isRegistrationNeeded) return false
        if (isActivated != other.isActivated) return false
        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false
        if (activeDate != other.activeDate) return false
        if (rate != other.rate) return false
        if (industry != other.industry) return false
        if (maxSelectablePromotions != other.maxSelectablePromotions) return false
        if (program != other.program) return false
        if (parent != other.parent) return false
        if (group != other.group) return false
        if (rateDescription != other.rateDescription) return false
        if (promotions != other.promotions) return false
        if (cardList != other.cardList) return false
        if (bonusConstraints != other.bonusConstraints) return false
        if (turnoverCurrent != other.turnoverCurrent) return false
        if (turnoverLeft != other.turnoverLeft) return false
        if (currency != other.currency) return false
        if (turnoverFrom != other.turnoverFrom) return false
        if (turnoverTill != other.turnoverTill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (imageURL?.hashCode() ?: 0)
        result = 31 * result + (if (isRegistrationNeeded) 1 else 0)
        result = 31 * result + (if (isActivated) 1 else 0)
        result = 31 * result + (beginDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (activeDate?.hashCode() ?: 0)
        result = 31 * result + (rate?.hashCode() ?: 0)
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + maxSelectablePromotions
        // program and parent are var, so reassigning either changes this hash. Don't reassign them
        // while the promotion sits in a hashed set or map.
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + group.hashCode()
        result = 31 * result + rateDescription.hashCode()
        result = 31 * result + promotions.hashCode()
        result = 31 * result + (cardList?.hashCode() ?: 0)
        result = 31 * result + bonusConstraints.hashCode()
        result = 31 * result + (turnoverCurrent?.hashCode() ?: 0)
        result = 31 * result + (turnoverLeft?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (turnoverFrom?.hashCode() ?: 0)
        result = 31 * result + (turnoverTill?.hashCode() ?: 0)
        return result
    }

    companion object {

        // Promotions with sub-promotions come first, the rest are ordered by name
        private val COMPARATOR = Comparator { o1: LoyaltyPromotion, o2: LoyaltyPromotion ->
            when {
                // Returning 1 places a childless o1 after an o2 that has children. When both or
                // neither have children, String.compareTo on name decides. That comparison is
                // case-sensitive, so "Zeta" sorts before "alpha".
                o1.promotions.isEmpty() && o2.promotions.isNotEmpty() -> 1
                o1.promotions.isNotEmpty() && o2.promotions.isEmpty() -> -1
                else -> o1.name.compareTo(o2.name)
            }
        }
    }
}
