/*
 * Wraps promo objects for list display as a sealed type: real items copy id, title, subtitle, icon
 * and registration status from a promo object, while placeholders carry only a kind and blank
 * fields. Both subtypes expose the object kind through the base class.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.RegistrationStatus

sealed class PromoItemViewData(val objectKind: PromoObjectKind) {

    class PromoObjectViewData(val promoObject: PromoObject) : PromoItemViewData(promoObject.kind) {
        val itemId = promoObject.id
        val title: String
        val description = promoObject.discounts2020SubTitle
        val icon = promoObject.getListIcon();
        val registrationStatus = promoObject.registrationStatus

        init {
            // The partner name is shown when present, otherwise the object name
            this.title = if (promoObject.partner.isNotEmpty()) {
                promoObject.partner
            } else {
                promoObject.name
            }
        }

        /**
         * Equality and hash rely only on the wrapped promo object, so the derived fields never
         * affect comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PromoObjectViewData) return false

            if (promoObject != other.promoObject) return false

            return true
        }

        override fun hashCode(): Int {
            return promoObject.hashCode()
        }

        override fun toString(): String {
            return "PromoObjectViewData(promoObject=$promoObject)"
        }
    }

    /**
     * Unlike the real item, it has no icon field, so code that reads icons must check the subtype
     * first.
     */
    class PlaceHolderData(kind: PromoObjectKind) : PromoItemViewData(kind) {
        val itemId = ""
        val title = ""
        val description = ""
        val registrationStatus = RegistrationStatus.NOT_REGISTERED
    }

    companion object {
        /**
         * Always yields a real item, never a placeholder.
         */
        fun create(promoObject: PromoObject): PromoItemViewData = PromoItemViewData.PromoObjectViewData(promoObject)
    }
}
