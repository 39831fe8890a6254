/*
 * Caches fast payment subscription rows in fast_payment_subscription; a list is inserted with
 * replace-on-conflict, so rows with a clashing key are overwritten, and the table is read or
 * cleared whole.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO

@Dao
interface FastPaymentSubscriptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFastPaymentSubscriptions(subscriptions: List<FastPaymentSubscriptionDBO>)

    @Query("SELECT * FROM fast_payment_subscription")
    fun getFastPaymentSubscriptions() : List<FastPaymentSubscriptionDBO>

    @Query("DELETE FROM fast_payment_subscription")
    fun clear()

}
