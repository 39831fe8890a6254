/*
 * Navigation the host gives the web-view feature, namely its app-wide router.
 */
package ru.melsarel.brs2.feature_web_view.navigation

import com.github.terrakok.cicerone.Router

interface WebViewNavDependencies {
    val globalRouter: Router
}
