/*
 * Orders any PaymentsModelDBO subtype by its order field so cached payment rows can be sorted by
 * it.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO

// Сравнение PaymentsModelDBO по полю order
class PaymentsModelDboOrderComparator<T : PaymentsModelDBO> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // compareValues puts a null order before any non-null one.
        return compareValues(a.order, b.order)
    }
}
