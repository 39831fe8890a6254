/*
 * Shows a read-only list of recent sign-ins, loaded and held by ActivitiesViewModel. The fragment
 * collects uiState while started. Each state shows exactly one of three panels: the loading view,
 * the content card with the list, or the error panel. The error panel is filled by the bind
 * extension declared in DevicesFragment.kt. There are no events and no arguments.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentActivitiesBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control.UiState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.ActivitiesViewModel
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.adapter.DevicesControlAdapter
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showInstant

/**
 * Recent sign-ins to the account: device, time, address, country, and whether still online.
 */
class ActivitiesFragment : Fragment() {

    private var _binding: FragmentActivitiesBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because the injected factory exists only after inject in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ActivitiesViewModel::class.java]
    }

    /**
     * Created once per fragment, so it outlives view recreation; it is detached in onDestroyView.
     */
    private val adapter = DevicesControlAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecuritySettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarDevicesSettings.toolbarTitle.text = getString(R.string.activities)
        binding.toolbarDevicesSettings.toolbar.setNavigationButton(activity = requireActivity())
        binding.rvItems.adapter = adapter
        // Collection is tied to the view lifecycle and pauses below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::updateUI)
        }
    }

    /**
     * Loading and UI hide the error panel directly, while Error relies on bind to show it.
     */
    private fun updateUI(state: UiState) = with(binding) {
        when (state) {
            UiState.Loading -> {
                loadingViewDevicesSettings.root.showInstant()
                errorDevicesSettings.errorPanel.goneInstant()
                cvContent.goneInstant()
            }
            is UiState.UI -> {
                loadingViewDevicesSettings.root.goneInstant()
                errorDevicesSettings.errorPanel.goneInstant()
                cvContent.showInstant()
                // The new list is diffed against the previous one with
                // DevicesControlAdapter.Callback.
                adapter.submitList(state.list)
            }
            is UiState.Error -> {
                loadingViewDevicesSettings.root.goneInstant()
                cvContent.goneInstant()
                errorDevicesSettings.bind(state)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching releases the adapter's link to the destroyed RecyclerView, since the adapter
        // lives as long as the fragment.
        binding.rvItems.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
