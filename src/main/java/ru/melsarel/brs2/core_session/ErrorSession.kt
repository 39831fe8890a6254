/*
 * Holds the title and message text for a session error, stored by Session.setErrorMessage.
 */
package ru.melsarel.brs2.core_session

import ru.melsarel.brs2.utils.help_data.TextData

data class ErrorSession(
    val title: TextData,
    val message: TextData,
)
