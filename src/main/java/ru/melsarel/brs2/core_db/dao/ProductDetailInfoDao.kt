/*
 * Caches product detail records keyed by cardId: one record is written with replace-on-conflict,
 * read or deleted by cardId, and all are removed by clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO

@Dao
interface ProductDetailInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductDetailDBO(detail: ProductDetailInfoDBO)

    /**
     * Null when no row has this cardId.
     */
    @Query("SELECT * FROM product_detail_info WHERE cardId =:cardId")
    fun getProductDetailById(cardId: Int): ProductDetailInfoDBO?

    @Query("DELETE FROM product_detail_info WHERE cardId =:cardId")
    fun deleteProductDetailById(cardId: Int)

    @Query("DELETE FROM product_detail_info")
    fun clear()

}
