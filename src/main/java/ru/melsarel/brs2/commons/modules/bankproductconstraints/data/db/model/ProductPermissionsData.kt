/*
 * Realm row for one product's permissions, nesting its operation filters and storing actions
 * joined.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

internal open class ProductPermissionsData(
    var idBlank: String = "",
    var operations: RealmList<OperationFilterData>? = null,
    var actions: String? = null,
): RealmObject()
