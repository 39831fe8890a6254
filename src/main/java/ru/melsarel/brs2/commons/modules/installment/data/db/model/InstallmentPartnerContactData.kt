/*
 * Realm-stored contact record with id, partner id, server order, name and value.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmObject

open class InstallmentPartnerContactData(
    var id: String = "",
    var partnerId: String = "",
    var serverOrder: Int = 0,
    var name: String = "",
    var value: String = ""
) : RealmObject()
