/*
 * Defines the screen calls available to the presenter, namely progress, errors with retry, drop
 * and extra actions, operation confirm settings, toasts, and a success panel built from detail
 * items.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter

interface DepositTacitView: BaseViewAdapter {
    fun showProgress()
    fun showError(message: String, tryClick: Action?, dropClick: Action?, specialActions: List<Action>)
    fun showOperationConfirmSettings()
    fun showToast(message: String)
    fun showSuccess(result: List<DetailItem>)

}
