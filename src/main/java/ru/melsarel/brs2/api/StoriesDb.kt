/*
 * Declares story storage whose reads are marked @Throws(IOException). getStory has a non-null
 * return type, so it cannot report a missing id with null.
 */
package ru.melsarel.brs2.api

import java.io.IOException
import ru.melsarel.brs2.core_db.model.stories.StoryModelDBO

interface StoriesDb {

    @Throws(IOException::class)
    fun getStories(): List<StoryModelDBO>

    @Throws(IOException::class)
    fun getStory(storyId: Int): StoryModelDBO

    fun saveStories(stories: List<StoryModelDBO>)

    fun saveStory(story: StoryModelDBO)

    fun markStoryAsViewed(storyId: Int)

    fun clear()
}
