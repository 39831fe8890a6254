/*
 * Shows a waiting screen: the layout is inflated without attaching it to the container, since the
 * fragment manager adds the returned view itself, and its pleaseWaitView is made visible before
 * the root is returned.
 */
package ru.melsarel.brs2.mobbank.modules.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

class PleaseWaitFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_please_wait, container, false)
        val pleaseWaitView = rootView.findViewById<View>(R.id.pleaseWaitView)
        pleaseWaitView.show()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
