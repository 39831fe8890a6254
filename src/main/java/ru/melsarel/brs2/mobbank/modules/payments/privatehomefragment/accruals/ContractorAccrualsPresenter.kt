/*
 * Presenter contract for the contractor accruals block, with a reload on demand.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface ContractorAccrualsPresenter : IBasePresenter<ContractorAccrualsView> {
    fun reload()
}
