/*
 * Carries the four string fields needed to prepare a reissue operation.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.repository.params

import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData

data class PrepareParams(
    val idBlank: String,
    val reasonCode: String,
    val officeId: String,
    val deliveryMethodCode: String
) {

    /**
     * Builds params from form data and turns every missing value into an empty string, so office =
     * null gives officeId "".
     */
    constructor(data: ReissueCardData) : this(
        data.card.idBlank.orEmpty(),
        data.blockReasonCode.orEmpty(),
        data.office?.id.orEmpty(),
        data.deliveryMethodCode.orEmpty()
    )

}
