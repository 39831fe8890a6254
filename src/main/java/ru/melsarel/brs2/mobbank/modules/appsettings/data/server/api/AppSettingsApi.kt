/*
 * Retrofit description of the transfer settings request.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.data.server.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.melsarel.brs2.mobbank.modules.appsettings.data.server.model.TransfersInfoDto

interface AppSettingsApi {
	/**
	 * A caller that omits the argument sends GET index.php?action=PhoneTransferInfo.
	 */
	@GET("index.php")
	fun loadTransfersInfo(@Query("action") action: String = "PhoneTransferInfo") : Single<TransfersInfoDto>
}
