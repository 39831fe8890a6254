/*
 * Marks a bank operation as a state-service payment, adding nothing to BankOperation.
 */
package ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

class StateServicePayOperation : BankOperation()
