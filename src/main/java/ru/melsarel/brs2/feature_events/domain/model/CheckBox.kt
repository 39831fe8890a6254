/*
 * Holds a checkbox's checked and enabled state; it is disabled unless stated.
 */
package ru.melsarel.brs2.feature_events.domain.model

data class CheckBox(val isChecked: Boolean, val enabled: Boolean = false)
