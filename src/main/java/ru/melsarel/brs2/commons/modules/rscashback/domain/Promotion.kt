/*
 * Realm-persisted record of one cashback promotion; the public fields expose getters only, while
 * account number, rate and registration date have no accessor here.
 */
package ru.melsarel.brs2.commons.modules.rscashback.domain

import io.realm.RealmObject

import java.util.Date

open class Promotion : RealmObject() {

    var id: String? = ""
        private set

    private var accountNumber: String? = ""

    var name: String? = ""
        private set

    var description: String? = ""
        private set

    private var rate: String? = ""

    var startDate: Date? = null
        private set

    var finishDate: Date? = null
        private set

    private var registerDate: Date? = null

    var isEnrollment: Int = 0
        private set
}
