/*
 * Realm-stored record of one partner address, with coordinates, distance, address text and extra
 * data.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmObject

open class InstallmentPartnerAddressData(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var extraData: String = "",
    var distance: Double = 0.0,
    var address: String = ""
) : RealmObject()
