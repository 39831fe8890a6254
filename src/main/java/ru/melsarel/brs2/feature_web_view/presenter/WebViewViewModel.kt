/*
 * View model that turns a successful insurance payment into a result-info dialog event for the UI.
 * When that dialog is dismissed, it leaves the screen through the global router. Events go out on
 * a shared flow that replays nothing, so only collectors active at that moment receive them. Each
 * event is wrapped in EventData.
 */
package ru.melsarel.brs2.feature_web_view.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_web_view.R
import ru.melsarel.brs2.feature_web_view.model.WebViewEvents
import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal class WebViewViewModel @Inject constructor(
    private val navigation: WebViewNavDependencies,
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is lost. The five extra slots let
     * tryEmit succeed while a slow collector catches up; once they are full, tryEmit returns false
     * and the event is dropped.
     */
    private val _eventState: MutableSharedFlow<EventData<WebViewEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)
    val eventState = _eventState.asSharedFlow()

    fun showInsuranceSuccessPay() {
        // The Ready button only dismisses the dialog. Leaving the screen through the global router
        // happens in the dismiss listener, so it depends on the dialog being dismissed.
        _eventState.tryEmit(
            EventData(
                WebViewEvents.ResultInfo(
                    ResultInfoLayout.Builder()
                        .wrapContent()
                        .setResultName(NameResult.Info)
                        .setTitle(R.string.insurance_success_pay.toTextData())
                        .setIcon(IconResult.Success)
                        .setColor(ColorResult.Green)
                        .addButtonActionFillMaxWidth(
                            TextData.set(R.string.action_ready),
                            R.style.Widget_RSB_MobileBank_Button_Height_40_Green,
                            onClick = { dialog -> dialog.dismiss() }
                        ).setDismissListener { dialog ->
                            navigation.globalRouter.exit()
                        }
                )
            )
        )
    }
}
