/*
 * Builds Cicerone fragment screens for the insurance feature. Each function returns a
 * FragmentScreen whose creator lambda is invoked by the navigator to build the fragment. Each key
 * is a fixed string, so repeated calls for the same screen get the same key whatever the
 * arguments.
 */
package ru.melsarel.brs2.feature_insurance.navigation

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.InsuranceSportFragment
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragment
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragmentParam
import ru.melsarel.brs2.feature_insurance.ui.showcase.InsuranceShowcaseFragment

/**
 * Структура экранов модуля страхования.
 */
object Screen {
    /**
     * Экран-витрина страховых продуктов.
     */
    fun InsuranceShowcaseScreen(): FragmentScreen =
        FragmentScreen(key = "InsuranceSportShowcaseFragment") {
            InsuranceShowcaseFragment()
        }

    /**
     * Экран деталей спортивной страховки.
     * @param insuranceId Идентификатор страхового продукта.
     */
    fun InsuranceSportScreen(insuranceId: Int): FragmentScreen =
        FragmentScreen(key = "InsuranceSportFragment") {
            // insuranceId is captured by the lambda and reaches the fragment factory only when the
            // fragment is created.
            InsuranceSportFragment.newInstance(insuranceId = insuranceId)
        }

    /**
     * Экран данных застрахованного.
     */
    fun InsuredSportScreen(insuredSportFragmentParam: InsuredSportFragmentParam?): FragmentScreen =
        FragmentScreen(key = "InsuredSportFragment") {
            // A null parameter is passed through to the fragment factory unchanged.
            InsuredSportFragment.newInstance(insuredSportFragmentParam)
        }
}
