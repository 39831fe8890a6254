/*
 * Declares the global Cicerone Router that the news feature needs.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.navigation

import com.github.terrakok.cicerone.Router

interface NewsNavigationDependencies {

    val globalRouter: Router

}
