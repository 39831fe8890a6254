package ru.elletix.core_notifications.feature.model

/**
 * Defaults give an empty id and zero send time when fields are absent.
 */
data class PushMessageModel(
    val messageId: String = "",
    val sentAt: Long = 0,
    val shortMessage: String? = null,
    val fullMessage: String? = null,
    val isRead: Boolean = false
)
