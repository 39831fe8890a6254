package ru.elletix.core_notifications.feature.model

/**
 * Sealed so the channel mapping must cover every subtype.
 */
sealed class TypeNotifications {
    object Default : TypeNotifications()
    object Chat : TypeNotifications()
    object IncomingCall : TypeNotifications()
    object OngoingCall : TypeNotifications()
    object AutoUpdate : TypeNotifications()
}
