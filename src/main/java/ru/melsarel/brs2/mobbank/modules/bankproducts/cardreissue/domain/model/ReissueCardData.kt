/*
 * Holds a card, its reissue info and the user's choices for the reissue; the mutable fields are
 * set as choices are made, and validate then reports what is missing.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office

data class ReissueCardData(
    val card: IBankProductShortInfo,
    val cardReissueInfo: CardReissueInfo,
    var isAgreementAccepted: Boolean = false,
    var blockReasonCode: String? = null,
    var office: Office? = null,
    var deliveryMethodCode: String? = null
) {

    /**
     * Checks the agreement flag, the reason and the office, each with its message and field name;
     * deliveryMethodCode is not checked.
     */
    fun validate(): ValidationResult
    = ValidationResult().apply {
        check(isAgreementAccepted, "Необходимо принять условия", "agreement")
        checkNotNull(blockReasonCode, "Значение не указано", "reason")
        checkNotNull(office, "Значение не указано", "office")
    }
    // TODO: Выбор способа доставки карты

    companion object {
        /**
         * Built from the NULL card and NULL reissue info, with every choice left at its default.
         */
        val NULL = ReissueCardData(IBankProductShortInfo.NULL, CardReissueInfo.NULL)
    }
}
