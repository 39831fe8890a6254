/*
 * Handles the screen's navigation: exit pops the current screen through the injected global
 * Cicerone router.
 */
package ru.melsarel.brs2.feature_3ds.feature.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies

class Confirm3dsViewModel @Inject constructor(
    private val navigation: Confirm3dsNavDependencies
) : ViewModel() {

    fun exit() {
        navigation.globalRouter.exit()
    }
}
