/*
 * Screen callbacks the presenter drives while promo objects are being activated.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.collection

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface PromoCollectionView : BaseView{

    fun showProgress()

    fun showSuccess()

    fun showError(err: Throwable)
}
