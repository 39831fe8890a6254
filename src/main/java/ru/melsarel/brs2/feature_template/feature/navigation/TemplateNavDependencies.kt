/*
 * Supplies the app-level Cicerone Router that the template feature needs from its host.
 */
package ru.melsarel.brs2.feature_template.feature.navigation

import com.github.terrakok.cicerone.Router

interface TemplateNavDependencies {
    val globalRouter: Router
}
