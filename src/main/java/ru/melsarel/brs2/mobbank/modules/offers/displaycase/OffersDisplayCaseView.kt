/*
 * Contract the display-case presenter drives: progress first, then either the offer items or an
 * error, plus investment options that arrive as null when loading them failed.
 */
package ru.melsarel.brs2.mobbank.modules.offers.displaycase

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.offers.server.model.DisplayCaseItem

interface OffersDisplayCaseView : BaseView {

    fun showData(items: List<DisplayCaseItem>)

    fun showError(error: ErrorData)

    fun showProgress()

    fun showInvestmentOptions(area: PromoBannerSecondArea?)
}
