/*
 * Contract through which other modules obtain the SMS service screen for given input params.
 */
package ru.melsarel.brs2.feature_sms_service_api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams

interface SmsServiceStarter {
    fun SmsServiceScreen(
        inputParams: SmsServiceInputParams
    ): Screen
}
