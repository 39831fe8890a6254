/*
 * Implements the template feature's navigation contract by exposing only the injected global
 * router.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies

class TemplateNavDependenciesImpl(
    override val globalRouter: Router,
) : TemplateNavDependencies
