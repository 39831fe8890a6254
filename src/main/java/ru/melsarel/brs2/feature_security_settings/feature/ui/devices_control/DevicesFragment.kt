/*
 * Shows the devices bound to the account in a list driven by DevicesViewModel. The states are the
 * same as on the activities screen: loading, list or error. Here the list itself is hidden on
 * loading and on error, not a card around it. A second collector handles toast events while the
 * screen is resumed. Unbinding starts from a device row's click lambda, built by the view model.
 * The error-panel bind extension in this file is shared with ActivitiesFragment.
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
import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentDevicesBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control.UiState
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.DevicesViewModel
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.adapter.DevicesControlAdapter
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort

/**
 * Devices bound to the account, this one first; any of them can be unbound.
 */
class DevicesFragment : Fragment() {

    private var _binding: FragmentDevicesBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because the injected factory exists only after inject in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DevicesViewModel::class.java]
    }

    /**
     * Created once per fragment and detached from the list in onDestroyView.
     */
    private val adapter = DevicesControlAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecuritySettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarDevicesSettings.toolbarTitle.text = getString(R.string.devices_control)
        binding.toolbarDevicesSettings.toolbar.setNavigationButton(activity = requireActivity())
        binding.rvItems.adapter = adapter
        // State is rendered while the screen is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(::updateUI)
        }
        // Toasts are collected only while resumed, separately from state, so they are not shown on
        // a paused screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is EventState.Toast -> toastShort(it.message)
                    // Both an empty event and a null value are ignored.
                    EventState.None, null -> Unit
                }
            }
        }
    }

    /**
     * Exactly one of the loading view, the list or the error panel is left visible after each
     * state.
     */
    private fun updateUI(state: UiState) = with(binding) {
        when (state) {
            UiState.Loading -> {
                loadingViewDevicesSettings.root.showInstant()
                errorDevicesSettings.errorPanel.goneInstant()
                rvItems.goneInstant()
            }
            is UiState.UI -> {
                loadingViewDevicesSettings.root.goneInstant()
                errorDevicesSettings.errorPanel.goneInstant()
                rvItems.showInstant()
                // Diffs keep device rows matched by bindId, so removing one device only animates
                // that row.
                adapter.submitList(state.list)
            }
            is UiState.Error -> {
                loadingViewDevicesSettings.root.goneInstant()
                rvItems.goneInstant()
                errorDevicesSettings.bind(state)
            }
        }
    }

    override fun onDestroyView() {
        // Detaching releases the adapter's link to the destroyed RecyclerView.
        binding.rvItems.adapter = null
        _binding = null
        super.onDestroyView()
    }
}

/**
 * Shows the error panel with the message and its two actions (back and retry).
 */
internal fun ErrorPanelPadding16dpBinding.bind(error: UiState.Error) {
    // The panel is made visible here, so callers only hide the other views.
    errorPanel.showInstant()
    errorContent.errorMessage.setText(error.message)
    errorContent.errorActionLeft.setText(error.textLeftButton)
    // Listeners are replaced on every bind, so only the latest error's actions run.
    errorContent.errorActionLeft.setOnClickListener { error.actionLeftButton() }
    errorContent.errorActionRight.setText(error.textRightButton)
    errorContent.errorActionRight.setOnClickListener { error.actionRightButton() }
}
