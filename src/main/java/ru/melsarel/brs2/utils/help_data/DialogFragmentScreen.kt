/*
 * Adapts a Cicerone Screen for dialogs: the invoke factory returns an anonymous screen whose show
 * creates a fresh dialog from the creator on each call and shows it tagged with screenKey.
 */
package ru.melsarel.brs2.utils.help_data

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator

interface DialogFragmentScreen : Screen {
    fun show(supportFragmentManager: FragmentManager)

    companion object {
        operator fun invoke(
            key: String? = null,
            dialogFragmentCreator: Creator<Unit, DialogFragment>
        ): DialogFragmentScreen {

            return object : DialogFragmentScreen {
                /**
                 * Without an explicit key, the creator's class name serves as both screen key and
                 * fragment tag.
                 */
                override val screenKey: String = key ?: dialogFragmentCreator::class.java.name

                override fun show(supportFragmentManager: FragmentManager) {
                    dialogFragmentCreator
                        .create(Unit)
                        .show(supportFragmentManager, screenKey)
                }
            }
        }
    }
}
