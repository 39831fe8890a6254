/*
 * Shows the About screen: inflates its view binding, sets the toolbar title and navigation button,
 * and fills the version line from this app's installed package info. initUI runs from
 * onViewCreated, after onCreateView has set the binding.
 */
package ru.melsarel.brs2.feature_settings.ui.about_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.feature_settings.databinding.FragmentAboutAppBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.setNavigationButton

class AboutAppFragment : Fragment() {
    private var _binding: FragmentAboutAppBinding? = null
    /**
     * Non-null access that throws if read before onCreateView or after onDestroyView, since
     * _binding is null outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the reference keeps the fragment from holding the destroyed view hierarchy
        // while it outlives its view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Silences the deprecation warning on the two-argument getPackageInfo call below.
     */
    @Suppress("DEPRECATION")
    private fun initUI(){
        binding.appToolbarAboutApp.toolbarTitle.text = getString(R.string.about_app)
        binding.appToolbarAboutApp.toolbar.setNavigationButton(activity = requireActivity())

        binding.tvVersion.text = getString(R.string.version, requireContext()
            .packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName)
    }
}
