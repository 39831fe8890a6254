/*
 * Adapts the credit history feature to the bank network client: each repository method makes one
 * suspend call on BankNetwork and turns the network response into a feature model inside
 * RequestResult.map. The repository keeps no state of its own beyond the two injected
 * collaborators. Both create calls yield an Otp, while the confirmation call takes an OTP id and
 * value. The report call is passed through unmapped.
 */
package ru.elletix.feature_credit_history.feature.repository

import javax.inject.Inject

import ru.elletix.feature_credit_history.feature.domain.CreditHistoryRepository
import ru.elletix.feature_credit_history.feature.model.other.CreateCreditHistoryPurchaseParams
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryDigestModel
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseConfirmModel
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseFormModel
import ru.elletix.feature_credit_history.feature.model.toData
import ru.elletix.feature_credit_history.feature.model.toDto
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_product_showcase.data.ProductMapper
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class CreditHistoryRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val productMapper: ProductMapper
) : CreditHistoryRepository {
    override suspend fun confirmCreditHistoryPurchase(
        otpId: Int,
        otpValue: String
    ): RequestResult<CreditHistoryPurchaseConfirmModel> {
        // The id and the entered value are packed positionally into the short OTP confirmation
        // request, so swapping them would send each in the other's field.
        return bankNetwork.confirmCreditHistoryPurchase(
            RequestOperationConfirmShortOtpIdName(
                otpId,
                otpValue
            )
        ).map { it.toData() }
    }

    override suspend fun createCreditHistoryPurchase(request: CreateCreditHistoryPurchaseParams): RequestResult<Otp> {
        // The purchase params are converted to a network DTO first, and the reply is mapped to an
        // Otp.
        return bankNetwork.createCreditHistoryPurchase(request.toDto())
            .map { it.toData() }
    }

    override suspend fun createUserPersonalAgreement(
        acceptType: Int,
        flag: Boolean,
        documentLink: String?,
        documentTitle: String?
    ): RequestResult<Otp> {
        // Arguments go positionally into the agreement request, and a null document link or title
        // is passed on as null.
        return bankNetwork.createUserPersonalAgreement(
            RequestCreateUserPersonalAgreement(
                acceptType,
                flag,
                documentLink,
                documentTitle
            )
        ).map { it.toData() }
    }

    override suspend fun getCreditHistoryDigest(): RequestResult<CreditHistoryDigestModel> {
        return bankNetwork.getCreditHistoryDigest().map { it.toData() }
    }

    override suspend fun getCreditHistoryPurchaseForm(): RequestResult<CreditHistoryPurchaseFormModel> {
        return bankNetwork.getCreditHistoryPurchaseForm().map { it.toData() }
    }

    override suspend fun getCreditHistoryPurchaseSourceList(): RequestResult<List<ProductModel.Product>> {
        // Each element of the response list is mapped separately, so an empty list stays empty.
        return bankNetwork.getCreditHistoryPurchaseSourceList()
            .map { response -> response.list.map { it.toData() } }
    }

    override suspend fun getCreditHistoryReport(): RequestResult<String> {
        // The report string is returned as received, with no mapping step.
        return bankNetwork.getCreditHistoryReport()
    }

    override suspend fun getProductShowcase(): RequestResult<List<Product>> {
        // The whole DTO list goes to the injected ProductMapper, and this is the only method that
        // uses it.
        return bankNetwork.getProductShowcase()
            .map { productMapper.mapDtoListToVoList(it) }
    }
}
