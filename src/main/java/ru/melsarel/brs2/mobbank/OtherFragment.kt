package ru.melsarel.brs2.mobbank

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Inflates its layout, which hosts the More feature's screen, once that feature's component is set up.
 */
class OtherFragment : Fragment(R.layout.fragment_other) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the More feature's component, which the layout's MoreFragment injects from, is set up first
        (requireActivity().application as App).appComponent.featureMoreApi()
    }
}
