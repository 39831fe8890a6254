/*
 * Exposes the transfers feature's network calls to the domain layer and converts each response
 * into a domain model. Most methods make one BankNetwork call and map its success value through
 * RequestResult.map, usually keeping only the response's one-time-password part as an Otp.
 * deleteFastPaymentFavoriteBank is the one that chains two calls: it fetches client info first and
 * uses the phone number from it in the delete request. No state is kept between calls apart from
 * the injected network client.
 */
package ru.melsarel.brs2.feature_profile_transfers.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.model.toProductModel
import ru.melsarel.brs2.feature_profile_transfers.repository.utils.transformToReceiverId
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentOptionCreateData
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toDTO
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * The injected network client is the only field, so instances can be shared freely and calls need
 * no particular order.
 */
internal class TransfersRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : TransfersRepository {

    override suspend fun changeFavoriteCardCreate(contractId: Int): RequestResult<Otp> {
        // The contract id is wrapped in RequestSettingUpdateV2, and only the response's otp field
        // reaches the caller.
        return network.changeFavoriteCardCreate(RequestSettingUpdateV2(contractId)).map {
            it.otp.toData()
        }
    }

    override suspend fun confirmSbpayAccountSelection(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<String> {
        return network.confirmSbpayAccountSelection(request).map {
            // A null token value becomes an empty string, so the success value is never null.
            it.tokenIntentChallengeValue.orEmpty()
        }
    }

    override suspend fun createFastPaymentActivation(contractId: Int): RequestResult<Otp> {
        return network.createFastPaymentActivation(contractId).map {
            it.otp.toData()
        }
    }

    override suspend fun createFastPaymentCard(contractId: Int): RequestResult<Otp> {
        return network.createFastPaymentCard(contractId).map {
            it.otp.toData()
        }
    }

    override suspend fun createFastPaymentDeactivation(): RequestResult<Otp> {
        return network.createFastPaymentDeactivation().map {
            it.otp.toData()
        }
    }

    override suspend fun createFastPaymentFavoriteBank(): RequestResult<Otp> {
        return network.createFastPaymentFavoriteBank().map {
            it.otp.toData()
        }
    }

    override suspend fun createFastPaymentOption(request: FastPaymentOptionCreateData): RequestResult<Otp> {
        // The domain option data is turned into its transport form with toDTO before it is sent.
        return network.createFastPaymentOption(request.toDTO()).map {
            it.otp.toData()
        }
    }

    override suspend fun createSbpayAccountSelection(
        contractId: Int,
        tokenIntentId: String
    ): RequestResult<Otp> {
        return network.createSbpayAccountSelection(SbpayCreateDTO(contractId, tokenIntentId))
            .map {
                // Unlike the other Otp methods, this converts the whole response with toData
                // rather than reading an otp field from it.
                it.toData()
            }
    }

    override suspend fun deleteFastPaymentFavoriteBank(): RequestResult<Otp> {
        // The receiver id is built from the mobile phone of the current client
        return network.getWebimClientInfo().suspendFlatMap { visitor ->
            val phone = visitor.userInfo.fields.mobilePhone.transformToReceiverId()
            // The delete request is made inside the suspendFlatMap lambda, so it runs only once
            // client info has been delivered. Its mapped Otp becomes the result of the whole
            // chain.
            network.deleteFastPaymentFavoriteBank(phone).map {
                it.otp.toData()
            }
        }
    }

    /**
     * A missing map is passed on as an empty one.
     */
    override suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>> {
        return network.getAppConfigParamsText(name).map { it.orEmpty() }
    }

    override suspend fun getFastPaymentState(): RequestResult<FastPaymentModel> {
        return network.getStateFastPayment().map {
            it.fastPayment.toData()
        }
    }

    override suspend fun getMe2meBanks(): RequestResult<List<BankModel>> {
        return network.getMe2meBanks().map {
            // Each bank entry is converted one by one, keeping the order the server returned. An
            // empty bank list gives an empty result.
            it.banks.map { dto ->
                dto.toData()
            }
        }
    }

    override suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean
    ): RequestResult<ProductBalance> {
        // The fields of ProductId are copied into the request DTO. The product type is sent as its
        // enum constant name, and the actual flag is passed through unchanged.
        val data = productId.let {
            RequestProductBalance(
                contractId = it.contractId,
                cardId = it.cardId,
                productType = it.productType.name,
                actual = actual
            )
        }
        return network.getProductBalance(data).map {
            it.productBalance.toData()
        }
    }

    override suspend fun getStateFastPaymentFavoriteBank(): RequestResult<Boolean> {
        // The network already returns a Boolean result, so it is passed back without any mapping.
        return network.getStateFastPaymentFavoriteBank()
    }

    override suspend fun getTariff(contractId: Int): RequestResult<TariffModel> {
        return network.getTariff(contractId).map { it.tariff.toData() }
    }

    override suspend fun getUserCardsToFavorite(): RequestResult<List<ProductModel.Product>> {
        // Each returned product is converted with toProductModel and the list order is kept.
        return network.getUserCardsToFavorite().map { products ->
            products.map { it.toProductModel() }
        }
    }

}
