/*
 * Loads the account showcase for one product type by passing the enum straight to the repository,
 * with no filtering or mapping here.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AccountShowcaseUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository
) : UseCaseRequestResult<List<AccountShowcaseModel>, ShowCaseProductTypeEnum>() {

    /**
     * The return type is inferred from the repository call.
     */
    override suspend fun run(params: ShowCaseProductTypeEnum) =
        repository.fetchAccountShowcase(params)
}
