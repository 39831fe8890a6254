/*
 * Shows a settings screen with four rows (camera, notifications, contacts and fine location), each
 * with a status badge for whether that runtime permission is granted. When the view is created,
 * the fragment reads the current grants from the context and passes them to the view model's init.
 * It then collects the view model's uiState and repaints every badge through bindPermission.
 * Tapping a row starts the launcher that checkPermission registered for it at construction. A
 * grant calls the matching view-model change method, and a denial opens a dialog. The view model
 * is built lazily from the injected factory, so injection in onCreate must come before its first
 * use.
 */
package ru.melsarel.brs2.feature_settings.ui.access_rights

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.feature_settings.databinding.FragmentAccessRightsBinding
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoDescriptionIconStatusItemBinding
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.model.ui.access_rights.AccessRightsUiModel
import ru.melsarel.brs2.feature_settings.presenter.access_rights.AccessRightsViewModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.toTextData

class AccessRightsFragment : Fragment(), SlideInScreen {
    private var _binding: FragmentAccessRightsBinding? = null
    /**
     * Throws if touched outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only injected in onCreate, and a plain initializer would
     * run at construction while the lateinit is still unset.
     */
    private val viewModel: AccessRightsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccessRightsViewModel::class.java]
    }

    /**
     * The launchers are registered in field initializers, so registration happens while the
     * fragment is being constructed, which is before it is created, as registerForActivityResult
     * requires. The launch reference points back to the method that relaunches this same launcher,
     * and the dialog uses it as its retry.
     */
    private val permissionCamera = checkPermission(
        actionGranted = {
            viewModel.changeCameraAccess()
        },
        textMessageAlert = R.string.camera_permission_description,
        permission = Manifest.permission.CAMERA,
        launch = ::getPermissionCamera,
    )

    /**
     * The annotation only marks the field for API checks; the initializer still runs at
     * construction on every API level. Actual launches are guarded by the SDK check in the
     * notifications click listener.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val permissionNotification = checkPermission(
        actionGranted = {
            viewModel.changeNotificationAccess()
        },
        textMessageAlert = R.string.open_push_toggle_hint,
        permission = Manifest.permission.POST_NOTIFICATIONS,
        launch = ::getPermissionNotification,
    )

    private val permissionContacts = checkPermission(
        actionGranted = {
            viewModel.changeContactsAccess()
        },
        textMessageAlert = R.string.contacts_request_permission_description,
        permission = Manifest.permission.READ_CONTACTS,
        launch = ::getPermissionContacts,
    )

    private val permissionLocation = checkPermission(
        actionGranted = {
            viewModel.changeLocationAccess()
        },
        textMessageAlert = R.string.location_permission_description,
        permission = Manifest.permission.ACCESS_FINE_LOCATION,
        launch = ::getPermissionLocation,
    )

    // Регистрирует запрос разрешения и обрабатывает результат.
    // При отказе показывает диалог: переход в настройки или повторный запрос, если нужно пояснение
    private fun checkPermission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        permission: String,
        launch: () -> Unit,
    ) = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) actionGranted()
        else if (!shouldShowRequestPermissionRationale(permission)) {
            // After a denial, a false rationale flag means the system will no longer show the
            // prompt, so the dialog uses its defaults: a Settings button that opens the app's
            // system settings.
            alertPermissionCall(textMessageAlert)
        } else {
            // A true rationale flag means asking again is still allowed, so the positive button
            // reads OK and reruns the same permission request.
            alertPermissionCall(textMessageAlert, getString(ru.melsarel.brs2.utils.R.string.action_ok), launch)
        }
    }

    // Запрос доступа к камере
    private fun getPermissionCamera() {
        permissionCamera.launch(Manifest.permission.CAMERA)
    }

    // Запрос доступа к контактам
    private fun getPermissionContacts() {
        permissionContacts.launch(Manifest.permission.READ_CONTACTS)
    }

    // Запрос доступа к геолокации
    private fun getPermissionLocation() {
        permissionLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    // Запрос доступа к пуш-уведомлениям
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getPermissionNotification() {
        permissionNotification.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The negative button is always Cancel and has no action. Only the positive button's text and
     * action vary between the settings and retry variants.
     */
    private fun alertPermissionCall(
        @StringRes messageId: Int,
        positiveText: String = getString(ru.melsarel.brs2.utils.R.string.action_settings),
        onSettingsClick: () -> Unit = { requireActivity().toSettings() },
    ) {
        showDialog(
            DialogData(
                message = TextData.set(messageId),
                positiveButton = positiveText.toTextData(),
                negativeButton = TextData.set(ru.melsarel.brs2.utils.R.string.action_cancel),
                positiveButtonAction = onSettingsClick
            )
        )
    }

    // Отображение статуса разрешения (предоставлен или нет)
    private fun bindPermission(
        layout: LayoutSettingsInfoDescriptionIconStatusItemBinding,
        permissionAccess: Boolean,
    ) {
        // Устанавливаем текст и фон статуса
        layout.tvStatus.setText(if (permissionAccess) R.string.action_ready else R.string.allow)
        // A granted permission shows the ready text on green, and anything else shows the allow
        // text on yellow.
        layout.tvStatus.setBackgroundResource(
            if (permissionAccess) R.drawable.rounded_text_background_green else R.drawable.rounded_text_background_yellow
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated first touches viewModel, otherwise the lazy initializer
        // reads an uninitialized viewModelFactory.
        SettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAccessRightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Grants are re-read every time the view is created, so the screen reflects changes made
        // in system settings once the view is rebuilt. Below API 33, notifications are reported as
        // granted because there is no runtime notification permission to check.
        viewModel.init(
            hasCameraAccess = requireContext().isGranted(Manifest.permission.CAMERA),
            hasNotificationAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireContext().isGranted(Manifest.permission.POST_NOTIFICATIONS)
            else true,
            hasContactsAccess = requireContext().isGranted(Manifest.permission.READ_CONTACTS),
            hasLocationAccess = requireContext().isGranted(Manifest.permission.ACCESS_FINE_LOCATION),
        )
        initViews()
        observeUiState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views. Any later binding
        // access throws instead of touching stale views.
        _binding = null
    }

    // Инициализация View
    private fun initViews() {
        binding.accessRightsToolbar.toolbar.onBackPressed(requireActivity())
        binding.accessRightsToolbar.toolbarTitle.setText(R.string.access_rights)

        // Камера
        binding.layoutCamera.ivIcon.setImageResource(R.drawable.ic_camera)
        binding.layoutCamera.tvTitle.setText(R.string.camera)
        binding.layoutCamera.tvDescription.setText(R.string.camera_permission_description)
        // Per-row debounce: a tap is accepted only if uptime exceeds the last accepted tap by more
        // than 250 ms. For example, with an accepted tap at 1000, a tap at 1200 is ignored (1200 >
        // 1250 is false) and a tap at 1251 is accepted. The timestamp is local to this call, so it
        // resets whenever the view is recreated.
        var cameraClickTime = 0L
        binding.layoutCamera.root.setOnClickListener {
            if (SystemClock.uptimeMillis() > cameraClickTime + 250) {
                cameraClickTime = SystemClock.uptimeMillis()
                getPermissionCamera()
            }
        }
        // Пуш-уведомления
        binding.layoutNotifications.ivIcon.setImageResource(R.drawable.ic_notifications)
        binding.layoutNotifications.tvTitle.setText(R.string.title_notification)
        binding.layoutNotifications.tvDescription.setText(R.string.notification_permission_description)
        var notificationsClickTime = 0L
        binding.layoutNotifications.root.setOnClickListener {
            if (SystemClock.uptimeMillis() > notificationsClickTime + 250) {
                notificationsClickTime = SystemClock.uptimeMillis()
                // On older APIs the tap is consumed and the debounce timestamp is updated, but no
                // request is made, since notifications already count as granted there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getPermissionNotification()
                }
            }
        }
        // Контакты
        binding.layoutContacts.ivIcon.setImageResource(R.drawable.ic_contacts_circle)
        binding.layoutContacts.tvTitle.setText(R.string.contacts)
        binding.layoutContacts.tvDescription.setText(R.string.contacts_permission_description)
        var contactsClickTime = 0L
        binding.layoutContacts.root.setOnClickListener {
            if (SystemClock.uptimeMillis() > contactsClickTime + 250) {
                contactsClickTime = SystemClock.uptimeMillis()
                getPermissionContacts()
            }
        }
        // Геолокация
        binding.layoutLocation.ivIcon.setImageResource(R.drawable.ic_location)
        binding.layoutLocation.tvTitle.setText(R.string.location_permission_title)
        binding.layoutLocation.tvDescription.setText(R.string.location_permission_description)
        var locationClickTime = 0L
        binding.layoutLocation.root.setOnClickListener {
            if (SystemClock.uptimeMillis() > locationClickTime + 250) {
                locationClickTime = SystemClock.uptimeMillis()
                getPermissionLocation()
            }
        }
    }

    private fun observeUiState() {
        observeOnLifecycle {
            // Each emitted model repaints all four rows at once, so a change to one permission
            // also rebinds the other three with their current values.
            viewModel.uiState.collect { uiModel ->
                updateUi(uiModel)
            }
        }
    }

    /**
     * Called from the uiState collector, so it relies on the binding still being set whenever an
     * emission arrives.
     */
    private fun updateUi(uiModel: AccessRightsUiModel) {
        bindPermission(binding.layoutCamera, uiModel.hasCameraAccess)
        bindPermission(binding.layoutNotifications, uiModel.hasNotificationAccess)
        bindPermission(binding.layoutContacts, uiModel.hasContactsAccess)
        bindPermission(binding.layoutLocation, uiModel.hasLocationAccess)
    }
}
