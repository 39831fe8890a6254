/*
 * Single-method callback fired when the user picks a document from a list.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.utils

import ru.melsarel.brs2.feature_accruals.feature.model.ui.DocumentScreenModel

fun interface DocumentsClickListener {

    fun onDocumentSelected(item: DocumentScreenModel)

}
