/*
 * Shows the app-update settings screen, with a switch that turns automatic updates on or off and a
 * row that chooses between the Wi-Fi-only and any-network update methods. Dependencies are
 * injected in onCreate, the view model is built lazily from the injected factory, and the host
 * activity is passed to it as a listener. User actions go to the view model's setters, and the
 * collected view state writes the switch and the method label back. Turning the switch on needs
 * the install-unknown-apps permission, and the result of the settings page decides the final
 * value.
 */
package ru.melsarel.brs2.feature_settings.ui.auto_update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.feature_settings.databinding.FragmentAutoUpdateBinding
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.presenter.auto_update.AutoUpdateViewModel
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.auto_update.AutoUpdateChangedListener
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialogBottomSheet
import ru.melsarel.brs2.utils.toTextData

/**
 * canRequestPackageInstalls and ACTION_MANAGE_UNKNOWN_APP_SOURCES exist only from API 26, so the
 * whole class is limited to that level.
 */
@RequiresApi(Build.VERSION_CODES.O)
class AutoUpdateFragment : BaseFragment<FragmentAutoUpdateBinding>(FragmentAutoUpdateBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is first read after injection in onCreate; touching viewModel earlier
     * would hit the uninitialized lateinit factory.
     */
    val viewModel: AutoUpdateViewModel by lazy { ViewModelProvider(this, viewModelFactory)[AutoUpdateViewModel::class.java] }

    override fun initViews() {
        binding.autoUpdateToolbar.toolbarTitle.setText(R.string.app_update)
        binding.autoUpdateToolbar.toolbar.onBackPressed(requireActivity())
        binding.layoutUpdateAvailable.tvDescription.setText(R.string.auto_update)
        binding.layoutUpdateMethod.tvDescription.setText(R.string.app_update_method)
        binding.layoutUpdateAvailable.switchItem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The enabled value is sent to the view model only while the permission is already
                // granted.
                if (requireActivity().packageManager.canRequestPackageInstalls()) {
                    viewModel.setIsUpdateAvailable(true)
                } else {
                    // Unchecking here fires this listener again with isChecked false, so
                    // setIsUpdateAvailable(false) is also sent.
                    binding.layoutUpdateAvailable.switchItem.isChecked = false
                    showDialogBottomSheet(DialogData(message = R.string.auto_update_info.toTextData(), positiveButton = R.string.continue_action.toTextData(),
                        positiveButtonAction = {
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                                // The package URI opens the settings page for this app only
                                // instead of the full list.
                                data = Uri.parse("package:${requireActivity().packageName}")
                            }
                            installPermissionResult.launch(intent)
                        }))
                }
            } else {
                viewModel.setIsUpdateAvailable(false)
            }
        }
        binding.layoutUpdateMethod.root.setOnClickListener (object : View.OnClickListener {
            // Kept inside this listener object, so the tap window applies only to this row.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // ignore repeated taps within 250 ms
                if (SystemClock.uptimeMillis() <= lastClickTime + 250) return
                // Only accepted taps move the mark. For example, a tap at 1000 is accepted, 1200
                // is ignored because it is at most 1250, and 1300 opens the sheet.
                lastClickTime = SystemClock.uptimeMillis()
                SelectorBottomSheet()
                    .addItem(ItemForSelectorBS.Text(
                        title = TextData.set(R.string.app_update_method_wifi),
                        clickListener = { viewModel.setOnlyWiFi(true) }))
                    .addItem(ItemForSelectorBS.Text(
                        title = TextData.set(R.string.app_update_method_all),
                        clickListener = { viewModel.setOnlyWiFi(false) }))
                    .setTitle(null)
                    .changeType(IosSelector(this@AutoUpdateFragment))
                    .build(requireContext()).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsComponentHolder.component.inject(this)
        // The safe cast leaves the listener null when the host activity does not implement
        // AutoUpdateChangedListener.
        viewModel.autoUpdateChangedListener = requireActivity() as? AutoUpdateChangedListener
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { viewState ->
                binding.layoutUpdateAvailable.switchItem.isChecked = viewState.isAvailable
                binding.layoutUpdateMethod.tvInfo.setText(viewState.updateMethod)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts. The result code
     * is ignored, and the permission is read again instead.
     */
    private val installPermissionResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (requireActivity().packageManager.canRequestPackageInstalls()) {
            viewModel.setIsUpdateAvailable(true)
        } else {
            viewModel.setIsUpdateAvailable(false)
        }
    }
}
