@file:JvmName("CheckSingleClickKt")

package ru.melsarel.brs2.mobbank.utils

import android.view.View

/**
 * Сеттер защиты от множественных кликов, для переданного действия
 */
fun View.onSingleClick(action: (() -> Unit)?) {
    // Passing null removes the listener.
    if (action == null) {
        setOnClickListener(null)
    } else {
        // Each call creates a new listener, which resets the click interval.
        setOnClickListener(CheckSingleClick(action))
    }
}
