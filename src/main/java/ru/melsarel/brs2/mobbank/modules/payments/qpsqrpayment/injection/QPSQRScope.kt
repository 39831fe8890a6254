package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection

import javax.inject.Scope

/**
 * Scope of QPSQRComponent: one presenter, API, repository and use case per QR payment screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class QPSQRScope
