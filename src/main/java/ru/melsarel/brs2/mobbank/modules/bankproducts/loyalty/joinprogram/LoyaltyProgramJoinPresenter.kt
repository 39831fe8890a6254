/*
 * Presenter contract for the loyalty program join screen, adding a confirmation callback.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface LoyaltyProgramJoinPresenter : IBasePresenter<LoyaltyProgramJoinView> {
    fun onConfirmed()
}
