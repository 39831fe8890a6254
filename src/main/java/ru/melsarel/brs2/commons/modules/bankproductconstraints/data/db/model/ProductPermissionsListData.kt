/*
 * Root Realm row of the cached permissions list, holding its hash, load time and nested
 * permissions.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

internal open class ProductPermissionsListData(
    var hash: String = "",
    var loadedAt: Long = 0L,
    var permissions: RealmList<ProductPermissionsData>? = RealmList()
): RealmObject()
