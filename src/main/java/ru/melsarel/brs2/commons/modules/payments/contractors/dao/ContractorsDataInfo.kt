/*
 * Realm-persisted holder for one optional regions filter id, null until assigned.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.dao

import io.realm.RealmObject

open class ContractorsDataInfo : RealmObject() {
    var indexedByRegionsFilterId: String? = null
}
