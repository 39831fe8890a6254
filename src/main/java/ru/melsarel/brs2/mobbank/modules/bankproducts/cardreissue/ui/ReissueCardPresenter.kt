/*
 * Presenter contract for the reissue screen, adding only the hook the view uses to pass confirmed
 * form data on.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData

interface ReissueCardPresenter : IBaseV2Presenter<ReissueCardView> {

    fun onConfirmed(data: ReissueCardData)
}
