/*
 * Loads one template's detail by its Int id and returns the repository's RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_template.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TemplateDetailUseCase @Inject constructor(
    private val repository: TemplateRepository
) : UseCaseRequestResultV2<Int, TemplateDetail>() {

    /**
     * Nothing is mapped or cached here, so errors pass through exactly as the repository returns
     * them.
     */
    override suspend fun run(params: Int): RequestResult<TemplateDetail> =
        repository.getTemplateDetail(params)
}
