/*
 * Scope annotation for bindings that live as long as one UserPassportComponent.
 */
package ru.melsarel.brs2.feature_user_passport.di

import javax.inject.Scope

@Scope
@Retention
annotation class UserPassportScope
