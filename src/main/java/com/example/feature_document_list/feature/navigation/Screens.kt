/*
 * Builds the Cicerone fragment screen for the document list under a fixed key, passing the given
 * documents to the fragment's factory each time the router creates it.
 */
package com.example.feature_document_list.feature.navigation

import com.example.feature_document_list.feature.ui.DocumentListFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

object Screens {
    fun DocumentListScreen(
        documentList: List<SignedDocumentsModel>
    ): FragmentScreen {
        return FragmentScreen(key = "DocumentListScreen") {
            DocumentListFragment.newInstance(documentList)
        }
    }
}
