package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account

/**
 * Screen showing account information; the presenter reads idBlank to choose which account to load.
 */
interface AccountInfoView {
    /**
     * Null or empty makes the presenter call exit instead of loading.
     */
    val idBlank: String?

    /**
     * Закрытие окна
     */
    fun exit()

    /**
     * Отобразить хедер загрузки информации о счёте
     */
    fun showAccountProgress()

    /**
     * Отобразить информацию о счёте
     */
    fun showAccount(account: Account)

    /**
     * Отобразить ошибка загрузки информации о счёте
     */
    fun showAccountError()
}
