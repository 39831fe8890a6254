/*
 * Confirms setting a favourite card through the repository and, on success, hides the
 * favourite-card banner for the session and brings the cached bank products up to date.
 * handleResultKind chooses how. INVALIDATE_DATA drops the cached data, while UPDATE_DATA marks the
 * card given by idBlank as favourite in place. UPDATE_DATA needs a non-empty idBlank, and this is
 * checked before any repository call.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.commons.modules.favouritecard.domain.repository.SetFavouriteCardRepository
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument

import rx.Single

class SetFavouriteCardExecuteUseCase(
    private val setFavouriteCardRepository: SetFavouriteCardRepository,
    private val bankProductsDataManager: BankProductsDataManager,
    private val appSessionData: AppSessionData,
) : UseCaseSingle<SetFavouriteCardExecuteUseCase.Params, SetFavoriteCardDocument>() {

    override fun execute(params: Params): Single<SetFavoriteCardDocument> {
        // orEmpty turns a null idBlank into an empty string, so the single isEmpty check below
        // rejects both null and blank input.
        val idBlank = params.idBlank.orEmpty()
        if (
            params.handleResultKind == HandleResultKind.UPDATE_DATA
            && idBlank.isEmpty()
        ) {
            // Fails the Single without calling the repository. INVALIDATE_DATA goes ahead whatever
            // idBlank holds.
            return Single.error(IllegalStateException("idBlank is null"))
        }
        return setFavouriteCardRepository.execute(params)
            .doOnSuccess { setFavoriteCardDocument ->
                appSessionData.selectFavouriteCardBannerIsHidden = true
                // Runs only after the repository succeeds. On error, neither the banner flag nor
                // the cached products change.
                when (params.handleResultKind) {
                    HandleResultKind.INVALIDATE_DATA -> {
                        bankProductsDataManager.invalidateData()
                    }
                    HandleResultKind.UPDATE_DATA -> {
                        bankProductsDataManager.setFavoriteCard(
                            idBlank = idBlank
                        )
                    }
                }
            }
    }

    enum class HandleResultKind {
        INVALIDATE_DATA,
        UPDATE_DATA,
    }

    data class Params(
        val aPinHash: String?,
        val optCode: String?,
        val transactionId: String,
        val idBlank: String?,
        val handleResultKind: HandleResultKind,
    )
}
