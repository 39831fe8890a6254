/*
 * Serves claim and statement operations by forwarding each call to the injected BankNetwork client
 * and converting the response payload into domain models through toData mappers, keeping the
 * RequestResult wrapper. The methods share no state beyond that client, so they can be called in
 * any order.
 */
package ru.melsarel.brs2.profile.featureProfile.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ClaimsRepository
import ru.melsarel.brs2.profile.featureProfile.model.toData
import ru.melsarel.brs2.profile.featureProfile.model.toRequest
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimDocumentModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.OtpModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Statement
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.use_case.None

class ClaimsRepositoryImpl @Inject constructor(private val restApi: BankNetwork) : ClaimsRepository {

    /**
     * The server response body is dropped and success is reported as a None payload, so callers
     * learn only whether the confirmation call succeeded.
     */
    override suspend fun confirmSignOperation(operationId: Int, otpValue: String) =
        restApi.confirmSignOperation(operationId, otpValue).map { None() }

    override suspend fun createSignOperation(
        id: Long,
        regNumber: String,
        caption: String,
    ): RequestResult<OtpModel> {
        return restApi.createSignOperation(id, regNumber, caption).map { it.toData() }
    }

    /**
     * The Statement is first turned into a request object; only the otp part of the response is
     * kept and mapped to the domain model.
     */
    override suspend fun createStatement(statement: Statement) =
        restApi.createStatement(statement.toRequest()).map { it.otp.toData() }

    override suspend fun getAllClaims() =
        restApi.getAllClaims().map { it.toData() }

    override suspend fun getClaimDocument(id: Long): RequestResult<ClaimDocumentModel> =
        restApi.getClaimDocument(id).map { it.toData() }

    /**
     * cardId may be null and is passed through unchanged; the positional order contractId, cardId,
     * productType must match the RequestProductBalance constructor. Only the productBalance field
     * of the response is mapped.
     */
    override suspend fun getSourceProductBalance(
        contractId: Int,
        cardId: Int?,
        productType: String
    ) =
        restApi.getProductBalance(
            RequestProductBalance(
                contractId,
                cardId,
                productType,
            )
        ).map { it.productBalance.toData() }

    override suspend fun getStatementInfo() =
        restApi.getStatementInfo().map { it.toData() }

    /**
     * Unwraps the list field of the response and converts each product item separately, so an
     * empty list stays empty.
     */
    override suspend fun getStatementSourceProductList(cashMethod: String) =
        restApi.getStatementSourceProductList(cashMethod).map { resultList ->
            resultList.list.map { statementProduct -> statementProduct.toData() }
        }

    /**
     * As in confirmSignOperation, the response content is replaced with None.
     */
    override suspend fun sendClaimReject(regNumber: String): RequestResult<None> =
        restApi.sendClaimReject(regNumber)!!.map { None() }
}
