/*
 * Presenter contract for the transfer settings view, with reload called after results.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface TransferSettingsPresenter : IBaseV2Presenter<TransferSettingsView> {
    fun reload()
}
