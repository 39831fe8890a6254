/*
 * Screen operations the detail presenter calls: the view supplies the promo object, toggles the
 * map button, shows the store link and shows toasts.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

interface PromoObjectDetailView: BaseView
{
    fun promoObject(): PromoObject

    fun showOnMapButton()

    fun hideOnMapButton()

    fun showOnlineStoreLink(link: String, init: Boolean)

    fun showToast(text: String)
}
