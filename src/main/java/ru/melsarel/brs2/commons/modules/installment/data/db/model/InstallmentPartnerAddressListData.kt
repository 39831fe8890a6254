/*
 * Realm-stored partner entry holding id, name, description, two flags and a list of address
 * records, each stored as InstallmentPartnerAddressData.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

open class InstallmentPartnerAddressListData(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var isEmpty: Boolean = false,
    var isOnlineStore: Boolean = false,
    var items: RealmList<InstallmentPartnerAddressData> = RealmList()
) : RealmObject()
