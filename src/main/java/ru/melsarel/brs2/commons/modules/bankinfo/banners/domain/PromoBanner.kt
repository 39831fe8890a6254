/*
 * Describes a Realm-stored promo banner and the helpers that read it: building an image request
 * URL, deciding whether the banner can be shown or is targeted, and normalising loaded text
 * fields. Fields have private setters, so outside code only reads them, and updateLoaded is the
 * one method that rewrites backgroundColor, imageAlign and code. It returns the same object so a
 * caller can chain it after loading.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners.domain

import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.utils.buildUrl

open class PromoBanner : RealmObject() {

    fun getImageUrl(
        baseUrl: String,
        connector: String,
        maxHeight: Int
    ): String {
        // A null imageId is sent as an empty id.
        return buildUrl(baseUrl, connector, mapOf("id" to imageId.orEmpty(), "height" to maxHeight.toString()))
    }

    fun isBannerValid(): Boolean {
        // Valid when imageUrl or imageId has non-blank text; it fails only when both are null or
        // blank.
        return !(imageUrl.isNullOrBlank() && imageId.isNullOrBlank())
    }

    fun isTargeted(): Boolean = !closingUrl.isNullOrBlank() && !buttonTitle.isNullOrBlank()

    fun updateLoaded(): PromoBanner {
        // For example "FF0000" becomes "#FF0000", while blank or already prefixed values are left
        // as they are.
        backgroundColor?.takeUnless { it.isBlank() }?.takeUnless { it.startsWith("#") }?.let {
            backgroundColor = "#$backgroundColor"
        }
        imageAlign?.takeUnless { it.isBlank() }?.let {
            imageAlign = it.toUpperCase()
        }
        code?.takeUnless { it.isBlank() }?.let {
            code = it.toUpperCase()
        }
        return this
    }

    companion object

    private var id: String? = null

    var title: String? = null
        private set

    var subTitle: String? = null
        private set

    var imageId: String? = null
        private set

    var imageUrl: String? = null
        private set

    var backgroundColor: String? = null
        private set

    var url: String? = null
        private set

    var rulesUrl: String? = null
        private set

    var code: String? = null
        private set

    private var imageAlign: String? = null

    var closingUrl: String? = null
        private set

    var buttonTitle: String? = null
        private set

}
