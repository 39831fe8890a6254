/*
 * Dagger scope that ties scoped bindings to one component instance.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TJPScope
