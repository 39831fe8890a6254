package ru.melsarel.brs2.feature_insurance_detail.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

/**
 * Interface defining the starter functions for the Insurance Detail feature.
 */
interface InsuranceDetailStarter {
    /**
     * @param insurance Selected insurance model
     * @param insurancesList List of insurances
     * @return Screen to navigate to insurance detail
     */
    fun InsuranceDetailScreen(
        insurance: InsuranceSportModel,
        insurancesList: List<InsuranceSportModel>
    ): Screen
}
