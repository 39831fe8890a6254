/*
 * Starts loading the main products ahead of time and stops that loading.
 */
package ru.melsarel.brs2.featureMainApi

interface PreloadMainProductsUseCase {

    fun preloadMainProducts()

    fun stopPreload()

}
