/*
 * Presenter for the inactivated-link screen. Its only action, exit, tells the global router to
 * leave the current screen.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies

class InactivatedLinkViewModel @Inject constructor(
    private val navigation: QrScannerNavDependencies,
) : ViewModel() {

    fun exit() {
        navigation.globalRouter.exit()
    }
}
