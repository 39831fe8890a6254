package ru.melsarel.brs2.mobbank.modules.investment.broker

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.BrokerTransferDocument

class BrokerTransferBankOperationDTO : BankOperationDTO() {
    private var document: BrokerTransferDocument? = null

    override fun toDomain(): BrokerTransferBankOperationResult {
        return BrokerTransferBankOperationResult(
            super.toDomain(),
            document
        )
    }
}
