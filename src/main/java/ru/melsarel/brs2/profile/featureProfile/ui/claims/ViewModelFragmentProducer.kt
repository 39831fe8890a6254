/*
 * Returns the same fragment it was built with on every call.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
