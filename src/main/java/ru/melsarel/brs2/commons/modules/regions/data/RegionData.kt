/*
 * Region record stored by Realm. It is open and has defaulted constructor parameters so Realm can
 * subclass and create it without arguments, and its fields are read only through getters.
 */
package ru.melsarel.brs2.commons.modules.regions.data

import io.realm.RealmObject

open class RegionData(
    code: String = "",
    name: String = "",
    order: Int = 0
) : RealmObject() {
    private var code: String = code
    private var name: String = name
    private var order: Int = order


    fun getCode(): String {
        return code
    }

    fun getName(): String {
        return name
    }

    fun getOrder(): Int {
        return order
    }
}
