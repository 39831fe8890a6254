/*
 * Scope annotation for bindings that are kept once per DocumentListComponent instance.
 */
package com.example.feature_document_list.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentListScope
