/*
 * Parcelable promo category whose identity is its id alone. equals and hashCode ignore every other
 * field, so two categories with the same id but different names count as duplicates in sets and
 * maps.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoCategory(
    val id: String,
    val name: String,
    val isPopular: Boolean,
    val isNew: Boolean,
    val isVirtual: Boolean,
    val icon: String,
    val serverOrder: Int,
    val objectCount: Int,
    val isValid: Boolean,
    val isFullList: Boolean = false
) : Parcelable {
    companion object {
        private val NULL =
            PromoCategory("0", "Все", false, true, true, "", 0, 0, true, true)
        val FULL_LIST = PromoCategory("full", "Все", false, false, false, "", 0, 0, true, true)
        val NULL_LIST = ArrayList<PromoCategory>()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Any value that is not a PromoCategory falls through to identity comparison, which is
        // false for a different object.
        if (other is PromoCategory) return this.id == other.id
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

}
