/*
 * Records which stories the current user has read as one comma-joined string in that user's shared
 * preferences, mirrored in a cached list. markAsRead adds an id, isRead checks for one, and
 * cleanOldStories drops ids missing from the actual stories; all three go through loadReadIdList
 * and saveReadIdList, which share one lock. Stories with mark-as-read disabled are never stored
 * and always count as unread.
 */
package ru.melsarel.brs2.mobbank.modules.stories

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry
import ru.melsarel.brs2.commons.modules.storries.Story

class StoriesPreferences(private val currentUserPrefsRegistry: CurrentUserPrefsRegistry) {

    /**
     * Null until the first load or save; after that it is returned instead of rereading
     * preferences.
     */
    private var cachedReadIdList: List<String>? = null
    private val lock = "Lock"

    fun cleanOldStories(actualStories: List<Story>) {
        var readIdList = loadReadIdList()
        if (readIdList.isEmpty()) {
            return
        }
        var isChanged = false
        // Keeps only ids still found among actualStories, so saved [a, b] with actual stories [b,
        // c] becomes [b] and is saved.
        readIdList = readIdList
            .filter {
                actualStories.map { story -> story.id }
                    .contains(it)
                    .also { isPresent ->
                        if (!isPresent) {
                            isChanged = true
                        }
                    }
            }
        if (isChanged) {
            saveReadIdList(readIdList)
        }
    }

    fun markAsRead(story: Story) {
        if (story.isMarkAsReadDisabled()) {
            return
        }
        val readIdList = loadReadIdList()
        if (!readIdList.contains(story.id)) {
            val readIdListNew = readIdList.toMutableList()
            // A null id is stored as "*".
            readIdListNew.add(story.id ?: "*")
            saveReadIdList(readIdListNew)
        }
    }

    fun isRead(story: Story): Boolean {
        if (story.isMarkAsReadDisabled()) {
            return false
        }
        return loadReadIdList().contains(story.id)
    }

    private fun saveReadIdList(idList: List<String>) {
        synchronized(lock) {
            cachedReadIdList = idList
            // apply writes in the background, but the cache already holds the new list, so later
            // loads see it at once.
            val stringValue = idList.joinToString(",")
            val editor = currentUserPrefsRegistry.sharedPrefs.edit()
            editor.putString(STORIES_READ_LIST, stringValue)
            editor.apply()
        }
    }

    private fun loadReadIdList(): List<String> {
        synchronized(lock) {
            cachedReadIdList?.let {
                return it
            }
            val stringValue = if (currentUserPrefsRegistry.sharedPrefs.contains(STORIES_READ_LIST)) {
                currentUserPrefsRegistry.sharedPrefs.getString(STORIES_READ_LIST, "")
            } else {
                null
            } ?: ""
            val list = stringValue.split(",")
            cachedReadIdList = list
            return list
        }
    }

    companion object {
        private const val STORIES_READ_LIST = "stories.read.list"
    }

}
