/*
 * Realm-stored contractor subscription whose parameter values sit in a RealmList, empty by default
 * rather than null.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmList
import io.realm.RealmObject

open class ContractorSubscriptionData(
    var id: String = "",
    var contractorId: String = "",
    var parameters: RealmList<ContractorSubscriptionParamValueData> = RealmList()
) : RealmObject()
