/*
 * Realm-stored accrual parameter; parameterId becomes the KeyValuePair key.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmObject

open class AccrualKeyValueData(
    var parameterId: String = "",
    var value: String? = null
) : RealmObject()
