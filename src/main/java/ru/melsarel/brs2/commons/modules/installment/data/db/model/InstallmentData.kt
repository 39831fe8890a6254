/*
 * Realm record for one installment, holding transaction details, amounts, dates, rates, link lists
 * and period options; nullable fields mark values that may be absent.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date

/**
 * Declared open with a default for every parameter, because Realm subclasses its models and needs
 * a no-argument constructor.
 */
open class InstallmentData(

    var id: String = "",
    var idBlank: String = "",

    var tranId: String = "",
    var status: String = "",
    var tranDescription: String? = null,

    var tranDate: Date? = null,
    var signDate: Date? = null,

    var tranAmount: Long = 0,
    var installmentAmount: Long = 0,
    var currency: String = "",

    var isBank: Boolean = false,

    var installmentPeriod: Int = 0,
    var nextPaymentAmount: Long? = null,
    var installmentInterestRate: String = "",
    var creditCardInterestRate: String = "",
    var nextPaymentDate: Date? = null,
    var remainingPaymentsAmount: Long? = null,
    var remainingPaymentsNumber: Int? = null,
    var logo: String? = null,
    var createInstallmentLinks: RealmList<String> = RealmList(),
    var removeInstallmentLinks: RealmList<String> = RealmList(),

    var serverOrder: Int = 0,

    var options: RealmList<InstallmentPeriodOptionData> = RealmList(),
    var term: Int? = null,
    var fee: Long? = null

) : RealmObject()
