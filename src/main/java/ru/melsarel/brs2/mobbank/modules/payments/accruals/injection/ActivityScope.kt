package ru.melsarel.brs2.mobbank.modules.payments.accruals.injection

import javax.inject.Scope

/**
 * Scope of AccrualsComponent: its scoped bindings live as long as the injected screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
