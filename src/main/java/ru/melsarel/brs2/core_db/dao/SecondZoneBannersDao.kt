/*
 * Caches banners keyed by string code in second_zone_banners: they are saved singly or as a list
 * with replace-on-conflict, read all or by code, checked for presence, and cleared together.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO

@Dao
interface SecondZoneBannersDao {

    @Query("SELECT * FROM second_zone_banners")
    fun getSavedBanners(): List<MBSecondZoneBannerDBO>

    /**
     * Looks up by exact code, the same key isExists checks; null when no banner has this code.
     */
    @Query("SELECT * FROM second_zone_banners WHERE code =:code")
    fun getBannersByCode(code: String): MBSecondZoneBannerDBO?

    @Query("SELECT EXISTS (SELECT 1 FROM second_zone_banners WHERE code =:code)")
    fun isExists(code: String): Boolean

    /**
     * Replace-on-conflict lets a refreshed list overwrite stored banners without clearing first;
     * rows absent from the list stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBanners(banners: List<MBSecondZoneBannerDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBanner(banner: MBSecondZoneBannerDBO)

    @Query("DELETE FROM second_zone_banners")
    fun clear()

}
