package ru.melsarel.brs2.feature_insurance.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_insurance_api.InsuranceStarter

/**
 * Реализация стартера модуля.
 * Делегирует создание экрана глобальному объекту [Screen].
 */
class InsuranceStarterImpl @Inject constructor() : InsuranceStarter {
    /**
     * Screen here is this module's navigation object, not the Cicerone Screen type.
     */
    override fun InsuranceSportShowcaseScreen(): FragmentScreen {
        return Screen.InsuranceShowcaseScreen()
    }
}
