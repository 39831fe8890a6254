/*
 * Loads the transfer settings from the server and converts the server model into the domain
 * TransfersInfo.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.data

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.api.AppSettingsApi
import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.TransfersInfo
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.repository.AppSettingsRepository

class AppSettingsRepositoryImpl(private val api: AppSettingsApi) : AppSettingsRepository {

	override fun loadTransfersInfo(): Single<TransfersInfo> =
			api.loadTransfersInfo()
					.map { checkForServerResultError(it) }
					.map { it.toDomain() }

}
