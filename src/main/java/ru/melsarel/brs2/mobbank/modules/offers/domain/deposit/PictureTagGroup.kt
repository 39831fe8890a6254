/*
 * Realm object holding a nullable list of PictureTag records, readable only through getTags.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import io.realm.RealmList
import io.realm.RealmObject

open class PictureTagGroup : RealmObject() {
    fun getTags(): RealmList<PictureTag>? = tags
    private var tags: RealmList<PictureTag>? = null
}
