package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import kotlin.collections.plus
import kotlin.text.contains
import ru.melsarel.brs2.feature_payments.feature.presentation.model.gisZhkhToPaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState

/**
 * Callback для onSuccess поиска по каталогу платежей.
 */
internal class SearchPaymentCallback(
    private val viewModel: PaymentsListViewModel,
    private val text: String
) {
    /**
     * Local catalog matches come first, followed by the server results converted to UI models.
     */
    suspend fun invoke(list: List<String>) {
        viewModel.updatePaymentsUI { model ->
            model.copy(
                payments = PaymentsState.Success(viewModel.paymentsUiList.filter { paymentUiModel ->
                    val title = paymentUiModel.title.isString()

                    // Entries whose title is not a plain string never match; the text match
                    // ignores case.
                    title != null && title.contains(
                        text,
                        ignoreCase = true
                    )
                } + list.gisZhkhToPaymentUiModel())
            )
        }
    }
}
