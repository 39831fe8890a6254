/*
 * Declares what the offices-and-ATMs feature hands to other modules: two starters that build
 * navigation screens, and two interactors for map screenshots.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs_api

import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.MapScreenshotInteractor
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapScreenshotInteractor
import ru.melsarel.brs2.module_injector.BaseAPI

interface OfficesAndATMsApi : BaseAPI {

    fun officesAndATMsStarter(): OfficesAndATMsStarter

    fun promotionsStarter(): PromotionsStarter

    fun map(): MapScreenshotInteractor

    fun promotionScreenshotInteractor(): PromotionMapScreenshotInteractor
}
