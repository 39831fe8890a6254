package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.GisZhkAccrualDto
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Документ операции "Оплата начисления Рос. Гис ЖКХ"
 *
 * @property accrual начисление
 */
class GisZkhAccrualPayDocument : OperationDocument() {
    /**
     * Null until filled from outside, since the setter is private to this class.
     */
    var accrual: GisZhkAccrualDto? = null
        private set
}
