/*
 * Inflates its layout and, once the view exists, fills the progress panel: it sets the label text,
 * hides the user name and starts the animation. It keeps no state except the binding, which is
 * cleared in onDestroyView before super.
 */
package ru.melsarel.brs2.feature_sign.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.LoadingFragmentBinding
import ru.melsarel.brs2.utils.gone

/**
 * Placeholder screen of the sign-in flow ("LoadingAuthScreen"): shows the authorization progress
 * panel while the next screen is being chosen.
 */
class LoadingFragment : Fragment() {
    private var _binding: LoadingFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoadingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.progressLayout) {
            // The label is the authorization string with three dots appended, rebuilt each time
            // the view is created.
            text.text = getString(R.string.authorization) + "..."
            userName.gone()
            animationView.playAnimation()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
