/*
 * Marks bindings that live once per common-functionality component instance.
 */
package ru.melsarel.brs2.common_functionality.di

import javax.inject.Scope

@Scope
annotation class CommonFunctionalityScope
