/*
 * Lets a presenter hand the screen the investment banner, which may be null.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface OffersNonTargetedTypeView : BaseView {

    fun showInvestmentOptions(data: PromoBannerSecondArea?)
}
