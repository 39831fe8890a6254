/*
 * Orders form elements by name; casting each argument means any element that is not a
 * FormElementModel throws ClassCastException.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel

class PaylogicFieldNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as FormElementModel).name, (b as FormElementModel).name)

}
