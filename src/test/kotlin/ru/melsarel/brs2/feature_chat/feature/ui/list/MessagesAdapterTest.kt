package ru.melsarel.brs2.feature_chat.feature.ui.list

import org.junit.Assert.assertFalse
import org.junit.Test
import ru.melsarel.brs2.feature_chat.feature.model.UiMessageElement
import ru.melsarel.brs2.mobbank.stand
import ru.webim.android.sdk.Message

class MessagesAdapterTest {

    private fun message(text: String) = stand<Message> {
        when (it) {
            "getText" -> text
            "getTime" -> 1_700_000_000_000L
            else -> null
        }
    }

    @Test
    fun anEditedTextOrAChangedDateHeaderRebindsTheRow() {
        val callback = MessagesAdapter.Callback()
        assertFalse(
            "the text edited",
            callback.areContentsTheSame(UiMessageElement(message("Добрый день"), false), UiMessageElement(message("Добрый вечер"), false))
        )
        val message = message("Добрый день")
        // The same message with and without a date header must also count as changed.
        assertFalse(
            "the date header shown",
            callback.areContentsTheSame(UiMessageElement(message, false), UiMessageElement(message, true))
        )
    }
}
