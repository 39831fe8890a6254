package ru.melsarel.brs2.mobbank

import androidx.fragment.app.Fragment

/**
 * Only inflates its layout; it holds no logic of its own.
 */
class OtherFragment : Fragment(R.layout.fragment_other)
