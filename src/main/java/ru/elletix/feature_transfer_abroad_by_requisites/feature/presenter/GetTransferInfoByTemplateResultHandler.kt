/*
 * Routes the result of a template's bank lookup. A success passes the bank list and the template
 * to selectBankFromTemplate. A failure passes the error and the same template to
 * updateStateOnTemplateFailure.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.BankModel

internal class GetTransferInfoByTemplateResultHandler(
    private val viewModel: AbroadTransferViewModel,
    private val template: TemplateDetail
) : suspend (RequestResult<List<BankModel>>) -> Unit {
    override suspend fun invoke(result: RequestResult<List<BankModel>>) {
        result.isSuccess { viewModel.selectBankFromTemplate(it, template) }.isFailure {
            viewModel.updateStateOnTemplateFailure(it, template)
        }
    }
}
