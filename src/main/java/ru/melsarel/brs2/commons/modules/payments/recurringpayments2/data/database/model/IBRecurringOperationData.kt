package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.model

import io.realm.RealmObject

import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationKind

/**
 * Realm needs the class open and a no-argument constructor, which exists because every parameter
 * has a default; amount defaults to 0 and currency to RUR.
 */
open class IBRecurringOperationData(
      var id: String = "",
      var title: String = "",
      var amount: Long = 0,
      var currency: String = "RUR",
      var kind: String = IBRecurringOperationKind.UNKNOWN.name,
      var logo: String? = null,
      var startDate: String = "",
      var endDate: String? = null,
      var period: String = RecurringPaymentPeriodKind.NULL.name,
      var serverOrder: Int = 0
) : RealmObject()
