/*
 * Returns the courier delivery addresses for a credit card by handing the call straight to the
 * repository.
 */
package ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

/**
 * The annotation marks this use case as superseded but leaves it usable, so callers only get a
 * compiler warning.
 */
@Deprecated("New way via FRONT")
class GetCourierAddressesUseCase @Inject constructor(
    private val repository: IssueCardRepository
): UseCaseRequestResult<List<CourierAddressModel>, None>() {

    /**
     * The None params carry no data and are ignored. The repository's RequestResult is returned
     * as-is.
     */
    override suspend fun run(params: None): RequestResult<List<CourierAddressModel>> {
        return repository.getCourierAddressesForCreditCard()
    }
}
