/*
 * Builds a flow that emits one AutoPayDetail. It combines one auto-payment's detail form, the
 * stored products eligible for auto-pay, and, when the form names a receiver, that receiver's
 * image. A failed form or image request becomes an IllegalStateException thrown to the collector,
 * carrying the failure message or an empty string.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_payments_help.model.AutoPayDetail
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.combineMultiCurrencyCards
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class AutoPayDetailUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) :
    UseCaseFlow<AutoPayDetail, Int>() {

    /**
     * params is the auto-payment id. The requests run only when the returned flow is collected,
     * and each collection repeats them.
     */
    override suspend fun run(params: Int): Flow<AutoPayDetail> {
        return flow {
            // Products are read from the database only after the form request succeeds. They are
            // merged with combineMultiCurrencyCards before the receiver image is requested.
            repository.getAutoPayDetail("AUTO_PAY_DETAIL", params)
                .isSuccess { formModel ->
                    val allCards =
                        repository.getAllProductsForAutoPayFromDB().combineMultiCurrencyCards()
                    // Without a receiver id (or when the image request yields nothing) the detail is emitted without an image
                    formModel.receiverId?.let { receiverId ->
                        repository.getReceiverImage(receiverId = receiverId.toInt())
                            .isSuccess { imageModel ->
                                emit(
                                    constructAutoPayDetail(
                                        formModel,
                                        imageModel,
                                        allCards
                                    )
                                )
                            }.isFailure { throw IllegalStateException(it.message.orEmpty()) }
                    } ?: emit(
                        constructAutoPayDetail(
                            formModel,
                            receiverImageModel = null,
                            allCards
                        )
                    )
                }.isFailure {
                    throw IllegalStateException(it.message.orEmpty())
                }
        }
    }

    /**
     * Packs the three results into an AutoPayDetail. receiverImageModel stays null when the form
     * has no receiverId.
     */
    private fun constructAutoPayDetail(
        formModel: FormModel,
        receiverImageModel: ImageModel? = null,
        products: List<CardModel>
    ): AutoPayDetail {
        return AutoPayDetail(
            formModel = formModel,
            receiverImage = receiverImageModel,
            products = products
        )
    }
}
