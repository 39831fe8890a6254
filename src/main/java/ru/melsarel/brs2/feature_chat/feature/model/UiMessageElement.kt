/*
 * Wraps a Webim message for display with a show-date flag and an avatar that defaults to
 * ic_user_chat.
 */
package ru.melsarel.brs2.feature_chat.feature.model

import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.webim.android.sdk.Message

data class UiMessageElement(
    val message: Message,
    val showDate: Boolean,
    val avatarImage:ImageData = ImageData.set(R.drawable.ic_user_chat)
)
