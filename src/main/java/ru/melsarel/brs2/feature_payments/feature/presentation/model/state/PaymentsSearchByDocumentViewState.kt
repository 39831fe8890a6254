/*
 * Immutable screen state for a payment search by document, holding the toolbar title, category
 * image, the documents to choose from and input validity.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.DocumentUiModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * When selectedDocument is not passed, it takes the first of documents, or null if that list is
 * empty.
 */
data class PaymentsSearchByDocumentViewState(
    val toolbarTitle: TextData = TextData.empty,
    val categoryImage: ImageData = ImageData.set(R.drawable.ic_logo_white),
    val documents: List<DocumentUiModel> = emptyList(),
    val selectedDocument: DocumentUiModel? = documents.firstOrNull(),
    val inputIsValid: Boolean = true
)
