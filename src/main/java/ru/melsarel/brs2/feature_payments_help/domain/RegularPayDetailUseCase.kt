/*
 * Loads one regular payment's detail by id and turns it into a payment form model prefilled from
 * that detail. After a successful request it fetches the receiver image and picks the source
 * product from locally stored products. It then attaches that product's cached balance and
 * converts the receiver fields into input form elements. The result pairs the built form with the
 * raw detail model.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPayDetailModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.use_case.UseCaseV2

/**
 * Input is the regular payment id; output is null when the detail request does not succeed.
 */
class RegularPayDetailUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val productsClientDb: ProductsClientDb,
    private val balanceCache: BalanceCache
): UseCaseV2<Int, RegularPayDetailUseCase.DetailResult?>() {

    data class DetailResult (
        val standartPaymentModel: StandartPaymentModel,
        val detailModel: RegularPayDetailModel
    )

    override suspend fun run(params: Int): DetailResult? {
        // stays null unless the detail request succeeds
        var result: DetailResult? = null
        /**
         * The block receives the loaded detail model, and everything built inside it feeds the
         * single assignment to result at its end.
         */
        repository.getRegularPayDetail(params).isSuccess { model ->
            //get recipent logo
            val receiverImage = repository.getReceiverImage(model.receiverId)
                .result()
            //get source (if possible)
            val product = productsClientDb.getProducts().firstOrNull {
                it.productId.toData() == model.source
            }?.toProductModel()?.let { product ->
                val balanceCache = balanceCache.getBalanceByProductIdCache(product.productId)
                product.copy(productBalance = balanceCache?.balance)
            }

            val receiverModel = ReceiverModel(
                model.receiverId,
                model.receiverName.toTextData(),
                receiverImage
            )

            val initPaymentData = InitPaymentData(
                null,
                receiverModel
            )

            val fields = model.receiverField?.toFormElementsList() ?: emptyList()
            val products = product?.let { listOf(it) } ?: emptyList()

            result = DetailResult(
                StandartPaymentModel(
                    initPaymentData,
                    fields,
                    products,
                    product,
                    model.amount
                ),
                model
            )
        }
        return result
    }

    /**
     * Each map entry becomes one input field built from its key and value, in the map's iteration
     * order; a null receiverField map yields no fields.
     */
    private fun Map<String, String>.toFormElementsList(): List<FormElementModel> {
        return entries.map {
            FormElementModel(
                FieldType.INPUT_FIELD,
                it.key,
                it.value,
                it.value,
                it.key
            )
        }
    }

}
