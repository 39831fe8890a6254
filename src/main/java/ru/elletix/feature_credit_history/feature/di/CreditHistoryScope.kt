/*
 * Dagger scope marking bindings that exist once per CreditHistoryComponent instance.
 */
package ru.elletix.feature_credit_history.feature.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class CreditHistoryScope
