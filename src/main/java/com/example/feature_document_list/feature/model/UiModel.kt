/*
 * Screen state holding the loading flag and the signed documents to list.
 */
package com.example.feature_document_list.feature.model

import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

data class UiModel(
    val isLoading: Boolean = false,
    val documents: List<SignedDocumentsModel> = emptyList()
)
