/*
 * Represents a Realm-stored banner for a second promo area with its list of actions, and decides
 * whether this device can show it. getImageUrl asks the GetImage endpoint for the image by id,
 * scaled to a width. isSupported first requires at least one action, then gates INVEST on
 * InvestmentCheck and WEBVIEW on API level.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners.domain

import android.os.Build
import io.realm.RealmList
import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.utils.buildUrl
import ru.melsarel.brs2.mobbank.modules.investment.InvestmentCheck

open class PromoBannerSecondArea : RealmObject() {

    fun getImageUrl(
        baseUrl: String,
        maxWidth: Int
    ): String {
        // A null imageId is sent as an empty id.
        return buildUrl(baseUrl, "GetImage", mapOf("id" to imageId.orEmpty(), "width" to maxWidth.toString()))
    }

    fun isSupported(): Boolean {
        if (actions.isNullOrEmpty()) return false
        return when (type) {
            "INVEST" -> { InvestmentCheck.isSupported }
            // Новый WebView поддерживается только с API 21
            "WEBVIEW" -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            else -> true
        }
    }

    companion object

    var id: String? = null
        private set

    private var orderNumber: Int? = null

    private var title: String? = null

    private var description: String? = null

    private var imageId: String? = null

    var type: String? = null
        private set

    var actions: RealmList<PromoBannerSecondAreaAction>? = null
        private set

}
