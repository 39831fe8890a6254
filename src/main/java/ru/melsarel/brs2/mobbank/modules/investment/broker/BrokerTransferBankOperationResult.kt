/*
 * Domain result for a broker transfer that passes the base result to the parent constructor and
 * adds an optional transfer document.
 */
package ru.melsarel.brs2.mobbank.modules.investment.broker

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.BrokerTransferDocument

class BrokerTransferBankOperationResult(
    bankOperationResult: BankOperationResult,
    val document: BrokerTransferDocument?
) : BankOperationResult(bankOperationResult)
