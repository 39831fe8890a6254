/*
 * Enumerates custom event actions; it has one value, CANCEL_CHANGE_PHONE.
 */
package ru.melsarel.brs2.feature_events.domain.model

enum class CustomEventAction {
    CANCEL_CHANGE_PHONE
}
