/*
 * Server response for transfer settings, built on ServerResult.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class TransfersInfoDto : ServerResult() {
	/**
	 * Every field is nullable and read-only outside the class, and stays null when the server
	 * omits it.
	 */
	var fastPaymentCardIdBlank: String? = null
		private set

	var fastPaymentEnabled: Boolean? = null
		private set

	var favoriteCardIdBlank: String? = null
		private set

	var visaAliasCardIdBlank: String? = null
		private set
}
