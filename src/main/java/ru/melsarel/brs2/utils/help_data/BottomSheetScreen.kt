/*
 * Wraps a bottom sheet dialog as a navigation screen: the companion invoke builds an
 * implementation from an optional key and a creator, and show displays it through a fragment
 * manager.
 */
package ru.melsarel.brs2.utils.help_data

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface BottomSheetScreen : Screen {
    fun show(supportFragmentManager: FragmentManager)

    companion object {
        // A null key leaves the screen key to the implementation's fallback.
        operator fun invoke(
            key: String? = null,
            bottomSheetCreator: Creator<Unit, BottomSheetDialogFragment>
        ): BottomSheetScreen = BottomSheetScreenImpl(key, bottomSheetCreator)
    }
}
