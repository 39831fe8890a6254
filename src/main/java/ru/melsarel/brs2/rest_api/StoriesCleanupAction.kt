/*
 * Reads the cleanStories property of the given stories and returns nothing to the caller.
 */
package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.rest_api.model.my_bank.stories.ResponseStories

internal class StoriesCleanupAction {
    suspend fun execute(stories: ResponseStories) {
        stories.cleanStories
    }
}
