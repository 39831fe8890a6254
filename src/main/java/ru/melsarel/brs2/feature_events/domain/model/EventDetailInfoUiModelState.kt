/*
 * Holds the screen state for an event's detail view and derives its title and custom-action button
 * label from loaded detail info, with init data as fallback.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class EventDetailInfoUiModelState(
    val eventDetailData: EventDetailInitData? = null,
    val eventDetailInfo: EventDetailInfo? = null,
    val buttonsVisibilityState: ButtonsVisibilityState = ButtonsVisibilityState(),
    val sbpLogoVisibility: Boolean = false,
    val isLoading: Boolean = true,
    val globalError: GlobalError? = null,
) {
    /**
     * Tries the loaded detail name, then the init data name, then a fixed string resource, so the
     * title is never null.
     */
    val title: TextData
        get() = eventDetailInfo?.name ?: eventDetailData?.name?.toTextData()
        ?: TextData.set(R.string.event_detail_info)

    val customActionButtonName: TextData?
        get() {
            // Returns null when no detail info or custom action is loaded, because the inline
            // return leaves the getter before the when.
            return when (eventDetailInfo?.customAction ?: return null) {
                CustomEventAction.CANCEL_CHANGE_PHONE -> TextData.set(R.string.cancel_action)
            }
        }

    /**
     * Only C2G_PAYMENT gives true; this reads its argument, not the stored sbpLogoVisibility
     * field.
     */
    fun sbpLogoVisibility(actionType: ActionType): Boolean {
        return when (actionType) {
            ActionType.C2G_PAYMENT -> true
            else -> false
        }
    }
}
