/*
 * Contract the host supplies to build the web-view component; it asks only for navigation
 * dependencies.
 */
package ru.melsarel.brs2.feature_web_view.di

import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface WebViewDependencies : BaseDependencies {
    fun navigation(): WebViewNavDependencies
}
