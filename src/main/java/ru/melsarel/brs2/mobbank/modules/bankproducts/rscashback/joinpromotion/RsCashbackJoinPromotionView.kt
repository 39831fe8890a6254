/*
 * Gives the presenter its blank id and promotion; if either is null, the presenter closes the
 * view.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion

interface RsCashbackJoinPromotionView : BaseOperationView {
    fun getBlankId(): String?
    fun getPromotion(): Promotion?
}
