/*
 * Use case that exposes the transfer settings load as an invokable object.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.TransfersInfo
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.repository.AppSettingsRepository

class GetTransfersInfo(private val repository: AppSettingsRepository) {

	/**
	 * Forwards straight to the repository and adds no threading or error handling.
	 */
	operator fun invoke() : Single<TransfersInfo> = repository.loadTransfersInfo()

}
