/*
 * Callbacks from form rows to their host. Input rows send edited copies through setValue, and
 * select rows call selectorClicked.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui.utils

import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel

interface PaymentsClickListener {
    fun setValue(field: FieldsDynamicPaymentModel)
    fun dateClicked(field: FieldsDynamicPaymentModel)
    fun clearDate(field: FieldsDynamicPaymentModel)
    fun selectorClicked(field: FieldsDynamicPaymentModel)
    fun amountClicked(field: FieldsDynamicPaymentModel)
}
