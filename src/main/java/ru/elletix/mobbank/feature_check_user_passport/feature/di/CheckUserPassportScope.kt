/*
 * Scope annotation marking bindings shared for one passport-check component's life.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckUserPassportScope
