/*
 * Builds the navigation Screen for the sport insurance showcase.
 */
package ru.melsarel.brs2.feature_insurance_api

import com.github.terrakok.cicerone.Screen

interface InsuranceStarter {
    fun InsuranceSportShowcaseScreen(): Screen
}
