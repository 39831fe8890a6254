/*
 * Builds the credit card issue form result by chaining three repository calls through
 * suspendFlatMap: a passport check, a check for existing requests, and the form fetch. An expired
 * or processing passport, or an existing request, ends the chain early with a result carrying the
 * server message instead of a form.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card

import javax.inject.Inject

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateEnum
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

@Deprecated(message = "New way via FRONT")
class GetIssueCreditCardFormUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResult<IssueCardFormResult, IssueCreditCardData>() {

    /**
     * The params reach only the final form request; the passport and requests checks take none.
     */
    override suspend fun run(params: IssueCreditCardData): RequestResult<out IssueCardFormResult> =
        repository.checkPassportForCreditCard().suspendFlatMap { model ->
            when (model.status) {
                // Blocking passport states still return Success, so callers render a message
                // rather than handle an error.
                PassportStateEnum.EXPIRED ->
                    RequestResult.Success(IssueCardFormResult.ExpiredPassport(EventData(model.message)))

                PassportStateEnum.PROCESSING -> RequestResult.Success(
                    IssueCardFormResult.ValidationError(
                        EventData(model.message)
                    )
                )

                else -> {
                    // Every other passport status proceeds to the existing-requests check.
                    repository.preconditionsRequestsForCreditCard().suspendFlatMap { requestsModel ->
                        if (requestsModel.isRequestsAlreadyExist) {
                            RequestResult.Success(IssueCardFormResult.ValidationError(EventData(requestsModel.message)))
                        } else
                            repository.getIssueCreditCardForm(params).map { IssueCardFormResult.Form(it) }
                    }
                }
            }
        }
}
