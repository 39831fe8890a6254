/*
 * Routes each UI action event from the view model to the matching fragment helper: a calendar
 * entry, a dialog, the statements dialog, a browser or a bottom sheet. The action is taken from
 * the event through getValue. Any type not listed falls into the empty else branch and is dropped.
 */
package ru.melsarel.brs2.feature_card_info.ui

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.calendarEvent
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

internal class UiActionsCollector(
    private val fragment: DetailInfoFragment,
) : FlowCollector<EventData<UiActions>> {

    override suspend fun emit(event: EventData<UiActions>) {
        when (val actions = event.getValue()) {
            is UiActions.CalendarEvent -> {
                // From API 33 the typed getSerializable overload is used. Older versions use the
                // deprecated untyped call with a safe cast, so an argument of the wrong type gives
                // null instead of throwing. requireArguments itself throws if the fragment has no
                // arguments.
                val cardInfoInputParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.requireArguments().getSerializable(
                        "cardInfoInputParams",
                        CardInfoInputParams::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    fragment.requireArguments().getSerializable("cardInfoInputParams")
                            as? CardInfoInputParams
                }
                // If the input params are missing, the label is null, and that null goes into the
                // string formatting as it is.
                val productLabel =
                    fragment.getString(R.string.date_min_pay_by_product, cardInfoInputParams?.label)
                // The date is passed together with the pattern dd.MM.yyyy: a two-digit day and
                // month and a four-digit year, separated by dots.
                fragment.requireContext().calendarEvent(
                    title = TextData.set(productLabel),
                    date = actions.date,
                    pattern = "dd.MM.yyyy",
                )
            }
            is UiActions.Dialog -> fragment.showDialog(actions.dialog)
            is UiActions.CardStatementsDialog -> fragment.showCardStatementsDialog(actions)
            is UiActions.BrowseUrl -> fragment.browse(actions.url)
            is UiActions.ShowBottomSheet -> fragment.showBottomSheet(actions.screen)

            else -> {}
        }
    }
}
