/*
 * Describes the detail view state: Loading, or Success with an untyped item list.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.utils.use_case.None

sealed class DetailInfoViewState {
    data class Success(
        val list: List<Any>
    ) : DetailInfoViewState()

    /**
     * Defaults to a new None, so Loading() needs no arguments.
     */
    data class Loading(
        val none: None = None()
    ) : DetailInfoViewState()
}
