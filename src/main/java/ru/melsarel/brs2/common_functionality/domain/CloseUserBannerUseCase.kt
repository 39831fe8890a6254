/*
 * Records a dismissal of a user banner in its local store. The third dismissal is reported to the
 * server when the banner carries a numeric suggestion id. The result is always success, whether or
 * not a stored banner matched.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melsarel.brs2.api.UserBannersDb
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository
import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CloseUserBannerUseCase @Inject constructor(
    private val repository: CommonFunctionalityRepository,
    private val sessionManager: SessionManager,
    private val userBannersDb: UserBannersDb
) : UseCaseRequestResultV2<UserBanner, Unit>() {

    override suspend fun run(params: UserBanner): RequestResult<Unit> {
        // The lookup key prefers suggestionId and falls back to bannerId. If both are null,
        // nothing is saved.
        val bannerId = params.elements.suggestionId ?: params.elements.bannerId
        val bannerDB = bannerId?.let { userBannersDb.getBannersById(it) }
        // Only suggestionId is parsed for the report, so a missing or non-numeric suggestionId
        // means no report, even after the third dismissal.
        val bannerIdInt = params.elements.suggestionId?.toIntOrNull()
        bannerDB?.let {
            val newCancelNumber = it.cancelNumber + 1
            val newEntersAfterCancel = it.entersAfterCancel + 1
            val newSession = sessionManager.getSession()?.sessionToken ?: ""

            // The record is saved as an updated copy and not changed in place.
            val updatedBanner = it.copy(
                cancelNumber = newCancelNumber,
                entersAfterCancel = newEntersAfterCancel,
                session = newSession
            )
            userBannersDb.saveBanner(updatedBanner)

            // Third dismissal is reported to the server as a rejection
            bannerIdInt?.let {
                if (updatedBanner.cancelNumber == 3) {
                    // The report is launched in a new IO scope and not awaited, so its outcome
                    // does not reach the caller.
                    CoroutineScope(Dispatchers.IO).launch {
                        repository.sendRespondNBABanner(
                            suggestionId = bannerIdInt,
                            id = 999,
                            description = "3x5",
                            type = "REJECT"
                        )
                    }
                }
            }
        }
        return RequestResult.Success(Unit)
    }

}
