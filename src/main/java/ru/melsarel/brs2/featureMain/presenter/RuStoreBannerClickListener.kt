/*
 * Single callback fired when the store banner is tapped.
 */
package ru.melsarel.brs2.featureMain.presenter

interface RuStoreBannerClickListener {
    fun clickRuStoreBanner()
}
