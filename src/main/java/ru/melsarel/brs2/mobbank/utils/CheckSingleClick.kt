package ru.melsarel.brs2.mobbank.utils

import android.view.View

/**
 * Хэлпер OnClickListener, который позволяет защититься от множественных кликов,
 * вызванных обработкой анимации или другой блокировки основного треда, выполнением каких-либо операций
 */
internal class CheckSingleClick(private val action: () -> Unit) : View.OnClickListener {

    private var lastClickMoment: Long = 0L

    override fun onClick(view: View?) {
        val currentClickMoment = System.currentTimeMillis()
        // A click is dropped if it comes within 500 ms of the last accepted one; rejected clicks
        // do not reset the timer.
        if (currentClickMoment - lastClickMoment > MIN_CLICK_INTERVAL) {
            lastClickMoment = currentClickMoment
            // Any exception thrown by the action propagates only after the timestamp is recorded.
            action.invoke()
        }
    }

    companion object {
        private const val MIN_CLICK_INTERVAL: Long = 500 // интервал в 500 милисекунд
    }
}
