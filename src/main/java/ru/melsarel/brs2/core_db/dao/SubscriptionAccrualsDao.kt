/*
 * Caches subscription accruals through Room: a record is written with replace-on-conflict, read by
 * id, or cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO

@Dao
interface SubscriptionAccrualsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSubscriptionAccrualsDBO(accruals: SubscriptionAccrualDBO)

    /**
     * With no argument, id defaults to 1; returns null when that row is absent.
     */
    @Query("SELECT * FROM subscription_accrulas WHERE id =:id")
    fun getSubscriptionAccrualsDBO(id: Int = 1): SubscriptionAccrualDBO?

    @Query("DELETE FROM subscription_accrulas")
    fun clear()

}
