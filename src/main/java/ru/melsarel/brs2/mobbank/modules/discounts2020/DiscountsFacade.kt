package ru.melsarel.brs2.mobbank.modules.discounts2020

import android.os.Bundle

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.PromoObjectDetailActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.Discounts2020MainActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.PromoObjectSearchActivity

/**
 * Фасад для работы со скидками и рассрочками.
 */
object DiscountsFacade {

    /**
     * Показать главный экран скидок и подарков
     *
     * @param intentStarter IntentStarter
     * @param requestCode Код результата
     * @param bundle Битан
     * @param isPrivate Приватный ли запуск
     *
     */
    fun showDiscountsAndGifts(intentStarter: IntentStarter,
                        requestCode: Int = -1,
                        bundle: Bundle? = null,
                        isPrivate: Boolean) {

        // Private launch opens the main screen as PRIVATE, otherwise as PRELOGIN; the same rule
        // getFor(isPrivate) gives elsewhere.
        val origin = if (isPrivate) {
            PromoObjectsStartOrigin.PRIVATE
        } else {
            PromoObjectsStartOrigin.PRELOGIN
        }

        // With the discounts v3 feature flag on, no mode is passed and the main screen picks it;
        // with it off, the screen is fixed to discounts and cashback.
        val mode = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            null
        } else {
            PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK
        }

        // requestCode and bundle are accepted but not passed, so this screen opens without a
        // result code or extras.
        Discounts2020MainActivity.start(intentStarter, origin, mode)
    }

    /**
     * Показать экран списка рассрочек
     *
     * @param intentStarter IntentStarter
     * @param requestCode Код результата
     * @param bundle Битан
     * @param isPrivate Приватный ли запуск
     *
     */
    fun showInstallments(intentStarter: IntentStarter,
                              requestCode: Int = -1,
                              bundle: Bundle? = null,
                              isPrivate: Boolean) {
        // Same screen as showDiscounts but in installments mode; requestCode and bundle are passed
        // through.
        PromoObjectsGroupViewActivity.start(intentStarter,
                requestCode,
                bundle,
                PromoObjectsViewMode.INSTALLMENTS,
                PromoObjectsStartOrigin.getFor(isPrivate))
    }

    /**
     * Показать экран списка [PromoObject]
     *
     * @param intentStarter IntentStarter
     * @param requestCode Код результата
     * @param bundle Битан
     * @param isPrivate Приватный ли запуск
     */
    fun showDiscounts(intentStarter: IntentStarter,
                  requestCode: Int = -1,
                  bundle: Bundle? = null,
                  isPrivate: Boolean) {

        PromoObjectsGroupViewActivity.start(intentStarter,
                requestCode,
                bundle,
                PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK,
                PromoObjectsStartOrigin.getFor(isPrivate))
    }

    /**
     * Показать экран детальной информации об [PromoObject]
     *
     * @param intentStarter IntentStarter
     * @param promoObject [PromoObject] для заполнения данных
     */
    fun showPromoObject(intentStarter: IntentStarter, promoObject: PromoObject, isPrivate: Boolean) {
        PromoObjectDetailActivity.start(intentStarter, PromoObjectsStartOrigin.getFor(isPrivate), promoObject)
    }

    /**
     * Показать экран детальной информации об [PromoObject]
     *
     * @param intentStarter IntentStarter
     * @param promoObject [PromoObject] для заполнения данных
     * @param origin Точка входа
     */
    fun showPromoObject(intentStarter: IntentStarter, promoObject: PromoObject, origin: PromoObjectsStartOrigin) {
        // Overload for callers that already hold an origin other than the private/prelogin pair.
        PromoObjectDetailActivity.start(intentStarter, origin, promoObject)
    }

    /**
     * Mode and category may be null; they go to the search screen as is, inside Params.
     */
    fun search(
        intentStarter: IntentStarter,
        bundle: Bundle?,
        origin: PromoObjectsStartOrigin,
        mode: PromoObjectsViewMode?,
        category: PromoCategory?
    ) {
        val params = PromoObjectSearchActivity.Params(
            origin,
            mode,
            category
        )
        PromoObjectSearchActivity.start(intentStarter, bundle, params)
    }

    /**
     * Arguments go to the activity in a different order than here: category before program.
     */
    fun loadPromoCategory(program: String, category: String, intentStarter: IntentStarter, isPrivate: Boolean) {
        val searchOrigin = if (isPrivate) {
            PromoObjectsStartOrigin.PRIVATE
        } else {
            PromoObjectsStartOrigin.PRELOGIN
        }
        PromoCategoryLoadActivity.start(
            intentStarter,
            searchOrigin,
            category,
            program
        )
    }
}
