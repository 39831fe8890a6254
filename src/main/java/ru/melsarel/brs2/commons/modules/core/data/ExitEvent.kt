/*
 * Exit outcomes: success carrying an optional result Intent, or cancellation.
 */
package ru.melsarel.brs2.commons.modules.core.data

import android.content.Intent

sealed class ExitEvent {
    data class ExitSuccessEvent(val data: Intent? = null) : ExitEvent()
    object ExitCanceledEvent : ExitEvent()
}
