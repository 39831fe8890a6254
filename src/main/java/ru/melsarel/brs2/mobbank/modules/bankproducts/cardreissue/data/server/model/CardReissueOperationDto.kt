package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueOperationResult

class CardReissueOperationDto : BankOperationDTO() {
    private var statusText: String? = null

    /**
     * Extends the base conversion with statusText, defaulting to empty so the result never carries
     * null.
     */
    override fun toDomain(): CardReissueOperationResult {
        return CardReissueOperationResult(super.toDomain(), statusText ?: "")
    }
}
