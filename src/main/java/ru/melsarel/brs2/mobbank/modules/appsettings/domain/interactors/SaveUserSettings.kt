/*
 * Saves profile changes and reduces the outcome to completion or error.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors

import ru.melsarel.brs2.commons.modules.user.UserDataManager
import rx.Completable
import java.io.File

class SaveUserSettings(private val userDataManager: UserDataManager) {

	/**
	 * toCompletable discards the value emitted by modifyUserProfile, so subscribers learn only
	 * whether the save succeeded or failed.
	 */
	operator fun invoke(email: String?, revokePushStatus: Boolean, revokeSmsStatus: Boolean, authPhoto: File?): Completable = userDataManager.modifyUserProfile(email, revokeSmsStatus, revokePushStatus, authPhoto).toCompletable()

}
