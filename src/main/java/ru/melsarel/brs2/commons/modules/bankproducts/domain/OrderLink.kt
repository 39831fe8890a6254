/*
 * Realm-stored link with a title and a url; the default arguments give a no-argument constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject

open class OrderLink(
    private var title: String = "",
    url: String = ""
) : RealmObject() {
    var url: String = url
        private set
}
