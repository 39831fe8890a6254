/*
 * Loads the user profile and wraps both success and failure in UserDataProfileResult.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors

import ru.melsarel.brs2.commons.modules.user.UserDataManager
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataProfileResult
import rx.Single
import timber.log.Timber

class GetUserProfile(private val userDataManager: UserDataManager) {

	operator fun invoke(): Single<UserDataProfileResult> = userDataManager.getUserProfile()
			.map {
				// The cast widens the type so that the Error branch below type-checks.
				UserDataProfileResult.Success(it) as UserDataProfileResult
			}
			.onErrorReturn {
				// Logs through Timber rather than a module logger.
				Timber.e(it)
				UserDataProfileResult.Error(it)
			}

}
