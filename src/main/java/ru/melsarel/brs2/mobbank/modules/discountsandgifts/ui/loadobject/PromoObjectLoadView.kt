package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject

import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model.LoadPromoObjectParams
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model.LoadPromoObjectResult

/**
 * View side of the promo object loader; each exit method ends the screen in a different way.
 */
interface PromoObjectLoadView {
    /**
     * Переданные входные параметры
     */
    val params: LoadPromoObjectParams?

    fun showToast(text: String)

    /**
     * Показать прогресс
     */
    fun showProgress()

    /**
     * Выход по успеху
     */
    fun exitSuccess(result: LoadPromoObjectResult)

    /**
     * Выход по ошибке
     */
    fun exitOnError()

    /**
     * Выход отменен
     */
    fun exitCanceled()
}
