/*
 * Marks bindings held once per component instance, with the annotation kept at runtime.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransferAbroadSbpScope
