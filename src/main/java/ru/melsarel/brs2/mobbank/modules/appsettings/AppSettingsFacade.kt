/*
 * Routes navigation requests to the settings screens. Each method hands its IntentStarter, request
 * code and optional config Bundle unchanged to the start function of one screen, so callers can
 * open a screen without referring to its activity class. Nothing is stored between calls and no
 * argument is checked here, so any handling of a null config is left to the activities.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.AppUserSettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterSettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.main.MainSettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.security.SecuritySettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.TransferSettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata.UserDataSettingsActivity
import ru.melsarel.brs2.mobbank.modules.documents.appeals.AppealsListActivity
import ru.melsarel.brs2.mobbank.modules.documents.requests.SignRequestsListActivity

/**
 * Declared as an object, so callers use it directly without creating or injecting an instance.
 */
object AppSettingsFacade {

	fun showMainSettings(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		MainSettingsActivity.start(intentStarter, requestCode, config)
	}

	fun showUserDataSettings(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		UserDataSettingsActivity.start(intentStarter, requestCode, config)
	}

	fun showTransferSettings(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		TransferSettingsActivity.start(intentStarter, requestCode, config)
	}

	fun showSecuritySettings(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		SecuritySettingsActivity.start(intentStarter, requestCode, config)
	}

	fun showAppUserSettings(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		AppUserSettingsActivity.start(intentStarter, requestCode, config)
	}

	fun showCallCenterSettings(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		CallCenterSettingsActivity.start(intentStarter, requestCode, config)
	}

	/**
	 * This entry and showAppeals go through the settings facade, but the screens they start belong
	 * to the documents module.
	 */
	fun showDocumentsToSign(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		SignRequestsListActivity.start(intentStarter, requestCode, config)
	}

	fun showAppeals(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
		AppealsListActivity.start(intentStarter, requestCode, config)
	}

}
