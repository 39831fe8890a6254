/*
 * Loads story lists from either the local stories database or the bank network, and hands a
 * network result to isSuccess with a block that replaces the stored stories. Marking a story as
 * viewed writes to the database first, then returns the network call's result.
 */
package ru.melsarel.brs2.featureMain.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.StoriesDb
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.mapper.toData
import ru.melsarel.brs2.featureMain.model.mapper.toDBO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.RequestResult.Failure
import ru.melsarel.brs2.rest_api.RequestResult.Success
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.utils.ApiException

class StoryRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    val db: StoriesDb
) : StoryRepository {

    /**
     * Any exception from reading or mapping becomes a Failure wrapping ApiException and is not
     * thrown.
     */
    private fun loadStoriesFromDB(): RequestResult<List<StoryModel>> {
        return try {
            Success(db.getStories().map{ it.toData() })
        } catch (e: Exception) {
            Failure(ApiException(e))
        }
    }

    private suspend fun loadStoriesFromServer(): RequestResult<List<StoryModel>>{
        return network.getStories().map {

            it.cleanStories.map { storyDTO -> storyDTO.toData() }
        }
    }

    override suspend fun loadStories(fromNetwork: Boolean): RequestResult<List<StoryModel>> {
        if(!fromNetwork) {
            return loadStoriesFromDB()
        }
        // withContext waits for its launched child, so clear and save finish before loadStories
        // returns; clearing first means the saved list replaces the old rows.
        return loadStoriesFromServer().isSuccess {
            withContext(Dispatchers.IO) {
                launch {
                    db.clear()
                    db.saveStories(it.map { story -> story.toDBO() })
                }
            }
        }
    }

    override suspend fun markStoryAsViewed(id: Int): RequestResult<Unit> {
        // The local mark completes before the network call and stays even if that call fails.
        withContext(Dispatchers.IO) {
            launch {
                db.markStoryAsViewed(id)
            }
        }
        return network.markStoryAsViewed(id)
    }
}
