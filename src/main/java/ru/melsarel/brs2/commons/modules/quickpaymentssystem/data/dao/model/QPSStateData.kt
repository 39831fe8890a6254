/*
 * Realm row holding one flattened QPS state with the favourite bank's fields inline; every field
 * has a default, giving the no-argument constructor Realm needs.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.model

import io.realm.RealmObject

open class QPSStateData(
    val isPersonalAgreementSigned: Boolean = false,
    val personalAgreementUrl: String = "",
    val cardIdBlank: String = "",
    val favBankId: String = "",
    val favBankName: String = "",
    val favBankIsHomeBank: Boolean = false,
    val favBankLogo: String = "",
    val isErrorObject: Boolean = false
) : RealmObject()
