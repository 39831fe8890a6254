/*
 * Orders items by FormElementModel name using compareValues; both arguments must be
 * FormElementModel instances, or the cast throws.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel

class PaylogicFieldsComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as FormElementModel).name, (b as FormElementModel).name)
    }
}
