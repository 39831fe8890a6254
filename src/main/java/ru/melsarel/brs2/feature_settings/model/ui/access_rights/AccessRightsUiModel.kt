/*
 * Holds four permission flags for a settings screen, each false until set.
 */
package ru.melsarel.brs2.feature_settings.model.ui.access_rights

data class AccessRightsUiModel(
    val hasCameraAccess: Boolean = false,
    val hasNotificationAccess: Boolean = false,
    val hasContactsAccess: Boolean = false,
    val hasLocationAccess: Boolean = false,
)
