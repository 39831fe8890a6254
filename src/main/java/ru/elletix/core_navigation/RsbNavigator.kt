/*
 * Extends the Cicerone AppNavigator with two changes: a back-to-screen command that hands a result
 * to the target fragment, and custom transition animations chosen by the next fragment's type. The
 * result is sent to the target fragment before the back stack is popped to it. The animation
 * choice is made for each fragment transaction.
 */
package ru.elletix.core_navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.utils.navigation.FadeInScreen
import ru.melsarel.brs2.utils.navigation.SlideInScreen

open class RsbNavigator(activity: AppCompatActivity, containerID: Int) :
    AppNavigator(activity, containerID) {

    /**
     * BackToWithResult is handled here, and every other command goes to the base navigator.
     */
    override fun applyCommand(command: Command) {
        if (command is BackToWithResult) {
            backToWithResult(command)
            return
        }
        super.applyCommand(command)
    }

    /**
     * The result is sent under the screen key, so the target fragment must have been added with
     * that key as its tag. If no fragment carries that tag, the result is dropped but the
     * navigation still happens.
     */
    protected fun backToWithResult(command: BackToWithResult) {
        // A null screen is handled as a plain BackTo with no screen, and no result is sent.
        if (command.screen == null) return backTo(BackTo(null))

        val screenKey = command.screen.screenKey
        val fragment = fragmentManager.findFragmentByTag(screenKey)
        fragment?.setFragmentResult(
            screenKey,
            bundleOf(fragment.javaClass.simpleName + "_result" to command.result)
        )

        // The local stack copy holds screen keys, from the bottom of the stack to the top.
        val index = localStackCopy.indexOfFirst { it == screenKey }
        if (index != -1) {
            // For the stack [A, B, C] and a return to A, the index is 0 and the sublist is [B, C].
            // Clearing that sublist leaves [A].
            val newStack = localStackCopy.subList(index + 1, localStackCopy.size)
            // A flag of 0 pops every entry above the named one and keeps the named entry itself.
            fragmentManager.popBackStack(screenKey, 0)
            newStack.clear()
        } else {
            backToUnexisting(command.screen)
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {

        // The animations are given in the order enter, exit, pop enter, pop exit. A slide-in
        // screen slides in and slides out when popped, while the screen under it fades.
        when (nextFragment) {
            is SlideInScreen -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out
                )
            }

            is FadeInScreen -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }
            else -> {
                super.setupFragmentTransaction(
                    screen,
                    fragmentTransaction,
                    currentFragment,
                    nextFragment
                )
            }
        }
    }
}
