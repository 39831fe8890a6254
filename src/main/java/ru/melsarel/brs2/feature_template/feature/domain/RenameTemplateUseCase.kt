/*
 * Renames a template by id. The isDynamicPayment flag chooses between a single repository call for
 * dynamic templates, and a remote rename followed by a local name update for the others.
 */
package ru.melsarel.brs2.feature_template.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RenameTemplateUseCase @Inject constructor(
    private val repository: TemplateRepository
) : UseCaseRequestResultV2<RenameTemplateUseCase.Params, Unit>() {

    override suspend fun run(params: Params): RequestResult<Unit> {
        // Dynamic templates return the repository's result as is, with no updateTemplateName step.
        if (params.isDynamicPayment) {
            return repository.renameDynamicTemplate(params.templateId, params.name)
        }

        val renameResult = repository.renameTemplate(params.templateId, params.name)
        // The local name is written inside the suspendFlatMap block, which is chained on the
        // remote rename result and yields Success(Unit).
        return renameResult.suspendFlatMap {
            repository.updateTemplateName(params.templateId, params.name)
            RequestResult.Success(Unit)
        }
    }

    /**
     * For example, Params(7, "Rent", false) takes the remote-then-local path.
     */
    data class Params(val templateId: Int, val name: String, val isDynamicPayment: Boolean)
}
