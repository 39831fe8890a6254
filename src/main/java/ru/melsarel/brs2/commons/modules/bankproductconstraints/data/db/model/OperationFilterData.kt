/*
 * Realm row for one operation filter, with its targets stored joined.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model

import io.realm.RealmObject

internal open class OperationFilterData(
    var type: String = "",
    var targets: String? = null,
): RealmObject()
