/*
 * Applies one composite detail state to the card carousel view model for the card at a fixed
 * position and contract id. An error takes precedence over a composite and shows its message
 * unless the cause is a cancellation. A composite for another contract is ignored. For the
 * matching contract, the cached detail and UI list are refreshed only when the detail changed,
 * installment info is requested when the detail allows installments, and suggestions are
 * refreshed.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.util.concurrent.CancellationException
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase
import ru.melsarel.brs2.feature_product_detail.data.model.ui_model.toUiModel
import ru.melsarel.brs2.utils.toTextData

internal class CardDetailInfoUpdater(
    private val viewModel: CardCarouselViewModel,
    private val contractId: Int,
    private val position: Int,
) {

    suspend operator fun invoke(
        value: CompositeDetailInfoUseCase.CompositeDetailInfoState,
    ) {
        val error = value.error?.getValue()
        when {
            error != null -> {
                // Cancellation causes are skipped so that stopping the flow shows no error.
                if (error.cause !is CancellationException) {
                    viewModel.updateUiState {
                        copy(error = error.message?.toTextData())
                    }
                }
            }

            value.composite != null -> {
                if (value.composite!!.detail.productId.contractId == contractId) {
                    // Comparing against the cached detail skips rebuilding the UI list when an
                    // identical detail arrives again.
                    if (viewModel.cardDetailCacheMap[viewModel.cardList[position]] != value.composite!!.detail) {
                        viewModel.cardDetailCacheMap[viewModel.cardList[position]] =
                            value.composite!!.detail
                        viewModel.updateUiListByDetail(
                            value.composite!!.detail,
                            position,
                            value.composite!!.coolingOffPeriodModel
                        )
                    }
                    if (value.composite!!.detail.installmentAvailable) {
                        viewModel.getInstallmentInfo(
                            installmentsInfoModel = viewModel.installmentsInfoModel?.toUiModel()
                        )
                    }
                    viewModel.updateSuggestions()
                }
            }
        }
    }
}
