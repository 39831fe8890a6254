/*
 * Lists what the events feature needs from the host: PDF viewing, the events database, the bank
 * network, OTP verification and navigation.
 */
package ru.melsarel.brs2.feature_events.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.EventsDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface EventsDependencies: BaseDependencies {
    fun pdfViewerApi(): PdfViewerApi
    fun database(): EventsDb
    /**
     * Source of the BankNetwork that is injected into EventsRepositoryImpl.
     */
    fun network(): BankNetwork
    fun otpVerification(): OtpVerificationApi
    fun navDependencies(): EventsNavigationDependencies
}
