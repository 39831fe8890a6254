/*
 * Builds the navigation Screen that shows a given list of signed documents.
 */
package com.example.feature_document_list.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

interface DocumentListStarter {
    fun DocumentListScreen(documentList: List<SignedDocumentsModel>): Screen
}
