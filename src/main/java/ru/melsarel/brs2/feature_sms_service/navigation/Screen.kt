/*
 * Wraps the SMS service fragment as a Cicerone screen that routers can navigate to.
 */
package ru.melsarel.brs2.feature_sms_service.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams
import ru.melsarel.brs2.feature_sms_service.ui.SmsServiceFragment

object Screen {
    /**
     * The fragment is created lazily from the given params each time the screen opens.
     */
    fun SmsServiceScreen(
        inputParams: SmsServiceInputParams
    ) = FragmentScreen("SmsServiceScreen") { SmsServiceFragment.newInstance(inputParams) }
}
