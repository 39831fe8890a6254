/*
 * Callback with a single method that receives the tapped splash banner; it can be given as a
 * lambda.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel

fun interface SplashBannerClickListener {

    fun clickSplashBanner(banner: SplashBannerModel)

}
