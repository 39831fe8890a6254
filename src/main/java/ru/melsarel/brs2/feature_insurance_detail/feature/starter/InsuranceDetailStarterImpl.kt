/*
 * Builds the navigation Screen that opens the detail of an insurance.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailStarter
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

class InsuranceDetailStarterImpl @Inject constructor() : InsuranceDetailStarter {

    /**
     * The selected insurance and the whole list are passed as given to
     * Screens.InsuranceDetailScreen.
     */
    override fun InsuranceDetailScreen(
        insurance: InsuranceSportModel,
        insurancesList: List<InsuranceSportModel>,
    ): Screen = Screens.InsuranceDetailScreen(insurance, insurancesList)

}
