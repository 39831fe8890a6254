/*
 * Builds the feature's own navigation targets: a fragment screen for the transfer form and a
 * bottom-sheet screen for picking a bank.
 */
package ru.melsarel.brs2.feature_me2me.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_me2me.ui.Me2meBankFragment
import ru.melsarel.brs2.feature_me2me.ui.Me2meFragment
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {
    fun Me2meScreen(targetContractId: Int?, isCreditTarget: Boolean): FragmentScreen {
        return FragmentScreen("Me2meScreen") {
            Me2meFragment.newInstance(targetContractId, isCreditTarget)
        }
    }

    fun Me2meBankScreen(resultListener: (requestKey: String, resultKey: String) -> Unit): BottomSheetScreen {
        // Each time the sheet is created, the listener receives the fixed keys "request_banks" and
        // "result_banks", and only then is the fragment built.
        return BottomSheetScreen("Me2meBankScreen", bottomSheetCreator = {
            resultListener("request_banks", "result_banks")
            Me2meBankFragment()
        })
    }
}
