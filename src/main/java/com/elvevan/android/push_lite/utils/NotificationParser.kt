/*
 * Parses notification fields that arrive as text: a JSON array of button actions, a #RRGGBB color
 * and a bracketed vibration pattern. Each parser returns a fallback instead of throwing: the
 * actions parsed so far, -1, or an empty list. Malformed input is reported through sendAnalytics
 * as a handled ExceptionEvent tagged with the parser's name.
 */
package com.elvevan.android.push_lite.utils

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import org.json.JSONArray
import org.json.JSONException

internal fun parseActions(
    messageId: String,
    actions: String?,
    analyticsEventManager: EventManager
): List<PushAction.ButtonAction> {
    val res = mutableListOf<PushAction.ButtonAction>()
    // A null actions string returns an empty list without any analytics event.
    actions?.let {
        try {
            val jsonActions = JSONArray(it)
            // A JSONException, such as an element without "title", stops the loop but keeps the
            // actions already added; for two elements where the second lacks a title, one action
            // is returned.
            for (i in 0 until jsonActions.length()) {
                val jsonAction = jsonActions.getJSONObject(i)
                val title = jsonAction.getString("title")
                val action = jsonAction.getString("action")
                res.add(PushAction.ButtonAction(messageId, action, title))
            }
        } catch (e: JSONException) {
            sendAnalytics(e, "parseActions", analyticsEventManager)
            Logger.e("Parsing actions failed: ${e.message}")
        }
    }
    return res
}

@ColorInt
internal fun String?.parseColor(analyticsEventManager: EventManager): Int {
    val color = this
    val colorDefault = -1
    // firstOrNull() yields null on an empty string, giving the default color.
    val firstLetter = color?.firstOrNull()
    return if (firstLetter == '#') {
        val hex = color!!.takeLast(color.length - 1)
        // At most six hex digits pass here, so an eight-digit #AARRGGBB value gets the default; a
        // three-digit "#FFF" passes these checks but Color.parseColor rejects it, giving -1 plus
        // an analytics event.
        when {
            hex.length > 6 -> colorDefault
            hex.isEmpty() -> colorDefault
            hex.toLongOrNull(16) == null -> colorDefault
            else -> try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                sendAnalytics(
                    Exception("parseColor invalid with value $color"),
                    "parseColor",
                    analyticsEventManager
                )
                -1
            }
        }
    } else {
        colorDefault
    }
}

internal fun parseVibration(
    vibroString: String,
    analyticsEventManager: EventManager
): List<Long> {
    // An empty vibroString yields nulls here and falls to the invalid branch.
    val firstLetter = vibroString.firstOrNull()
    val lastLetter = vibroString.lastOrNull()
    return if (firstLetter == '[' && lastLetter == ']') {
        val timings = vibroString.substring(1, vibroString.length - 1)
        val splited = timings.splitToSequence(",").map { it.trim() }

        val splitedList = splited.toList()
        // Every trimmed item must be a non-empty digit string, so "[100, 200,300]" gives [100,
        // 200, 300], while "[]" yields one empty item and "[100,-5]" contains a sign, and both are
        // rejected.
        if (splitedList.isNotEmpty() && splitedList.map { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }.all { it }) {
            splited.map { it.toLong() }.toList()
        } else {
            sendAnalytics(
                Exception("vibroString invalid with value $vibroString"),
                "parseVibration",
                analyticsEventManager
            )
            listOf()
        }
    } else {
        sendAnalytics(
            Exception("vibroString invalid with value $vibroString"),
            "parseVibration",
            analyticsEventManager
        )
        listOf()
    }
}

/**
 * Wraps the failure in an ExceptionEvent marked handled, using the calling function's name as both
 * the mechanism type and the function entry, and hands it to the event manager.
 */
private fun sendAnalytics(exception: Exception, fnName: String, analyticsEventManager: EventManager) {
    val exceptionEvent = ExceptionEvent(exception)
    exceptionEvent.mechanism = Mechanism(
        handled = true,
        type = fnName,
        description = "NotificationParser exception",
        data = mapOf("class" to "class not presented", "function" to fnName)
    )
    analyticsEventManager.transferExceptionEvent(exceptionEvent)
}
