/*
 * Scope annotation tying bindings to one instance per credit documents component.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddDocumentsForCreditScope
