/*
 * Screen state holding per-day message groups plus a loading flag; the loading helpers return
 * copies and leave the groups untouched.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui

data class NotificationsUiModel(
    val dayMessages: List<DayMessagesUiModel>,
    val isLoading: Boolean
) {

    fun startLoading() = copy(isLoading = true)

    fun stopLoading() = copy(isLoading = false)

    companion object {
        // Starting state, with no groups and not loading.
        fun getDefault() = NotificationsUiModel(
            dayMessages = emptyList(),
            isLoading = false
        )
    }

}
