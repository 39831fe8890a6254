/*
 * Records a dismissal of a second-zone banner or suggestion in its local store and always returns
 * success. Dismissing a suggestion for the third time also fires a background rejection report
 * through the repository. Neither a lookup miss nor the report's outcome changes the returned
 * result.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CloseSecondZoneBannerUseCase @Inject constructor(
    private val repository: CommonFunctionalityRepository,
    private val bannersDb: SecondZoneBannersDb,
    private val nbaSecondZoneBannersDb: NBASecondZoneBannersDb,
    private val sessionManager: SessionManager
) : UseCaseRequestResultV2<SecondZoneBanner, Unit>() {

    override suspend fun run(params: SecondZoneBanner): RequestResult<Unit> {
        when (params) {
            is SecondZoneBanner.BannerModel -> {
                // Banners are looked up by type code. If none is stored, nothing is written.
                bannersDb.getBannersByCode(params.bannerType)?.let {
                    it.cancelNumber = it.cancelNumber + 1
                    it.entersAfterCancel = it.entersAfterCancel + 1
                    // This keeps the counter within 1..6. For example, a stored 6 becomes 7 and
                    // then resets to 1.
                    if (it.entersAfterCancel > 6) {
                        it.entersAfterCancel = 1
                    }
                    // Stamps the current session token on the record, or an empty string when
                    // there is no session.
                    it.session = sessionManager.getSession()?.sessionToken ?: ""
                    bannersDb.saveBanner(it)
                }
            }

            is SecondZoneBanner.SuggestionModel -> {
                // Suggestions are looked up by id instead. Their entersAfterCancel is incremented
                // without the 1..6 wrap applied to banners.
                nbaSecondZoneBannersDb.getBannersById(params.id)?.let {
                    it.cancelNumber = it.cancelNumber + 1
                    it.entersAfterCancel = it.entersAfterCancel + 1
                    it.session = sessionManager.getSession()?.sessionToken ?: ""
                    nbaSecondZoneBannersDb.saveBanner(it)
                    // Third dismissal is reported to the server as a rejection
                    if (it.cancelNumber == 3) {
                        // A new IO scope is launched and not awaited, so run returns before the
                        // report is sent, and any failure is not seen here.
                        CoroutineScope(Dispatchers.IO).launch {
                            repository.sendRespondNBABanner(
                                suggestionId = it.id,
                                id = 999,
                                description = "3x5",
                                type = "REJECT"
                            )
                        }
                    }
                }
            }
        }

        // Success is returned even when no matching record was found.
        return RequestResult.Success(Unit)
    }

}
