/*
 * Dagger scope that keeps one instance of each annotated binding per NewsComponent.
 */
package ru.melsarel.brs2.feature_news.feature_news.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NewsScope
