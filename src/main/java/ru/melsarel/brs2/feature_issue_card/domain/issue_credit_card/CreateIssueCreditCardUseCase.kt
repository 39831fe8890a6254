/*
 * Runs the credit card issue flow in three steps: check the additional phone, create the order,
 * then fetch the order's PDF. Each step is nested inside the previous step's suspendFlatMap, so a
 * step only starts from the value the step before it produced. The outcome is wrapped in a
 * sealed-style CreateIssueCreditCardResult, which separates a phone check rejection from a
 * completed order.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreateIssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreateIssueCreditCardResult
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class CreateIssueCreditCardUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResult<CreateIssueCreditCardResult, CreateIssueCreditCardData>() {

    override suspend fun run(params: CreateIssueCreditCardData): RequestResult<CreateIssueCreditCardResult> {
        // check additional phone
        val checkPhoneResponse = repository.checkUserPhone(params.additionalPhone)
        return checkPhoneResponse.suspendFlatMap { checkOk ->
            // return validation error if additional phone check failed
            if (!checkOk) {
                // A rejected phone is returned as RequestResult.Success carrying
                // CheckPhoneValidationError. Callers must therefore look inside the success value,
                // not only at RequestResult, to tell a rejection from a created order. The order
                // is never created in this branch.
                return@suspendFlatMap RequestResult.Success(CreateIssueCreditCardResult.CheckPhoneValidationError)
            }

            // create order for card issue
            val createOrderResponse = repository.createIssueCreditCard(params)
            createOrderResponse.suspendFlatMap { createResult ->
                // fetch credit order pdf file
                repository.getIssueCreditCardPdfDocument(createResult.actionId).suspendFlatMap { document ->
                    return@suspendFlatMap RequestResult.Success(CreateIssueCreditCardResult.Success(document, createResult))
                }
            }
        }
    }
}
