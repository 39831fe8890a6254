package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo

/**
 * Screen contract for BankInfoPresenter; both calls come on the main thread via observeOn in the
 * presenter.
 */
interface BankInfoView {

    /**
     * Отобразить контактную информацию.
     *
     * @param info информация от банка
     */
    fun showInfo(info: BankInfo)

    /**
     * Отобразить на экране, что сервис недоступен.
     */
    fun showError()
}
