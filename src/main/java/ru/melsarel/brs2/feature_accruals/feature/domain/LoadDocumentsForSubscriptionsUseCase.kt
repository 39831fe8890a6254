/*
 * Loads documents for the given Int parameter and returns them sorted by order, keeping only those
 * whose possibleToAdd is null or positive.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.feature.model.accruals.SubscriptionDocumentModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class LoadDocumentsForSubscriptionsUseCase @Inject constructor(
    private val repository: AccrualsRepository
) : UseCaseRequestResult<List<SubscriptionDocumentModel>, Int>() {

    override suspend fun run(params: Int): RequestResult<List<SubscriptionDocumentModel>> {
        val list = arrayListOf<SubscriptionDocumentModel>()
        // A failed load is passed on as the repository's Failure.
        return repository.loadDocumentsForSubscriptions(params).isSuccess { docs ->
            docs.sortedBy { it.order }.forEach {
                // Null is kept just like a positive count. For example, values null, 3 and 0 keep
                // the first two and drop the third.
                if (it.possibleToAdd == null || it.possibleToAdd > 0) {
                    list.add(it)
                }
            }
        } map { list }
    }

}
