/*
 * Declares what the discounts presenter needs from its screen: flags that choose collection
 * loading and error actions, the icon width, and callbacks for progress, icons, data, errors and
 * collections, which may be null.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3

import android.graphics.Bitmap

import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts3.server.PromoObjectCollection

interface DiscountsMainViewV3 : BaseView {
  val isPrivate: Boolean
  val isPrivateHomeFragment: Boolean
  fun getIconWidth(): Int
  fun setIcons(icons: Map<String, Bitmap?>)
  fun showData(data: PromoObjectGroupListData)
  fun showError(errData: ErrorData)
  fun showProgress()
  fun showPromoCollection(data: List<PromoObjectCollection>?)
}
