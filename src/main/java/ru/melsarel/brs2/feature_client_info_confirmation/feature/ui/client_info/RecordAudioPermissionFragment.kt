/*
 * Shows a full-height bottom sheet asking for the microphone permission and closes once it is
 * held. The allow button records the current rationale state and then launches the system request.
 * The result dismisses the sheet when granted, or opens app settings when rationale is off both
 * before and after the request. onResume rechecks the permission, so a grant made in settings also
 * closes the sheet. Each dismissal asks the view model to navigate to the main screen, except
 * dismissals caused by a configuration change.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.FragmentRecordAudioPermissionBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationComponentHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.RecordAudioPermissionViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getFullHeightDialog
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toSettings

class RecordAudioPermissionFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentRecordAudioPermissionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Rationale state captured just before the request is launched, compared in the result
     * callback with the state afterwards.
     */
    private var shouldShowRequestPermissionRationaleBeforeCheck = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getTheme(): Int =
        R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground


    /**
     * Lazy so the factory is read only after injection in onCreate has set it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecordAudioPermissionViewModel::class.java]
    }
    private fun initUi() {
        binding.buttonAllow.onSafeClick { requestPermission() }
        binding.buttonClose.onSafeClick { dismiss() }
        binding.tvLater.onSafeClick { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClientInfoConfirmationComponentHolder.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        getFullHeightDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRecordAudioPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A configuration change such as rotation also dismisses the dialog; navigating then would
        // leave the screen while the sheet is being recreated.
        if (activity?.isChangingConfigurations != true) {
            viewModel.navigateToMainScreen()
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from app settings after granting the permission there.
        if (requireContext().isGranted(Manifest.permission.RECORD_AUDIO)) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    // region Permissions
    private val permissionAudioRecord = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        when {
            // The launcher is registered as a property initializer, so registration happens before
            // the fragment starts, as the Activity Result API requires.
            isGranted -> {
                dismiss()
            }
            // Permission is permanently denied, so the system dialog won't appear: open app settings
            !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) &&
                    !shouldShowRequestPermissionRationaleBeforeCheck -> {
                requireActivity().toSettings()
            }
        }
    }

    private fun requestPermission() {
        // For example, false here and false in the callback opens settings; true here with false
        // afterwards does not.
        shouldShowRequestPermissionRationaleBeforeCheck =
            shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        permissionAudioRecord.launch(Manifest.permission.RECORD_AUDIO)
    }
    // endregion
}
