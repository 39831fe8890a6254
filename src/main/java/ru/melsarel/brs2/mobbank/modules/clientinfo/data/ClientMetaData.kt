/*
 * Realm row holding client contact and profile fields, stored and read by ClientMetaDao through
 * the mapping functions.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.data

import io.realm.RealmObject

open class ClientMetaData(
    var anotherCitizenship: Boolean = false,
    var apinSetDate: String? = null,
    var hasConcierge: Boolean? = false,
    var phone: String? = null,
    var smsPhone: String? = null,
    var email: String? = null
) : RealmObject()
