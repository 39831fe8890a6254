/*
 * Checks that CreditHistoryPaymentViewModel.init clears isLoadingSourceProduct when the source
 * product list comes back empty. Every dependency comes from stand, given a function from method
 * name to the value that method returns. The form request is made to hang, so only the source list
 * result can change the state, and waitFor polls the condition.
 */
package ru.elletix.feature_credit_history.feature.presenter

import android.app.Application
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.elletix.feature_credit_history.feature.domain.ConfirmCreditHistoryPurchaseUseCase
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryPurchaseUseCase
import ru.elletix.feature_credit_history.feature.domain.CreditHistoryRepository
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryPurchaseFormUseCase
import ru.elletix.feature_credit_history.feature.domain.SourceProductListUseCase
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.waitFor
import ru.melsarel.brs2.rest_api.RequestResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditHistoryPaymentViewModelTest {

    @Test
    fun anEmptySourceListEndsTheSourceLoading() {
        // The flag is set when the list is answered, so the wait cannot succeed on a state read
        // before the list request was made.
        var listed = false
        val repository = stand<CreditHistoryRepository> { name ->
            when (name) {
                "getCreditHistoryPurchaseSourceList" -> RequestResult.Success(emptyList<ProductModel.Product>()).also { listed = true }
                // the form never comes, so only the source list writes the state
                "getCreditHistoryPurchaseForm" -> COROUTINE_SUSPENDED
                else -> null
            }
        }
        // An empty balance flow gives no balance updates to merge into the list.
        val balanceCache = stand<BalanceCache> { if (it == "getBalancesFlow") emptyFlow<Any>() else null }
        // stand with no function covers the dependencies this path does not use.
        val viewModel = CreditHistoryPaymentViewModel(
            stand(), SourceProductListUseCase(repository, balanceCache), GetCreditHistoryPurchaseFormUseCase(repository),
            CreateCreditHistoryPurchaseUseCase(repository), ConfirmCreditHistoryPurchaseUseCase(repository),
            GetOperationDocumentUseCase(stand()), balanceCache,
        )

        viewModel.init()

        waitFor { listed && !viewModel.uiState.value.isLoadingSourceProduct }
    }
}
