/*
 * Detects rooted devices with RootBeer, without counting busybox, and lets the user silence the
 * warning through PrefsManager.
 */
package ru.melsarel.brs2.feature_sign.domain

import android.content.Context

import com.scottyab.rootbeer.RootBeer

import javax.inject.Inject

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData

class RootCheckUseCase @Inject constructor(
    private val context: Context,
    private val prefsManager: PrefsManager,
) {
    /**
     * This is evaluated once at construction and ignores the preference, so isRootPhone returns
     * this cached value even after ignoreRootedAlert.
     */
    private val isRootPhone = RootBeer(context).isRootedWithoutBusyBoxCheck

    fun doRootCheck(ifRooted: (title: TextData, message: TextData) -> Unit) {
        if (prefsManager.shouldDoRootCheck()) {
            val rootBeer = RootBeer(context)
            // We don't consider busybox a root indicator
            if (rootBeer.isRootedWithoutBusyBoxCheck) {
                ifRooted(
                    TextData.set(R.string.attention),
                    TextData.set(R.string.rooted_device_warning),
                )
            }
        }
    }

    /**
     * Clears the flag that doRootCheck tests, so later calls skip detection and never invoke
     * ifRooted.
     */
    fun ignoreRootedAlert() = prefsManager.setShouldDoRootCheck(false)

    fun isRootPhone(): Boolean = isRootPhone
}
