/*
 * Dagger scope: a binding marked with it is kept once per WebViewComponent.
 */
package ru.melsarel.brs2.feature_web_view.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebViewScope
