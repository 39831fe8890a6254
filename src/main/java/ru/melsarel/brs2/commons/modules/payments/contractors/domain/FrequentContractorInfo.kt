/*
 * Realm record holding a use count for a login, contractor and group; every field defaults to
 * empty or zero.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import io.realm.RealmObject

open class FrequentContractorInfo : RealmObject() {
    var id: String = ""
    var login: String = ""
    var timesUsed: Int = 0
    var contractorId: String = ""
    var groupId: String = ""

    companion object {
    }
}
