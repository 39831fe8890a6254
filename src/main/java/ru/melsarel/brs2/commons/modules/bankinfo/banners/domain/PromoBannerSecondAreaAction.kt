/*
 * Holds one Realm-stored action of a second-area promo banner: its order, texts, two image ids and
 * a deeplink, read from outside through private setters.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners.domain

import io.realm.RealmObject

open class PromoBannerSecondAreaAction : RealmObject() {

    private var id: String? = null

    var orderNumber: Int? = null
        private set

    var title: String? = null
        private set

    var description: String? = null
        private set

    var imageId: String? = null
        private set

    var extraImageId: String? = null
        private set

    var deeplink: String? = null
        private set

}
