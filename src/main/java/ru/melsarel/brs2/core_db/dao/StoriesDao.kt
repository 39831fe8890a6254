/*
 * Caches stories through Room: they are saved singly or as a list with replace-on-conflict, read
 * all or by storyId, flagged as viewed, and cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.stories.StoryModelDBO
import java.io.IOException

@Dao
interface StoriesDao {

    @Query("SELECT * FROM stories")
    @Throws(IOException::class)
    fun getStories(): List<StoryModelDBO>

    @Query("SELECT * FROM stories WHERE storyId =:storyId LIMIT 1")
    @Throws(IOException::class)
    fun getStory(storyId: Int): StoryModelDBO

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStories(stories: List<StoryModelDBO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveStory(story: StoryModelDBO)

    /**
     * Updates only the isViewed column; isViewed defaults to true, and passing false clears the
     * flag. No row changes if storyId is absent.
     */
    @Query("UPDATE stories SET isViewed = :isViewed WHERE storyId =:storyId")
    fun markStoryAsViewed(storyId: Int, isViewed: Boolean = true)

    @Query("DELETE FROM stories")
    fun clear()

}
