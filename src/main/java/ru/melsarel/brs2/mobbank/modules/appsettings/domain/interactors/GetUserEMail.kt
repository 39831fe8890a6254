/*
 * Wraps the shared mail info load with debug logging of its subscription lifecycle, using RxJava 1
 * types (rx.Single).
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import rx.Single

class GetUserEMail(private val bankProductsDataManager: BankProductsDataManager) {

	private val logger: Logger = LoggerFactory.appSettingsLogger()

	operator fun invoke(): Single<MailInfoResult> {
		// This only logs subscribe, error and unsubscribe events, so errors still reach the
		// subscriber. GetUserPhone and GetUserProfile turn errors into result values instead.
		return bankProductsDataManager.loadInfoMailShared()
				.doOnSubscribe { logger.d("GetUserEMail ON SUBSCRIBE") }
				.doOnError { logger.d("GetUserEMail ON ERROR") }
				.doOnUnsubscribe { logger.d("GetUserEMail ON UNSUBSCRIBE") }
	}

}
