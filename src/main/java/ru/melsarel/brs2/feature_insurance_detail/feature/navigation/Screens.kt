/*
 * Cicerone fragment screens for the insurance feature; each function returns a FragmentScreen with
 * a fixed key whose lambda builds the fragment through its newInstance factory.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.InsuranceDetailFragment
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.InsuranceSettingsFragment
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

internal object Screens {

    /**
     * The fragment is built only when the navigator opens the screen.
     */
    fun InsuranceDetailScreen(insurance: InsuranceSportModel, insurancesList: List<InsuranceSportModel>) = FragmentScreen("InsuranceDetailScreen") {
        InsuranceDetailFragment.newInstance(insurance, insurancesList)
    }
    fun InsuranceSettingsScreen(insurance: InsuranceDetailModel) = FragmentScreen("InsuranceSettingsScreen") {
        InsuranceSettingsFragment.newInstance(insurance)
    }

}
