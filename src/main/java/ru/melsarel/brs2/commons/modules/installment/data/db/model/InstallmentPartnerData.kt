/*
 * Stores one installment partner as a Realm object. It holds the partner's ids, group link,
 * display texts, logos, period and server ordering, plus nested RealmLists of contacts and amount
 * conditions. Values enter through the constructor, and the functions in InstallmentPartnerDataKt
 * turn them into domain objects and back.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Realm
 * needs to create instances itself. Only isDetailLoaded can be set from outside; every other
 * property is settable solely from inside the class.
 */
open class InstallmentPartnerData(
    id: String = "",
    groupId: String = "",
    name: String = "",
    logo: String = "",
    detailLogo: String = "",
    categoryLogo: String = "",
    category: String = "",
    description: String = "",
    installmentPeriod: Int = 0,
    isBank: Boolean = false,
    serverOrder: Int = 0,
    contacts: RealmList<InstallmentPartnerContactData> = RealmList(),
    site: String = "",
    amountConditions: RealmList<InstallmentAmountConditionData> = RealmList(),
    var isDetailLoaded: Boolean = false
) : RealmObject() {
    var id: String = id
        private set
    var groupId: String = groupId
        private set
    var name: String = name
        private set
    var logo: String = logo
        private set
    var detailLogo: String = detailLogo
        private set
    var categoryLogo: String = categoryLogo
        private set
    var category: String = category
        private set
    var description: String = description
        private set
    var installmentPeriod: Int = installmentPeriod
        private set
    var isBank: Boolean = isBank
        private set
    var serverOrder: Int = serverOrder
        private set
    var contacts: RealmList<InstallmentPartnerContactData> = contacts
        private set
    var site: String = site
        private set
    var amountConditions: RealmList<InstallmentAmountConditionData> = amountConditions
        private set
}
