/*
 * Pairs a received code with its creation time in epoch milliseconds.
 */
package ru.elletix.core_notifications.feature

data class OtpReceivedEvent(
    val code: String,
    val timeReceived: Long = System.currentTimeMillis()
)
