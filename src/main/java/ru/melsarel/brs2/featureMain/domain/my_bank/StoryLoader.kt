/*
 * Exposes the repository's stories as a cold Flow. Each collection calls getStories again and
 * emits the list only from inside the isSuccess block.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class StoryLoader
@Inject constructor(private val repository: MyBankRepository) :
    UseCaseFlow<List<StoryModel>, None>() {

    override suspend fun run(params: None): Flow<List<StoryModel>> = flow {
        repository.getStories()
            .isSuccess {
                // This is the only emit, so when the isSuccess block does not run, the flow
                // completes without emitting anything.
                emit(it)
            }
    }
}
