/*
 * Realm-stored subscription parameter value, linked by subscriptionId and parameterId, whose value
 * may be null.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmObject

open class ContractorSubscriptionParamValueData(
    var id: String = "",
    var subscriptionId: String = "",
    var parameterId: String = "",
    var value: String? = null
) : RealmObject()
