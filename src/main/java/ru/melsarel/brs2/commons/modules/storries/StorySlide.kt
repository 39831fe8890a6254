/*
 * Realm-stored story slide whose server-filled fields can be read anywhere but set only inside the
 * class. The @LocalData fields uiColor and isSkipped hold client-side state, and isSkipped changes
 * only through setSkipped.
 */
package ru.melsarel.brs2.commons.modules.storries

import android.graphics.Color

import io.realm.RealmObject

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner

/**
 * Declared open because Realm builds proxy subclasses of its model classes.
 */
open class StorySlide: RealmObject() {

    var id: String? = null
        private set

    var title: String? = null
        private set

    var imageId: String? = null
        private set

    var imageUrl: String? = null
        private set

    var orderNumber: String? = null
        private set

    private var type: String? = null


    var code: String? = null
        private set

    var deepLink: String? = null
        private set

    var buttonTitle: String? = null
        private set

    var extra: PromoBanner? = null
        private set

    var ttl: Long? = null
        private set

    @LocalData
    var uiColor: Int = Color.WHITE

    @LocalData
    private var isSkipped: Boolean = false

    fun setSkipped(isSkipped: Boolean) {
        this.isSkipped = isSkipped
    }

}
