/*
 * Declares storage for spend operation records, one per Int contractId, with a nullable lookup.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO

interface SpendOperationsDb {

    fun addSpendOperation(spendOperationDBO: SpendOperationsDBO)

    fun getSpendOperation(contractId: Int): SpendOperationsDBO?

    fun clear()
}
