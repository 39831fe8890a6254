/*
 * Declares the feature's public surface: the screen starter, the document repository and the
 * sticker-count use case, all exposed through BaseAPI.
 */
package com.example.feature_document_list.api

import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.example.feature_document_list.feature.domain.DocumentStickerCounter
import ru.melsarel.brs2.module_injector.BaseAPI

interface DocumentListApi : BaseAPI {
    fun starter(): DocumentListStarter
    fun getDocumentRepository(): DocumentListRepository
    fun getDocumentSticker(): DocumentStickerCounter
}
