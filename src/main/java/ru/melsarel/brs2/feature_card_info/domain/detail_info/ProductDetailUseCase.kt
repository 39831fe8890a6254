/*
 * Loads one card's detail through the repository and publishes it as a read-only state flow.
 * Callers set the scope and card id with init before calling fetchProductDetail. Each fetch resets
 * the state, then emits either the detail or a wrapped error.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.EventData

class ProductDetailUseCase @Inject constructor(private val repository: DetailInfoRepository) {

    private var cardId: Int? = null
    /**
     * Default scope used until init replaces it with the caller's scope, which then owns the
     * lifetime of launched requests.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private val _productDetailState = MutableStateFlow(ProductDetailState())
    val productDetailState = _productDetailState.asStateFlow()

    data class ProductDetailState(
        val detail: CardDetailModel? = null,
        val detailError: EventData<Throwable>? = null
    )

    /**
     * Must run before fetchProductDetail. Without it, no card id is known.
     */
    fun init(scope: CoroutineScope, cardId: Int) {
        this.scope = scope
        this.cardId = cardId
    }

    fun fetchProductDetail() {
        // Resetting first clears any earlier detail or error, so observers see a blank state while
        // the new request is in flight.
        _productDetailState.value = ProductDetailState()
        // With no card id set, nothing is launched and the state stays empty.
        cardId?.let { cardId ->
            scope.launch(Dispatchers.IO) {
                // Each outcome emits a fresh state holding only that outcome, so a detail and an
                // error never appear in the same state.
                repository.getCardDetail(cardId)
                    .isSuccess { detail ->
                        _productDetailState.emit(
                            ProductDetailState(
                                detail = detail,
                            )
                        )
                    }
                    .isFailure { throwable ->
                        _productDetailState.emit(
                            ProductDetailState(
                                detailError = EventData(throwable)
                            )
                        )
                    }
            }
        }
    }
}
