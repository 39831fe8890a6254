/*
 * Maps the two MainStarter entry points onto screens of the main feature, so other modules get a
 * FragmentScreen for navigation without using MainScreen directly.
 */
package ru.melsarel.brs2.featureMain.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.featureMain.navigation.MainScreen
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureMainApi.MainStarter
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

/**
 * Вспомогательный класс, реализующий интерфейс [MainStarter] для внешнего доступа к фрагментам
 * */
class MainStarterImpl @Inject constructor() : MainStarter {
    /**
     * The loading params go unchanged into MyBankScreen.
     */
    override fun MainScreen(loadingParams: StartingLoadParamsForMainScreen): FragmentScreen = MainScreen.MyBankScreen(loadingParams)

    /**
     * The credit model is forwarded as is.
     */
    override fun ApplicationOnCreditScreen(credit: CreditOrderRegisteredModel) : FragmentScreen {
        return MainScreen.ApplicationOnCreditScreen(credit)
    }
}
