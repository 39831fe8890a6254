/*
 * Holds a Realm-stored banner with title, link and image id, all with private setters so other
 * code only reads them, printed as title and image id.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners.domain

import io.realm.RealmObject

open class Banner : RealmObject() {

    override fun toString(): String {
        return "Banner: ${this.title} : ${this.imageId}"
    }

    companion object {
        val NULL_LIST = arrayListOf<Banner>()
    }

    var title: String? = null
        private set

    var url: String? = null
        private set

    var imageId: String? = null
        private set


}
