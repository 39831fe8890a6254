package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection

import javax.inject.Scope

/**
 * Scope of QPSComponent: one API, DAO, service, repository and use case set for the quick payments system screens.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BrsQPSScope
