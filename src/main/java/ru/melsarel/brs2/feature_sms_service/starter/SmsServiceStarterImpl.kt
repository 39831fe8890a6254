/*
 * Builds the SMS service feature's navigation entry by wrapping the caller's input params in
 * Screen.SmsServiceScreen, which is returned as a Cicerone FragmentScreen.
 */
package ru.melsarel.brs2.feature_sms_service.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams
import ru.melsarel.brs2.feature_sms_service.navigation.Screen
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceStarter

class SmsServiceStarterImpl @Inject constructor() : SmsServiceStarter {
    override fun SmsServiceScreen(inputParams: SmsServiceInputParams): FragmentScreen {
        return Screen.SmsServiceScreen(
            inputParams = inputParams
        )
    }
}
