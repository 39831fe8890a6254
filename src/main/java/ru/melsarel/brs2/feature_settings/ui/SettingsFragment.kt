/*
 * Settings screen that shows a list of settings from SettingsViewModel and turns the view model's
 * one-off events into UI actions. Both flows are collected through observeOnLifecycle. uiState
 * feeds the list adapter and the loading indicator. eventState opens dialogs, pickers, toasts, the
 * OTP dialog or an app restart. User choices in the theme and colour pickers go back to the view
 * model, so data runs in a loop from view model to UI and back.
 */
package ru.melsarel.brs2.feature_settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_settings.databinding.LayoutSelectThemeColorBinding
import ru.melsarel.brs2.feature_settings.databinding.SettingsLayoutBinding
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.model.SelectColorItem
import ru.melsarel.brs2.feature_settings.model.SelectThemeItem
import ru.melsarel.brs2.feature_settings.model.ui.SettingsState
import ru.melsarel.brs2.feature_settings.model.ui.SettingsUiEvents
import ru.melsarel.brs2.feature_settings.presenter.SettingsViewModel
import ru.melsarel.brs2.feature_settings.ui.adapter.SettingsListAdapter
import ru.melsarel.brs2.feature_settings.ui.adapter.ThemeColorsAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.selector_popup.SelectPopup
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.pxToDp
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemVerticalOffsets

class SettingsFragment : Fragment() {

    @Inject
    internal lateinit var settingsViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy, so the factory is read only on first access; that access must come after injection in
     * onCreate, or the lateinit factory throws.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, settingsViewModelFactory)[SettingsViewModel::class.java]
    }

    private var _binding: SettingsLayoutBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroy, when _binding is null.
     */
    private val binding get() = _binding!!

    private val settingsAdapter: SettingsListAdapter by lazy {
        SettingsListAdapter()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors start before the list is set up, so the first state may reach the
        // adapter before initUI attaches it to the RecyclerView.
        observeUIState()
        observeEvents()
        initUI()
    }


    private fun initUI() = with(binding) {
        appToolbarSettings.toolbarTitle.text =
            getString(ru.melsarel.brs2.utils.R.string.application)
        appToolbarSettings.toolbar.setNavigationButton(activity = requireActivity())
        recyclerSettingsList.adapter = settingsAdapter
        recyclerSettingsList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The two values are converted by pxToDp before reaching the vertical offset decoration.
        recyclerSettingsList.addItemVerticalOffsets(
            pxToDp(8f),
            pxToDp(12f)
        )
        recyclerSettingsList.setOnScrollAppbarElevation(appToolbarSettings.appbar)
        // Turns off change animations so that resubmitted items do not flash when their content
        // updates.
        recyclerSettingsList.removeSupportsChangeAnimationsInDefaultAnimator()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the viewModel access on the next line, because the lazy
        // delegate needs settingsViewModelFactory.
        SettingsComponentHolder.component.inject(this)
        // Loads the settings list once per fragment creation, passing the app's own version name,
        // which is read from the package manager with no flags.
        viewModel.getListOfSettings(
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            ).versionName.orEmpty()
        )
    }


    private fun observeEvents() {
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is SettingsUiEvents.Dialog -> showDialog(data.dialog)
                    is SettingsUiEvents.Toast -> toastShort(data.message)
                    is SettingsUiEvents.ThemeSelector -> showThemeSelectorPopup(data.items)
                    is SettingsUiEvents.ThemeColorSelector -> showThemeColorsSelector(data.colors)
                    is SettingsUiEvents.OtpData -> showOtpDialog(data)
                    is SettingsUiEvents.RestartAppEvent -> restartAppIntent()
                    SettingsUiEvents.None, null -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect {
                updateUi(it)
            }
        }
    }

    private fun updateUi(state: SettingsState) {
        showLoading(state.isLoading)
        settingsAdapter.submitList(state.settings)

    }

    private fun showThemeSelectorPopup(items: List<SelectThemeItem>) {
        // The popup reports the chosen position, which is mapped back to the theme mode at that
        // index of the same list.
        SelectPopup(
            requireContext(),
            { index ->
                viewModel.changeTheme(items[index].themeMode)
            }).apply {
            setTitle(null)
            // If no item is selected, indexOfFirst passes -1.
            setFilterSelected(items.indexOfFirst { it.isSelected })
            setFilters(items.map { it.item })
        }.showPopUp(binding.recyclerSettingsList, true)
    }

    private fun showThemeColorsSelector(items: List<SelectColorItem>) {
        // Declared before the adapter so the click lambda can capture it; it is assigned only
        // after the adapter is built.
        var dialog: MaterialDialog? = null
        // This local binding shadows the fragment's binding inside this method.
        val binding = LayoutSelectThemeColorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.rvColors.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.rvColors.adapter = ThemeColorsAdapter { color ->
            dialog?.onDismiss {
                viewModel.updateThemeColor(requireActivity(), color)
            }
            dialog?.dismiss()
        }.apply {
            submitList(items)
        }
        dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = binding.root)
            .cornerRadius(12f)
        dialog.show()
    }

    private fun showOtpDialog(event: SettingsUiEvents.OtpData) {
        // The Provider supplies an OtpDialog for each event, and it is set up with the activity's
        // fragment manager and the event's URL, OTP id and confirm type.
        otpDialog
            .get()
            .init(
                requireActivity().supportFragmentManager,
                event.url,
                event.otp.otpId,
                event.otp.confirmType
            )
            .also {
                // The view model is handed over as the resend callback, so resend requests from
                // the dialog go back to it.
                it.resendOtpCallback(viewModel)
            }
            .show()
    }

    // Relaunches the app from its launcher activity and kills the current process
    private fun restartAppIntent() {
        val launchComponent = requireContext().packageManager
            .getLaunchIntentForPackage(requireContext().packageName)?.component
        // makeRestartActivityTask marks the intent to clear the existing task and start a new one;
        // launchComponent is null if the package has no launcher intent.
        val intent = Intent.makeRestartActivityTask(launchComponent)
        intent.setPackage(requireContext().packageName)
        requireContext().startActivity(intent)
        // Ends the process right after starting the activity, so the relaunch runs in a fresh
        // process.
        Runtime.getRuntime().exit(0)
    }

    override fun onDestroy() {
        // The binding is released here rather than in onDestroyView, so it stays referenced
        // between view destruction and fragment destruction.
        _binding = null
        super.onDestroy()
    }

}
