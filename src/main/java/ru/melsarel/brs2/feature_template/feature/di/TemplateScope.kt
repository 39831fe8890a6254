package ru.melsarel.brs2.feature_template.feature.di

import javax.inject.Scope

/**
 * Используется для обозначения long-living графа зависимостей.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TemplateScope
