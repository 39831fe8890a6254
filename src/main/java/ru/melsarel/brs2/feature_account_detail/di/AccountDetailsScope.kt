/*
 * A Dagger scope whose bindings are kept once per AccountDetailComponent instance.
 */
package ru.melsarel.brs2.feature_account_detail.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AccountDetailsScope
