/*
 * Stores a group of installment partners as a Realm object: its ids, name, logo, server ordering
 * and a RealmList of member partners. Conversion to domain objects happens in
 * InstallmentPartnerDataKt.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

open class InstallmentPartnerGroupData(
    id: String = "",
    idBlank: String = "",
    name: String = "",
    logo: String = "",
    serverOrder: Int = 0,
    partners: RealmList<InstallmentPartnerData> = RealmList()
) : RealmObject() {
    var id: String = id
        private set
    var idBlank: String = idBlank
        private set
    var name: String = name
        private set
    var logo: String = logo
        private set
    var serverOrder: Int = serverOrder
        private set
    var partners: RealmList<InstallmentPartnerData> = partners
        private set
}
