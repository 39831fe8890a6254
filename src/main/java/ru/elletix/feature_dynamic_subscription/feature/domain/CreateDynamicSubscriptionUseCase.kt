/*
 * Runs the dynamic-subscription service-creation flow through the repository as three calls, each
 * handing its input and a suspend result callback to the inherited launch helper.
 * startCreateService opens the flow for an awId and yields a step model. nextStepForCreateService
 * submits a step's fields and attributes to get the next step model. createService submits the
 * same kind of NextStepParams but yields only a Unit result.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain

import javax.inject.Inject

import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionFieldModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionsStepModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

class CreateDynamicSubscriptionUseCase @Inject constructor(
    private val repository: DynamicSubscriptionRepository,
) : UseCaseFreeExecution() {

    fun createService(
        params: NextStepParams,
        onResult: suspend (requestResult: RequestResult<Unit>) -> Unit
    ) = launch(params, onResult) {
        // Destructuring follows the component order of NextStepParams, so reordering its
        // properties would silently swap awId and session, which are both String, without a
        // compile error.
        val (awId, session, step, fields, attributes) = it
        return@launch repository.createService(awId, session, step, fields, attributes)
    }

    fun nextStepForCreateService(
        params: NextStepParams,
        onResult: suspend (requestResult: RequestResult<DynamicSubscriptionsStepModel>) -> Unit
    ) = launch(params, onResult) {
        val (awId, session, step, fields, attributes) = it
        return@launch repository.nextStepService(awId, session, step, fields, attributes)
    }

    fun startCreateService(
        awId: String,
        onResult: suspend (requestResult: RequestResult<DynamicSubscriptionsStepModel>) -> Unit
    ) = launch(awId, onResult) {
        return@launch repository.startService(it)
    }

    /**
     * One bundle serves both nextStepForCreateService and createService, so any change here
     * reaches both repository calls.
     */
    data class NextStepParams(
        val awId: String,
        val session: String,
        val step: Int,
        val fields: List<DynamicSubscriptionFieldModel>,
        val attributes: List<DynamicSubscriptionAttributeModel>
    )

}
