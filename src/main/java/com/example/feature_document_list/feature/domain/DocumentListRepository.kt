/*
 * Suspending data access for the feature: fetching a document file by id and reading the sticker
 * count.
 */
package com.example.feature_document_list.feature.domain

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult

interface DocumentListRepository {
    suspend fun fetchDocument(id: Long) : RequestResult<File?>
    suspend fun getDocumentSticker() : RequestResult<Int?>
}
