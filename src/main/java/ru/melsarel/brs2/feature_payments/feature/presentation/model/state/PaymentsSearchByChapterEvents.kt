/*
 * Sealed events for the chapter search screen: either a dialog with its DialogData or a toast with
 * its text.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentsSearchByChapterEvents {
    data class Dialog(val data: DialogData) : PaymentsSearchByChapterEvents()
    data class Toast(val toast: TextData) : PaymentsSearchByChapterEvents()
}
