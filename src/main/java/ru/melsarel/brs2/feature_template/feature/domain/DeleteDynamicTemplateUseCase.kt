/*
 * Deletes a dynamic template by its Int id. It first calls repository.deleteDynamicTemplate with
 * the id as a Long, then, inside suspendFlatMap, deletes the database copy by the same Int id and
 * returns Success(Unit).
 */
package ru.melsarel.brs2.feature_template.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DeleteDynamicTemplateUseCase @Inject constructor(private val repository: TemplateRepository, private val paymentsCache: PaymentsCache) : UseCaseRequestResultV2<Int, Unit>() {
    override suspend fun run(params: Int): RequestResult<Unit> {
        return repository.deleteDynamicTemplate(params.toLong()).suspendFlatMap {
            // This coroutine runs in a new scope on the IO dispatcher and is never awaited. The
            // database delete and the Success result do not wait for paymentsCache.getTemplates,
            // and nothing from that call reaches the caller.
            CoroutineScope(Dispatchers.IO).launch {
                paymentsCache.getTemplates()
            }
            repository.deleteTemplateByIdInDb(params)
            return@suspendFlatMap RequestResult.Success(Unit)
        }
    }
}
