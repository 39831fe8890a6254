/*
 * Declares the suspending data operations of the profile transfers feature. Each result is wrapped
 * in RequestResult, so callers handle success and failure through one type. Queries cover config
 * text, product balances, me2me banks, fast-payment state, favorite cards and the favorite bank,
 * and tariffs. The create and delete operations return an Otp.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentOptionCreateData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface TransfersRepository {
	suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>>

	/**
	 * Callers that omit actual pass true.
	 */
	suspend fun getProductBalance(productId: ProductId, actual: Boolean = true): RequestResult<ProductBalance>
	suspend fun getMe2meBanks(): RequestResult<List<BankModel>>
	/**
	 * ProductListMe2MeUseCase reads availableCards from this model to build its product list.
	 */
	suspend fun getFastPaymentState(): RequestResult<FastPaymentModel>
	/**
	 * Takes both a contract id and a token intent id, and yields an Otp like the other create
	 * calls.
	 */
	suspend fun createSbpayAccountSelection(contractId: Int, tokenIntentId: String): RequestResult<Otp>
	suspend fun createFastPaymentActivation(contractId: Int): RequestResult<Otp>
	suspend fun createFastPaymentDeactivation(): RequestResult<Otp>

	suspend fun changeFavoriteCardCreate(contractId: Int): RequestResult<Otp>

	suspend fun getUserCardsToFavorite(): RequestResult<List<ProductModel.Product>>
	suspend fun createFastPaymentCard(contractId: Int): RequestResult<Otp>

	/**
	 * Returns the favorite-bank setting as a Boolean. Its create and delete operations each yield
	 * an Otp.
	 */
	suspend fun getStateFastPaymentFavoriteBank(): RequestResult<Boolean>
	suspend fun createFastPaymentFavoriteBank(): RequestResult<Otp>
	suspend fun deleteFastPaymentFavoriteBank(): RequestResult<Otp>

	/**
	 * Unlike the create calls, this yields a String rather than an Otp.
	 */
	suspend fun confirmSbpayAccountSelection(request: RequestOperationConfirmWithoutValue): RequestResult<String>

	suspend fun createFastPaymentOption(request: FastPaymentOptionCreateData): RequestResult<Otp>
	/**
	 * A successful result may still carry a null TariffModel, so callers must check for it.
	 */
	suspend fun getTariff(contractId: Int): RequestResult<TariffModel?>
}
