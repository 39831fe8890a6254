/*
 * Builds the Cicerone fragment screen for the document list by passing the given signed documents
 * straight to the Screens factory; it holds no state and injects nothing.
 */
package com.example.feature_document_list.feature.starter

import com.example.feature_document_list.api.DocumentListStarter
import com.example.feature_document_list.feature.navigation.Screens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

class DocumentListStarterImpl @Inject constructor() : DocumentListStarter {

    override fun DocumentListScreen(documentList: List<SignedDocumentsModel>): FragmentScreen =
        Screens.DocumentListScreen(documentList)
}
