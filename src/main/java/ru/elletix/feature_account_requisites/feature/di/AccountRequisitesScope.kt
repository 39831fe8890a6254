/*
 * Dagger scope for bindings shared once per account-requisites component instance.
 */
package ru.elletix.feature_account_requisites.feature.di

import javax.inject.Scope

@Scope
annotation class AccountRequisitesScope
