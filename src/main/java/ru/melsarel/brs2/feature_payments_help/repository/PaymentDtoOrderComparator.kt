/*
 * Orders any PaymentDTO subtype by its order field so lists can be sorted by it.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO

// Сравнение PaymentDTO по полю order
class PaymentDtoOrderComparator<T : PaymentDTO> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // compareValues puts a null order before any non-null one.
        return compareValues(a.order, b.order)
    }
}
