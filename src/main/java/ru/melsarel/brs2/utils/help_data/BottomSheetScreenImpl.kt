/*
 * Creates a new bottom sheet from the creator on every show call and shows it tagged with the
 * screen key.
 */
package ru.melsarel.brs2.utils.help_data

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class BottomSheetScreenImpl(
    key: String?,
    private val bottomSheetCreator: Creator<Unit, BottomSheetDialogFragment>
) : BottomSheetScreen {
    /**
     * A null key falls back to the creator's class name, so screens built from one creator class
     * share a tag.
     */
    override val screenKey = key ?: bottomSheetCreator::class.java.name

    override fun show(supportFragmentManager: FragmentManager) {
        val dialogFragment = bottomSheetCreator.create(Unit)
        dialogFragment.show(supportFragmentManager, screenKey)
    }
}
