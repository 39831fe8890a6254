/*
 * Holds a loyalty program with its balance, registration flags and a list of promotions, each of
 * which may contain nested promotions. After construction, buildPromotionsParentLinks must be
 * called to set the back-references. That call points every top-level and second-level promotion
 * at this program, and points each second-level promotion at the promotion that contains it.
 * Equality and hashing cover every constructor field, including the promotion list.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class LoyaltyProgram(
    val idBlank: String,
    private val name: String,
    private val balance: Long,
    private val cabinetURL: String?,
    private val isRegistrationNeeded: Boolean,
    private val isRegistered: Boolean,
    val currency: String?,
    val promotions: List<LoyaltyPromotion>,
) {

    companion object {
        /**
         * A default instance with idBlank "NOT_SPECIFIED", a zero balance, no promotions, and
         * registration needed but not done. It is private, so only this class can reach it.
         */
        private val NULL = LoyaltyProgram(
            "NOT_SPECIFIED",
            "",
            0,
            null,
            true,
            false,
            null,
            emptyList()
        )
    }

    fun buildPromotionsParentLinks() {
        // Связь акций и их вложенных акций с программой
        promotions.forEach { promotion ->
            promotion.promotions.forEach { it.program = this }
            promotion.program = this
        }
        // Связь дочерних акций с родительскими
        promotions.filter { it.hasSubPromotions() }.forEach { parent ->
            parent.promotions.forEach { it.parent = parent }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyProgram) return false
        return idBlank == other.idBlank
                && name == other.name
                && balance == other.balance
                && cabinetURL == other.cabinetURL
                && isRegistrationNeeded == other.isRegistrationNeeded
                && isRegistered == other.isRegistered
                && currency == other.currency
                && promotions == other.promotions
    }

    override fun hashCode(): Int {
        var result = idBlank.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + (cabinetURL?.hashCode() ?: 0)
        result = 31 * result + (if (isRegistrationNeeded) 1 else 0)
        result = 31 * result + (if (isRegistered) 1 else 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + promotions.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints only idBlank and name, even though equals compares every field.
        return "LoyaltyProgram [idBlank: $idBlank, name : $name]"
    }
}
