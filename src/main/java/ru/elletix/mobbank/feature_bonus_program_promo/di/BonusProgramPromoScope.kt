/*
 * Scope annotation for bindings kept once per feature component instance.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BonusProgramPromoScope
