/*
 * Declares the suspend data operations for claims and statements, each wrapping its payload in
 * RequestResult, with None used where there is nothing to return. Each use case in this package
 * forwards exactly one call to it.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimDocumentModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimsModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.OtpModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Statement
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.None

interface ClaimsRepository {
    suspend fun getAllClaims(): RequestResult<ClaimsModel>
    /**
     * Takes the claim's Long id, registration number and caption, while confirmSignOperation below
     * takes an Int operation id instead.
     */
    suspend fun createSignOperation(id: Long, regNumber: String, caption: String): RequestResult<OtpModel>
    suspend fun confirmSignOperation(operationId: Int, otpValue: String): RequestResult<None>
    suspend fun getClaimDocument(id: Long): RequestResult<ClaimDocumentModel>
    suspend fun sendClaimReject(regNumber: String): RequestResult<None>
    suspend fun createStatement(statement: Statement): RequestResult<Otp>
    suspend fun getStatementSourceProductList(cashMethod: String): RequestResult<List<ProductModel.Product>>
    /**
     * cardId is nullable, so a balance can be requested without naming a card.
     */
    suspend fun getSourceProductBalance(contractId: Int, cardId: Int?, productType: String): RequestResult<ProductBalance>
    suspend fun getStatementInfo(): RequestResult<StatementInfoModel>
}
