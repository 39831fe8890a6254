/*
 * Carries out StoriesDb by passing each call straight to StoriesDao. This class adds no caching,
 * checks or mapping, so reads, writes and the viewed flag behave exactly as the DAO defines them.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject
import ru.melsarel.brs2.api.StoriesDb
import ru.melsarel.brs2.core_db.dao.StoriesDao
import ru.melsarel.brs2.core_db.model.stories.StoryModelDBO

class StoriesDbImpl @Inject constructor(
    private val storiesDao: StoriesDao
) : StoriesDb {

    override fun clear() {
        storiesDao.clear()
    }

    override fun getStories(): List<StoryModelDBO> {
        return storiesDao.getStories()
    }

    /**
     * The return type is non-null, unlike the nullable lookups in the other adapters, so any
     * handling of an unknown storyId rests with the DAO.
     */
    override fun getStory(storyId: Int): StoryModelDBO {
        return storiesDao.getStory(storyId)
    }

    override fun markStoryAsViewed(storyId: Int) {
        storiesDao.markStoryAsViewed(storyId)
    }

    override fun saveStories(stories: List<StoryModelDBO>) {
        storiesDao.saveStories(stories)
    }

    override fun saveStory(story: StoryModelDBO) {
        storiesDao.saveStory(story)
    }
}
