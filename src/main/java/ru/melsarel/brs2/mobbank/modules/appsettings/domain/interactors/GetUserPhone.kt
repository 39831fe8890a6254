/*
 * Loads the client phone number and wraps it in a UserDataPhoneResult, so failures arrive as
 * values.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors

import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataPhoneResult
import rx.Single

class GetUserPhone(private val clientInfoRepository: ClientInfoRepository) {

	private val logger: Logger = LoggerFactory.appSettingsLogger()

	/**
	 * The cast widens Success to UserDataPhoneResult so that onErrorReturn may emit Error. A null
	 * phone still yields Success(null).
	 */
	operator fun invoke(): Single<UserDataPhoneResult> = clientInfoRepository.loadClientPhoneNumber()
			.map { phone: String? ->
				UserDataPhoneResult.Success(phone) as UserDataPhoneResult
			}
			.onErrorReturn {
				// A failure in the load or the map is logged and becomes Error(it), so the Single
				// does not end with an error.
				logger.e(it)
				UserDataPhoneResult.Error(it)
			}

}
