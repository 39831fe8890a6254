/*
 * Gives other modules access to the main feature: building its screens, refreshing the main screen
 * and preloading products.
 */
package ru.melsarel.brs2.featureMainApi

import ru.melsarel.brs2.module_injector.BaseAPI

interface MainApi : BaseAPI {

    fun starter(): MainStarter

    fun mainScreenUpdater(): MainScreenUpdater

    fun preloadMainProductsUseCase(): PreloadMainProductsUseCase

}
