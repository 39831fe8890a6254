/*
 * Realm model for one accrual, stored flat. Non-null fields get defaults so Realm can create
 * instances through the no-argument constructor, and optional details stay null when they are
 * absent.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The class is open because Realm subclasses RealmObject models. amount is a Long, currency
 * defaults to RUR, and parameters holds extra key-value pairs as a RealmList.
 */
open class AccrualItemData (
    var className: String = "",
    var id: String = "",
    var contractorId: String = "",
    var amount: Long = 0,
    var currency: String = "RUR",
    var serverOrder: Int = 0,
    var statusName: String = "UNKNOWN",
    var uin: String? = null,
    var billDate: Date? = null,
    var payeeName: String? = null,
    var billFor: String? = null,
    var discountSize: String? = null,
    var discountDate: Date? = null,
    var payerStatusHidden: String? = null,
    var payeeAccountNumberHidden: String? = null,
    var payeeInnHidden: String? = null,
    var payeeBikHidden: String? = null,
    var description: String? = null,
    var parameters: RealmList<AccrualKeyValueData>? = null,
    var period: String? = null,
    var address: String? = null,
    var documentNumber: String? = null,
    var name: String? = null,
    var inn: String? = null
): RealmObject()
