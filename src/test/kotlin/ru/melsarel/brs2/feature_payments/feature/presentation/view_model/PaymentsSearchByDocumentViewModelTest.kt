/*
 * Tests the search-by-document view model when the bank finds no accruals. The repository stand
 * answers getSubscriptionsSearchBy with a successful null body. The view model is set up with one
 * passport document, and its ui actions are collected in viewModelScope. After a ten-digit search,
 * the last collected action must be the not-found toast.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByDocTypeUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.UiAction
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.waitFor
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsSearchByDocumentViewModelTest {

    @Test
    fun aSearchThatFindsNothingShowsTheNotFoundToast() {
        // the bank answers the search with no accruals
        val repository = stand<PaymentsRepository> { if (it == "getSubscriptionsSearchBy") RequestResult.Success(null) else null }
        // The same repository backs both use cases; the third dependency comes from stand() with
        // no answers given.
        val viewModel = PaymentsSearchByDocumentViewModel(
            SubscriptionsSearchByDocTypeUseCase(repository),
            AccrualDocumentsUseCase(repository),
            stand(),
        )
        // The last value is the pattern the entered number must match, ten digits, which the query
        // below satisfies.
        val passport = AccrualDocument(1, "PASSPORT", "Паспорт", 0, 10, "", "\\d{10}")
        viewModel.initializeViewState(listOf(passport), Int.MIN_VALUE, null, null)
        // the actions as the screen collects them, on the main thread
        val shown = mutableListOf<Any>()
        // launchIn ties the collection to viewModelScope, so it runs as long as the view model
        // does and needs no job of its own.
        viewModel.uiAction.onEach { shown += it }.launchIn(viewModel.viewModelScope)

        viewModel.onSearchClicked("4510123456")

        // More than one action must arrive, and the toast is expected as the last one, unwrapped
        // from its EventData.
        waitFor { shown.size > 1 }
        assertEquals(
            UiAction.Toast(TextData.set(R.string.search_for_accruals_not_found)),
            (shown.last() as EventData<*>).getValue()
        )
    }
}
