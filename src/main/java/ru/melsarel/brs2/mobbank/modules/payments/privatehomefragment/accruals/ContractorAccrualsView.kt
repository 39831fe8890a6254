/*
 * Display side driven by the accruals presenter: progress, loaded data, an error state and whether
 * the block is visible.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo

interface ContractorAccrualsView {

    fun accrualsShowProgress()

    fun accrualsShowData(accrualsInfo: AccrualsInfo)

    fun accrualsShowError()

    fun accrualsSetVisible(visible: Boolean)
}
