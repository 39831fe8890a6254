/*
 * Declares the data operations the virtual card issue flow relies on: day limit, issue
 * information, product list and balances, limit check, fee calculation and card creation. Every
 * operation is a suspend function whose outcome is wrapped in RequestResult, so callers run them
 * from coroutines and branch on that wrapper.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.domain

import ru.melsarel.brs2.feature_issue_virtual_card.model.AccountFundsVirtualCardModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.InformationForVirtualCardIssueModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.IssueVirtualCardRequestModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface IssueVirtualCardRepository{
    suspend fun getPaymentDayLimit(currency: String) : RequestResult<UserDayLimitModel>
    suspend fun getInformationForVirtualCardIssue(subtype: String): RequestResult<InformationForVirtualCardIssueModel>
    suspend fun getProductList() : RequestResult<List<ProductModel.Product>>
    /**
     * The actual flag is passed through unchanged by VirtualProductListUseCase from its own
     * Boolean parameter.
     */
    suspend fun getProductBalance(productId: ProductId, actual: Boolean): RequestResult<ProductBalance>
    /**
     * Creation yields an Otp rather than the card itself.
     */
    suspend fun issueVirtualCardCreate(request: IssueVirtualCardRequestModel): RequestResult<Otp>
    suspend fun checkCardLimit(productId: ProductId, amount: ProductBalance) : RequestResult<Boolean>
    suspend fun getVirtualCardFee(amountBalance: ProductBalance): RequestResult<AccountFundsVirtualCardModel>
}
