/*
 * Presenter for the account info page, exposing the loaded account (or null) and a reload.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface AccountInfoPresenter : IBasePresenter<AccountInfoView> {
    fun getAccountDetail(): Account?
    fun reload()
}
