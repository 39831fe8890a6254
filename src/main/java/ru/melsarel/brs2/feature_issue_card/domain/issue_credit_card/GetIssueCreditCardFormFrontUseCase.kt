/*
 * Decides what the credit card issue screen receives: an expired-passport event, a validation
 * error or the form itself. It checks the passport first and then any existing requests. Only when
 * both checks pass does it load the form for the given data. Each refusal wraps the server message
 * in EventData and still returns as a success, so callers tell the outcomes apart by the
 * IssueCardFormResult subtype.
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
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetIssueCreditCardFormFrontUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResultV2<IssueCreditCardData, IssueCardFormResult>() {
    /**
     * The repository calls are nested so that each one runs only after the one before it yields a
     * value.
     */
    override suspend fun run(params: IssueCreditCardData): RequestResult<IssueCardFormResult> =
        repository
            .checkPassportForCreditCard()
            .suspendFlatMap { checkPassportForWalletResponse ->
                when (checkPassportForWalletResponse.status) {
                    // An expired passport ends the chain here, and neither the preconditions
                    // request nor the form request is made.
                    PassportStateEnum.EXPIRED ->
                        RequestResult.Success(
                            IssueCardFormResult.ExpiredPassport(EventData(checkPassportForWalletResponse.message))
                        )

                    // A passport that is still being processed counts as a validation error, not
                    // as expired; any other status goes on to the preconditions check.
                    PassportStateEnum.PROCESSING ->
                        RequestResult.Success(
                            IssueCardFormResult.ValidationError(EventData(checkPassportForWalletResponse.message))
                        )

                    else ->
                        repository
                            .preconditionsRequestsForCreditCard()
                            .suspendFlatMap { preconditionsRequestsResponse ->
                                if (preconditionsRequestsResponse.isRequestsAlreadyExist) {
                                    // If requests already exist, the form is not fetched, and the
                                    // response message is shown as a validation error.
                                    RequestResult.Success(
                                        IssueCardFormResult.ValidationError(
                                            EventData(preconditionsRequestsResponse.message)
                                        )
                                    )
                                } else {
                                    // This is the only place params are used; the loaded form is
                                    // wrapped as IssueCardFormResult.Form.
                                    repository
                                        .getIssueCreditCardFormFront(params)
                                        .map { IssueCardFormResult.Form(it) }
                                }
                            }
                }
            }
}
