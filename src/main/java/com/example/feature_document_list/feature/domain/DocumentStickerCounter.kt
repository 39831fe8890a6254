package com.example.feature_document_list.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * Fetches the sticker count and stores it in preferences for later reads.
 */
class DocumentStickerCounter @Inject constructor(
    private val repository: DocumentListRepository,
    private val prefsManager: PrefsManager
) : UseCaseRequestResultV2<None, Int?>() {

    override suspend fun run(params: None): RequestResult<Int?> {
        val result = repository.getDocumentSticker()

        // Remember the sticker count only when the request succeeded
        result.isSuccess {
            // The result type is nullable; a null count is not stored.
            it?.let(prefsManager::setDocumentStickerCount)
        }
        // The result is returned unchanged, so callers also see failures.
        return result
    }
}
