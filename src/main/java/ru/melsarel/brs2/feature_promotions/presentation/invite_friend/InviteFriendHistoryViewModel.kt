/*
 * Keeps the invite history screen state in a StateFlow and replaces its list when the fragment
 * calls init with the history from its arguments.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendEvents
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendHistoryUiModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

internal class InviteFriendHistoryViewModel @Inject constructor() :
    BaseStateViewModel<InviteFriendHistoryUiModel, InviteFriendEvents>() {
    override val _viewState = MutableStateFlow(InviteFriendHistoryUiModel())
    /**
     * Allows up to five extra buffered events.
     */
    override val _eventsState = MutableSharedFlow<EventData<InviteFriendEvents>>(extraBufferCapacity = 5)

    fun init(list: List<InviteHistoryModel>) {
        updateViewState {
            // This positional copy sets the first constructor parameter of the UI model to the
            // given list.
            it.copy(list)
        }
    }
}
