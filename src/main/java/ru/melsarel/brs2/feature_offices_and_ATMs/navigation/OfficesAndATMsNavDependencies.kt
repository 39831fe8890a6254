/*
 * Asks the host module for the global Cicerone router this feature navigates with.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation

import com.github.terrakok.cicerone.Router

interface OfficesAndATMsNavDependencies {
    val globalRouter: Router
}
