/*
 * Realm-stored settlement with coordinates, a name and a server order value.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import io.realm.RealmObject

open class Settlement : RealmObject() {

    var id: String? = null

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var name: String? = null
    var serverOrder: Int = 0

    companion object {

        /**
         * Shared mutable placeholder instances, so changing a field on NULL changes it for every
         * holder.
         */
        val NULL = Settlement()
        val NULL_LIST: List<Settlement> = ArrayList()
    }


}
