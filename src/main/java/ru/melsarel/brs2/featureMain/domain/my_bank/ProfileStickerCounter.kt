/*
 * Builds the profile badge count from three requests run in parallel plus one stored flag, adding
 * to a shared counter after each await. An empty or unverified email adds 1, the documents count
 * adds its value (null as 0), a visible appeals sticker adds 1, and a set ESIA flag adds 1. For
 * example, an unverified email, 2 documents and a visible appeals sticker with the flag off gives
 * 4.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import com.example.feature_document_list.feature.domain.DocumentStickerCounter

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ProfileStickerCounter @Inject constructor(
    private val repository: MyBankRepository,
    private val prefsManager: PrefsManager,
    private val documentStickerCounter: DocumentStickerCounter
) : UseCaseRequestResultV2<None, Int>() {

    /**
     * All three async calls start before the first await, so they run concurrently; coroutineScope
     * returns only after all of them finish.
     */
    override suspend fun run(params: None): RequestResult<Int> = coroutineScope {
        val emailRequest = async { repository.getUserSettingsPersonalEmail() }
        val documentRequest = async { documentStickerCounter.run(params) }
        val appealsRequest = async { repository.getAppealsSticker() }
        var counter = 0
        emailRequest.await().isSuccess { email ->
            if (email.email.isEmpty() || !email.isVerified) {
                counter++
            }
        }
        documentRequest.await().isSuccess { documentsStickerCounter ->
            counter += documentsStickerCounter ?: 0
        }
        appealsRequest.await().isSuccess { isVisible ->
            prefsManager.setAppealsStickerVisibility(isVisible)
            if (isVisible) {
                counter++
            }
        }
        if (prefsManager.esiaStickerVisibility) {
            counter++
        }
        // The result is always Success, even when a request gave nothing to add.
        return@coroutineScope RequestResult.Success(counter)
    }
}
