/*
 * Deletes a template by its Int id through the repository, then chains local cleanup onto that
 * result with suspendFlatMap. The cleanup starts a templates fetch on a new IO-dispatcher scope,
 * removes the template's database row, and yields Success(Unit).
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

class DeleteTemplateUseCase @Inject constructor(
    private val repository: TemplateRepository,
    private val paymentsCache: PaymentsCache
) : UseCaseRequestResultV2<Int, Unit>() {

    override suspend fun run(params: Int): RequestResult<Unit> {
        val deletionResult = repository.deleteTemplate(params)
        // The block's own Success(Unit) replaces the Unit value of the remote deletion result.
        return deletionResult.suspendFlatMap {
            // Refresh the cached templates in the background without waiting for it
            CoroutineScope(Dispatchers.IO).launch { paymentsCache.getTemplates() }
            // This runs right after launch returns, so the database delete does not wait for the
            // cache fetch, and the two may overlap.
            repository.deleteTemplateByIdInDb(params)
            RequestResult.Success(Unit)
        }
    }
}
