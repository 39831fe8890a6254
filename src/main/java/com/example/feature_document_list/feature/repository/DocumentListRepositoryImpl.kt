/*
 * Adapts bank network calls for the document list: one returns a document's PDF content, the other
 * sums the claims and documents awaiting signature.
 */
package com.example.feature_document_list.feature.repository

import com.example.feature_document_list.feature.domain.DocumentListRepository
import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.documents.ResponseSticker
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument

class DocumentListRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val prefsManager: PrefsManager,
) : DocumentListRepository {

    override suspend fun fetchDocument(id: Long) = network.getDocumentPdf(
        id,
    ).map { it.document }

    override suspend fun getDocumentSticker() = network.getStickerInfo().map {
        // A null auto-update flag is stored as false, which hides the sticker.
        prefsManager.setEsiaStickerVisibility(it.esiaAutoUpdateDocuments ?: false)
        // For example, 2 claims and 3 documents give a result of 5.
        it.claimsForSign.count + it.documentsForSign.count
    }
}
