/*
 * Lists what the host app must supply to the news component: navigation commands, the news network
 * client and the news database.
 */
package ru.melsarel.brs2.feature_news.feature_news.di

import ru.melsarel.brs2.api.NewsDb
import ru.melsarel.brs2.api.NewsNetwork
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface NewsDependencies : BaseDependencies {

    val navCommandsProvider: NewsNavigationDependencies

    fun newsRestApi(): NewsNetwork
    fun newsDb(): NewsDb
}
