/*
 * Fetches at most one splash banner per session. After a banner comes back, the session token is
 * stored in preferences, so later calls in that session return Success(null) without asking the
 * repository. viewedSplashBanner separately reports a viewed banner.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SplashBanner @Inject constructor(
    private val repository: MyBankRepository,
    private val prefsManager: PrefsManager,
    private val sessionManager: SessionManager
) : UseCaseRequestResult<SplashBannerModel?, String>() {

    suspend fun viewedSplashBanner(id: Long, entityId: Long?) {
        repository.viewSplashBanner(id, entityId)
    }

    override suspend fun run(params: String): RequestResult<SplashBannerModel?> {
        val sessionShowed = prefsManager.sessionSplashBannerShowed
        // Without a session the token is empty; an empty stored value fails the isNotEmpty check,
        // so every call then asks the repository.
        val token = sessionManager.getSession()?.sessionToken ?: ""

        if (sessionShowed.isNotEmpty() && sessionShowed.contentEquals(token)) {
            return RequestResult.Success(null)
        } else {

            // A banner with isAndroidEnabled false becomes null and reaches the caller like no
            // banner.
            val response = repository.getOneSplashBanner(params).map { response ->
                if (response.isAndroidEnabled) {
                    response
                } else {
                    null
                }
            }

            // The token is saved only for a non-null result, so a filtered-out banner does not
            // block the next request.
            if (response.result != null) {
                prefsManager.saveSessionSplashBannerShowed(token)
            }
            return response
        }
    }


}
