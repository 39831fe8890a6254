/*
 * Wraps the two repository calls for removing a dynamic subscription. Each call runs through the
 * inherited launch helper, which receives a params value and a result callback whose RequestResult
 * type matches the repository call in the block.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain

import javax.inject.Inject

import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionDeleteModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

class DeleteDynamicSubscriptionUseCase @Inject constructor(
    private val repository: DynamicSubscriptionRepository
) : UseCaseFreeExecution() {

    /**
     * Bundles what confirmation needs. awId is passed on as extSubscriptionAwId, together with the
     * session string and the attribute list.
     */
    data class DeleteServiceParams(
        val awId: Int,
        val session: String,
        val attributes: List<DynamicSubscriptionAttributeModel>
    )

    /**
     * Подтверждение удаления сервиса
     */
    fun confirmDeleteService(
        params: DeleteServiceParams,
        onResult: suspend (RequestResult<Unit>) -> Unit
    ) {
        launch(params, onResult) {
            repository.confirmDeleteService(
                session = it.session,
                extSubscriptionAwId = it.awId,
                attributes = it.attributes
            )
        }
    }

    /**
     * Удаление сервиса
     */
    fun deleteSubscription(awId: Int, onResult: suspend (RequestResult<DynamicSubscriptionDeleteModel>) -> Unit) {
        // Here the params value is the bare awId, so it inside the block is that Int, handed
        // straight to deleteService.
        launch(awId, onResult) {
            repository.deleteService(it)
        }
    }

}
