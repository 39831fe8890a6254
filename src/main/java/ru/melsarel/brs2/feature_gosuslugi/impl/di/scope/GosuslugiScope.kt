/*
 * Scope annotation for bindings that live once per Gosuslugi component instance.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di.scope

import javax.inject.Scope

@Scope
annotation class GosuslugiScope
