/*
 * Caches banners keyed by integer id through Room: they are saved singly or as a list with
 * replace-on-conflict, read all or by id, checked for presence, and cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO

@Dao
interface NBASecondZoneBannersDao {

    @Query("SELECT * FROM nba_second_zone_banners")
    fun getSavedBanners(): List<NBASecondZoneBannerDBO>

    /**
     * Null when no row has this id; isExists answers the same question without loading the row.
     */
    @Query("SELECT * FROM nba_second_zone_banners WHERE id =:id")
    fun getBannersById(id: Int): NBASecondZoneBannerDBO?

    @Query("SELECT EXISTS (SELECT 1 FROM nba_second_zone_banners WHERE id =:id)")
    fun isExists(id: Int): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBanners(banners: List<NBASecondZoneBannerDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBanner(banner: NBASecondZoneBannerDBO)

    @Query("DELETE FROM nba_second_zone_banners")
    fun clear()

}
