package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

class SelfTransferOperationDTO : BankOperationDTO() {

    private var destinationFeeAmount: Long? = null
    private var destinationFeeCurrency: String? = null
    private var destinationFeeComment: String? = null

    /**
     * Adds the destination fee fields, which the base result does not carry, on top of the base
     * mapping.
     */
    override fun toDomain(): SelfTransferOperationResult {
        return SelfTransferOperationResult(super.toDomain(), destinationFeeAmount, destinationFeeCurrency, destinationFeeComment)
    }
}
