/*
 * Marks bindings kept as one instance per bonus-program component graph.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BonusProgramDetailScope
