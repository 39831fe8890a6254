/*
 * Marks bindings created once per feature component and then reused.
 */
package ru.melsarel.brs2.feature_personal_information.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PersonalInformationScope
