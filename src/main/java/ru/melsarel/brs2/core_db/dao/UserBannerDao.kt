/*
 * Room access to the user_banners table, keyed by a String id: single and batch saves that replace
 * conflicting rows, reads of all banners or one, an existence check and a full clear.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO

/**
 * Dao для таблицы user_banners
 * */
@Dao
interface UserBannerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserBanner(banner: UserBannerDBO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserBanners(banners: List<UserBannerDBO>)

    @Query("SELECT * FROM user_banners")
    fun getSavedBanners(): List<UserBannerDBO>

    /**
     * Returns null when no banner has this id.
     */
    @Query("SELECT * FROM user_banners WHERE id =:id")
    fun getBannersById(id: String): UserBannerDBO?

    @Query("SELECT EXISTS (SELECT 1 FROM user_banners WHERE id =:id)")
    fun isExists(id: String): Boolean

    @Query("DELETE FROM user_banners")
    fun clear()
}
