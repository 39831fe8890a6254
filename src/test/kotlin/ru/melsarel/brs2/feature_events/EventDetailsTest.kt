/*
 * Exercises EventDetailsViewModel with one shared repository proxy behind all its use cases and a
 * navigation proxy that rejects every call. The repository logs method names so tests can count
 * repeated requests. getEventDetails is answered by a per-test lambda, which lets a test change
 * the answer between loads. The tests wait on state by polling with waitUntil. They cover the
 * cancel-phone-change custom action and its OTP resend, retry after a failed load, and mapping a
 * weekly regular transfer from JSON. Two further tests cover the status filter of the event list
 * and the end of the default date range.
 */
package ru.melsarel.brs2.feature_events

import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_events.data.mapper.toData
import ru.melsarel.brs2.feature_events.domain.EventsRepository
import ru.melsarel.brs2.feature_events.domain.GetEventDetailsUseCase
import ru.melsarel.brs2.feature_events.domain.GetEventReiterationDataUseCase
import ru.melsarel.brs2.feature_events.domain.OperationDocumentUseCase
import ru.melsarel.brs2.feature_events.domain.model.ActionStatus
import ru.melsarel.brs2.feature_events.domain.model.ActionType
import ru.melsarel.brs2.feature_events.domain.model.CustomEventAction
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfo
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInitData
import ru.melsarel.brs2.feature_events.domain.model.EventDetailUiEventState
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.EventsVO
import ru.melsarel.brs2.feature_events.domain.model.RangeDate
import ru.melsarel.brs2.feature_events.domain.model.StatusFilters
import ru.melsarel.brs2.feature_events.domain.model.UiState
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.feature_events.presentation.utils.EventReiterationNavHelper
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventDetailsViewModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.events.EventDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

/** Event details: cancelling a pending phone change by OTP, the load error path, the list filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventDetailsTest {

    /**
     * Shared across both proxies of one view model and fresh per test. The counts below compare
     * against it.
     */
    private val calls = mutableListOf<String>()
    private val otp = Otp(5, "1", ConfirmType.SMS)

    /**
     * The only detail field that matters is customAction CANCEL_CHANGE_PHONE, which the test
     * expects to make the custom action button visible.
     */
    private val phoneChange = EventDetailInfo(
        actionType = ActionType.CHANGE_MOBILE_PHONE, name = null, supportDynamicRequest = null,
        items = emptyList(), isRepeatable = false, printable = false,
        customAction = CustomEventAction.CANCEL_CHANGE_PHONE
    )

    /**
     * The details lambda is called on every getEventDetails request, not once. A test can
     * therefore return a failure first and a success on retry.
     */
    private fun viewModel(details: () -> RequestResult<EventDetailInfo>): EventDetailsViewModel {
        val repository = Proxy.newProxyInstance(
            EventsRepository::class.java.classLoader, arrayOf(EventsRepository::class.java)
        ) { _, method, _ ->
            calls += method.name
            when (method.name) {
                "getEventDetails" -> details()
                "createCancelPersonalPhoneChange" -> RequestResult.Success(otp)
                else -> error("unexpected call ${method.name}")
            }
        } as EventsRepository
        val navigation = Proxy.newProxyInstance(
            EventsNavigationDependencies::class.java.classLoader, arrayOf(EventsNavigationDependencies::class.java)
        ) { _, method, _ -> error("unexpected call ${method.name}") } as EventsNavigationDependencies
        // The same repository and navigation proxies are handed to every collaborator, so every
        // request lands in one calls log.
        return EventDetailsViewModel(
            GetEventDetailsUseCase(repository), GetEventReiterationDataUseCase(repository),
            EventReiterationNavHelper(navigation), OperationDocumentUseCase(repository), repository, navigation
        )
    }

    private fun initData() = EventDetailInitData(
        actionId = 42L, name = "Phone change", image = null, date = "01.02.2026", time = "10:00",
        shortDescription = "", status = ActionStatus.IN_PROGRESS, detailAvailable = true, amount = null
    )

    /**
     * Drains the main looper and checks the condition up to 2000 times, sleeping 10 ms between
     * tries. That is about 20 s of sleep before it throws. Polling, rather than a single drain,
     * covers results that are only posted after the first drain.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not reached")
    }

    @Test
    fun pendingPhoneChangeIsCancelledThroughAnOtp() {
        val viewModel = viewModel { RequestResult.Success(phoneChange) }
        viewModel.init(initData())
        waitUntil { viewModel.uiState.value.eventDetailInfo != null }
        assertTrue(viewModel.uiState.value.buttonsVisibilityState.customAction)

        viewModel.onCustomActionClick(CustomEventAction.CANCEL_CHANGE_PHONE)
        // The custom action click is treated as done once loading ends. Only then is the OTP event
        // read.
        waitUntil { !viewModel.uiState.value.isLoading }
        val event = viewModel.eventState.value.getValue() as EventDetailUiEventState.OtpData
        assertEquals(NetworkOTP.CANCEL_CHANGE_PHONE_NUMBER, event.url)
        assertEquals(otp, event.otp)

        // Asking for a new code repeats the cancel request.
        var resent: Otp? = null
        // The first callback receives the new OTP. The second is a no-op, so the wait below ends
        // only when the first one fires.
        viewModel.onResendOtp({ resent = it }, {})
        waitUntil { resent != null }
        // Two cancel requests in all: one from the click and one from the resend.
        assertEquals(2, calls.count { it == "createCancelPersonalPhoneChange" })
    }

    @Test
    fun failedLoadOffersRetryThatLoadsAgain() {
        // A var read by the lambda on each load, so it can be changed to success before the retry.
        var answer: RequestResult<EventDetailInfo> = RequestResult.Failure(ApiException())
        val viewModel = viewModel { answer }
        viewModel.init(initData())
        waitUntil { viewModel.uiState.value.globalError != null }
        assertFalse(viewModel.uiState.value.isLoading)
        // After a failed load no custom action button name is set.
        assertNull(viewModel.uiState.value.customActionButtonName)

        answer = RequestResult.Success(phoneChange)
        // The error's right button triggers a new load. Because answer was switched just before,
        // that load succeeds, and the details request count reaches 2.
        viewModel.uiState.value.globalError!!.actionRightButton()
        waitUntil { viewModel.uiState.value.eventDetailInfo != null }
        assertEquals(2, calls.count { it == "getEventDetails" })
    }

    @Test
    fun weeklyRegularTransferIsShownAsWeekly() {
        // Moshi with the Kotlin reflection adapter parses a minimal DTO containing only the action
        // type, the status and a regular period of WEEK. toData then maps it the way the
        // repository would.
        val dto = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(EventDetailDTO::class.java).fromJson(
            """{"actionType":"CREATE_REGULAR_TRANSFER","actionStatus":"DONE","eventForm":{"regularDetails":{"period":"WEEK"}}}"""
        )!!
        val viewModel = viewModel { RequestResult.Success(dto.toData()) }
        viewModel.init(initData())
        waitUntil { viewModel.uiState.value.eventDetailInfo != null }
        val period = viewModel.uiState.value.eventDetailInfo!!.items
            .single { it.title == TextData.set(R.string.regular_period_title) }
        assertEquals(TextData.set(R.string.regular_period_week), period.value)
    }

    @Test
    fun statusFilterHidesEventsAndTheirDateHeader() {
        // Only the id and status vary between events. The date and the other positional fields are
        // fixed.
        fun event(id: Long, status: ActionStatus) = EventsVO.Event(
            EventModel(id, status, ActionType.PAYMENT, null, null, "2026-02-01", true, null, null,
                true, "Shop $id", true, null, null, null, null)
        )
        // Done keeps its default selection and Canceled is explicitly unselected, so canceled
        // events should be hidden.
        val filters = EventsVO.EventsFilters.EMPTY.copy(
            statusesFilters = listOf(StatusFilters.Done(), StatusFilters.Canceled(isSelected = false))
        )
        val list = UiState.EventsList(
            filters = filters,
            list = listOf(filters, EventsVO.EventsData("1 Feb"), event(1, ActionStatus.CANCELED),
                EventsVO.EventsData("2 Feb"), event(2, ActionStatus.DONE))
        ).getFilteredList()

        // The canceled event is dropped, and so is its "1 Feb" header, which no longer has any
        // events under it. The filters entry stays first.
        assertEquals(listOf(filters, EventsVO.EventsData("2 Feb"), event(2, ActionStatus.DONE)), list)
    }

    @Test
    fun defaultPeriodMadeLaterReachesTheCurrentTime() {
        // Reading TO_STANDARD first makes sure any stored default already exists before the 5 ms
        // pause. A RangeDate built afterwards must still reach at least the current time, not a
        // time captured earlier.
        RangeDate.TO_STANDARD
        Thread.sleep(5)
        val now = System.currentTimeMillis()
        assertTrue(RangeDate().to >= now)
    }
}
