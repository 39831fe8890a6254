/*
 * Declares suspending story loading and view marking, each wrapped in RequestResult; fromNetwork
 * is true when the caller omits it.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.rest_api.RequestResult

interface StoryRepository {
    suspend fun loadStories(fromNetwork: Boolean = true): RequestResult<List<StoryModel>>
    suspend fun markStoryAsViewed(id: Int): RequestResult<Unit>
}
