/*
 * Declares the global router the bank search feature needs from its host.
 */
package ru.elletix.feature_search_banks.feature.navigation

import com.github.terrakok.cicerone.Router

interface SearchBanksNavDependencies {
    val globalRouter: Router
}
