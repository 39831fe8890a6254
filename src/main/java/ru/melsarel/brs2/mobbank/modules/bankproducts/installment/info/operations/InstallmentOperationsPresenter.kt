/*
 * Operations presenter contract; checkIsLoaded loads only when the data manager reports nothing
 * loaded.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface InstallmentOperationsPresenter : IBasePresenter<InstallmentOperationsView> {
    fun checkIsLoaded()
}
