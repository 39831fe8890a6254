package ru.melsarel.brs2.featureOtpVerification.di

import javax.inject.Scope

/**
 * С жизнью фичи [OtpVerificationApi] будут жить все зависимости в этом скоупе.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OtpVerificationScope
