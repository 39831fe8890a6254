/*
 * Builds and maintains the settings screen. getListOfSettings assembles an ordered list of
 * SettingsCard items on a background dispatcher and publishes it through uiState. Each card's
 * click or switch lambda calls back into a private handler here. Handlers either navigate through
 * the global router, rewrite one card in place by its numeric id, or publish a one-off
 * SettingsUiEvents value through eventState for the screen to show a dialog, selector or OTP step.
 * Handlers look cards up by id in the current state and do nothing when that card is absent. The
 * shopping list switch goes through an OTP request, and the ResendOtpCallback methods either
 * resend that request or reload the switch value.
 */
package ru.melsarel.brs2.feature_settings.presenter

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.core_resource.R
import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_settings.BuildConfig
import ru.melsarel.brs2.feature_settings.domain.CreateReceiptsViewSwitchingUseCase
import ru.melsarel.brs2.feature_settings.domain.GetReceiptsViewIsEnabledUseCase
import ru.melsarel.brs2.feature_settings.model.SelectColorItem
import ru.melsarel.brs2.feature_settings.model.SelectThemeItem
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.feature_settings.model.ui.SettingsState
import ru.melsarel.brs2.feature_settings.model.ui.SettingsUiEvents
import ru.melsarel.brs2.feature_settings.navigation.Screens
import ru.melsarel.brs2.feature_settings.navigation.SettingsNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.uikit.selector_popup.SelectPopupItem
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ResendOtpCallback so the OTP screen can ask it to resend the receipts-view request or
 * report that it closed. The injected use cases, NFC reader, preferences and theme colors are
 * where each card reads its initial value from.
 */
class SettingsViewModel @Inject constructor(
    private val navigation: SettingsNavDependencies,
    private val prefsManager: PrefsManager,
    private val getReceiptsViewIsEnabledUseCase: GetReceiptsViewIsEnabledUseCase,
    private val createReceiptsViewSwitchingUseCase: CreateReceiptsViewSwitchingUseCase,
    private val nfcReader: NfcReader,
    private val themeColors: ThemeColors
) : ViewModel(), ResendOtpCallback {

    /**
     * Holds only the latest one-off event, wrapped in EventData. It starts as None, so collectors
     * get no action until sendEvent runs.
     */
    private val _eventsState = MutableStateFlow(EventData<SettingsUiEvents>(SettingsUiEvents.None))
    val eventState = _eventsState.asStateFlow()
    /**
     * The getter wraps _uiState on each access. Declaring it above _uiState works because the
     * getter only runs after construction.
     */
    val uiState get() = _uiState.asStateFlow()

    private val _uiState = MutableStateFlow(SettingsState.getDefault())
    /**
     * Kept so the new-design dialog's negative action can rebuild the list with the same version
     * text.
     */
    private var versionName = ""

    /**
     * Both use cases get viewModelScope here, before any handler can invoke them, which ties their
     * work to this ViewModel's lifetime.
     */
    init {
        getReceiptsViewIsEnabledUseCase.init(viewModelScope)
        createReceiptsViewSwitchingUseCase.init(viewModelScope)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        return false
    }

    // Re-reads the shopping list switch state once the OTP screen is closed
    override fun onDestroyOTPVerificationFragment() {
        // The result arrives in the callback. Card 112 is rebuilt with switchClicked true only
        // when the result is exactly true, so both null and false turn the switch off. Cards of
        // other types or ids pass through unchanged.
        getReceiptsViewIsEnabledUseCase.invoke(Unit) { result ->
            updateUiState(
                _uiState.value.copy(settings = _uiState.value.settings.map { card ->
                    (card as? SettingsCard.SettingsItemWithSwitch)?.let {
                        if (it.id == 112) {
                            it.copy(switchClicked = result.result == true)
                        } else card
                    } ?: card
                })
            )
        }
    }

    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Resends using whatever the switch currently shows. The outcome goes out through
        // sendEvent in createReceiptsViewSwitching, not through the given callbacks. If card 112
        // is missing, nothing is sent.
        val shoppingListSettings =
            getUiItemById(112) as? SettingsCard.SettingsItemWithSwitch
        shoppingListSettings?.let { settings ->
            createReceiptsViewSwitching(settings.switchClicked)
        }
    }

    private fun createReceiptsViewSwitching(isEnabled: Boolean) {
        // On success it emits OtpData with the receipts-view-switching URL so the screen can start
        // OTP verification. On failure it shows an error dialog with the server's errorStr, or a
        // generic try-later string when errorStr is null.
        createReceiptsViewSwitchingUseCase.invoke(isEnabled) { result ->
            result
                .isSuccess { otp ->
                    sendEvent(
                        SettingsUiEvents.OtpData(
                            url = NetworkOTP.RECEIPTS_VIEW_SWITCHING,
                            otp = otp
                        )
                    )
                }
                .isFailure { exception ->
                    val message =
                        exception.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                    sendEvent(
                        SettingsUiEvents.Dialog(
                            DialogData
                                .get(message)
                                .setErrorTitle()
                        )
                    )
                }
        }
    }

    private fun getThemeItemsList(): List<SelectThemeItem> {
        // Three entries in a fixed order (light, night, automatic), each tied to an
        // AppCompatDelegate night mode.
        return listOf(
            SelectThemeItem(
                item = SelectPopupItem(
                    title = TextData.set(R.string.light_theme),
                    image = ImageData.set(R.drawable.ic_light_them_mode)
                ),
                themeMode = AppCompatDelegate.MODE_NIGHT_NO
            ),
            SelectThemeItem(
                item = SelectPopupItem(
                    title = TextData.set(R.string.night_theme),
                    image = ImageData.set(R.drawable.ic_night_them_mode)
                ),
                themeMode = AppCompatDelegate.MODE_NIGHT_YES
            ),
            SelectThemeItem(
                item = SelectPopupItem(
                    title = TextData.set(R.string.automatically),
                    image = ImageData.set(R.drawable.ic_auto_them_mode)
                ),
                themeMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ),
        ).map {
            // Compared against the stored mode on each call, so at most one item is selected. A
            // stored mode outside these three leaves none selected, and callers then fall back to
            // the automatic title.
            it.copy(isSelected = it.themeMode == prefsManager.themeMode)
        }
    }

    /**
     * Reads the current state and returns the first card with that id, or null.
     */
    private fun getUiItemById(id: Int) = this.uiState.value.settings.find { it.id == id }

    private fun onAboutAppClicked() {
        navigation.globalRouter.navigateTo(Screens.AboutAppScreen())
    }

    private fun onAccessRightsClicked(){
        navigation.globalRouter.navigateTo(Screens.AccessRightsScreen())
    }

    /**
     * Matches the SDK check that adds card 114, the only place this handler is wired.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onAutoUpdateClicked(){
        navigation.globalRouter.navigateTo(Screens.AutoUpdateScreen())
    }



    private fun onNfcScanClicked(isActive: Boolean) {
        // Card 110 exists only if device NFC was on when the list was built. Otherwise the lookup
        // is null and nothing happens.
        val settings =
            getUiItemById(110) as? SettingsCard.SettingsItemWithSwitch
        if (settings != null) {
            // Skips callbacks carrying the value already shown, so nfcReader is told only about
            // real changes.
            if (settings.switchClicked != isActive) {
                updateUiState(
                    uiState.value.copy(
                        settings = uiState.value.settings.map {
                            if (it is SettingsCard.SettingsItemWithSwitch && it.id == 110)
                                it.copy(switchClicked = isActive)
                            else it
                        }
                    )
                )
                nfcReader.setEnabledBySettings(isActive)
            }
        }
    }

    private fun onPaymentNewDesignClicked(isChecked: Boolean){
        // Turning the option on needs confirmation in a dialog, while turning it off saves at once
        // with no dialog.
        if (isChecked) {
            // Declining rebuilds the whole list through getListOfSettings. That rereads
            // isPaymentsNewDesign, so the switch returns to the stored preference.
            sendEvent(
                SettingsUiEvents.Dialog(
                    DialogData(
                        title = R.string.attention.toTextData(),
                        message = R.string.payments_new_design_change_toggle_alert.toTextData(),
                        positiveButton = R.string.action_yes.toTextData(),
                        positiveButtonAction = {
                            prefsManager.setPaymentNewDesign(true)
                            viewModelScope.launch(Dispatchers.Default){
                                // Waits 1000 ms on Dispatchers.Default after saving, then asks the
                                // screen to restart.
                                delay(1000)
                                sendEvent(SettingsUiEvents.RestartAppEvent)
                            }
                        },
                        negativeButton = R.string.action_no.toTextData(),
                        negativeButtonAction = {getListOfSettings(versionName)}
                    )
                )
            )
        }else{
            prefsManager.setPaymentNewDesign(false)
        }
    }

    private fun onReorderPaymentsClicked() {
        navigation.globalRouter.navigateTo(Screens.ReorderPaymentsScreen())
    }

    private fun onReorderProductClicked() {
        navigation.globalRouter.navigateTo(Screens.ReorderProductsScreen())
    }

    private fun onShoppingListClicked(isChecked: Boolean) {
        val settings =
            getUiItemById(112) as? SettingsCard.SettingsItemWithSwitch
        if (settings != null) {
            // The card shows the new value immediately, and then the OTP request starts. When the
            // OTP screen closes, onDestroyOTPVerificationFragment rereads the real state and can
            // flip the switch back.
            if (settings.switchClicked != isChecked) {
                updateUiState(
                    uiState.value.copy(
                        settings = uiState.value.settings.map {
                            if (it is SettingsCard.SettingsItemWithSwitch && it.id == 112)
                                it.copy(switchClicked = isChecked)
                            else it
                        }
                    )
                )
                createReceiptsViewSwitching(isChecked)
            }
        }
    }

    private fun onTotalBalanceClicked() {
        navigation.globalRouter.navigateTo(Screens.TotalBalanceScreen())
    }

    private fun sendEvent(event: SettingsUiEvents) {
        // Replaces the held event, so a new event overwrites one that has not been consumed yet.
        _eventsState.value = EventData(event)
    }

    private fun updateUiState(newState: (SettingsState) -> SettingsState) {
        // Applies the transform to the current value, then delegates to the overload that takes a
        // SettingsState.
        updateUiState(newState(_uiState.value))
    }

    fun changeTheme(themeMode: Int) {
        // Passing the mode that is already stored does nothing.
        if (themeMode != prefsManager.themeMode) {
            // Saving before the rebuild matters because getThemeItemsList reads
            // prefsManager.themeMode. For example, passing MODE_NIGHT_YES selects the night item,
            // so card 106 shows the night_theme title.
            prefsManager.setThemeMode(themeMode)
            AppCompatDelegate.setDefaultNightMode(themeMode)
            val list = uiState.value.settings.map {
                (it as? SettingsCard.SettingsItemWithEndLineText)?.let {
                    if (it.id == 106)
                        it.copy(
                            endLineText = getThemeItemsList().find { it.isSelected }?.item?.title
                                ?: TextData.set(R.string.automatically)
                        )
                    else it
                } ?: it
            }
            updateUiState(uiState.value.copy(settings = list))
        }
    }

    internal fun getListOfSettings(
        versionName: String
    ) {
        // Runs on Dispatchers.Default, so the use case run and reader queries below stay off the
        // main thread. The list is published only once, at the end.
        viewModelScope.launch(Dispatchers.Default) {
            this@SettingsViewModel.versionName = versionName
            // The order of the add calls is the display order. Ids are not in sequence; 112 sits
            // between 108 and 109.
            val list: ArrayList<SettingsCard> = ArrayList()
            list.add(
                SettingsCard.Header(
                    title = TextData.set(R.string.products_and_sections),
                    id = 101
                )
            )
            list.add(
                SettingsCard.SettingsItem(
                    id = 102,
                    title = TextData.set(R.string.change_order_products),
                    icon = ImageData.set(R.drawable.ic_settings_reorder_products),
                    onClick = { onReorderProductClicked() }
                )
            )
            list.add(
                SettingsCard.SettingsItem(
                    id = 103,
                    title = TextData.set(R.string.change_order_sections),
                    icon = ImageData.set(R.drawable.ic_settings_reorder_sections),
                    descriptionText = TextData.set(R.string.change_order_sections_description),
                    onClick = { onReorderPaymentsClicked() }
                )
            )
            list.add(
                SettingsCard.SettingsItem(
                    id = 104,
                    title = TextData.set(R.string.all_available),
                    icon = ImageData.set(R.drawable.ic_settings_all_available),
                    descriptionText = TextData.set(R.string.all_available_description),
                    onClick = { onTotalBalanceClicked() }
                )
            )
            list.add(
                SettingsCard.Header(
                    title = TextData.set(R.string.application_design),
                    id = 105
                )
            )
            list.add(
                SettingsCard.SettingsItemWithEndLineText(
                    id = 106,
                    title = TextData.set(R.string.design),
                    icon = ImageData.set(R.drawable.ic_settings_design),
                    endLineText = getThemeItemsList().find { it.isSelected }?.item?.title
                        ?: TextData.set(R.string.automatically),
                    onClick = { sendEvent(SettingsUiEvents.ThemeSelector(getThemeItemsList())) }
                )
            )
            // Captured once per build, and the click lambda marks the color equal to this snapshot
            // as selected.
            val selectedColor = themeColors.themeColor
            list.add(
                SettingsCard.SettingsItemWithEndIcon(
                    id = 107,
                    title = TextData.set(R.string.color_accent),
                    icon = ImageData.set(R.drawable.ic_settings_color_accent),
                    endIcon = ImageData.set(selectedColor.id),
                    onClick = {
                        val colorsList = ThemeColors.getColors().map { color ->
                            SelectColorItem(
                                isSelected = color == selectedColor,
                                color = color,
                                image = ImageData.set(color.id)
                            )
                        }
                        sendEvent(SettingsUiEvents.ThemeColorSelector(colorsList))
                    }
                )
            )
            list.add(
                SettingsCard.Header(
                    title = TextData.set(R.string.service_settings),
                    id = 108
                )
            )
            // The initial switch value comes from the synchronous run call, and only an exact true
            // result turns it on.
            list.add(
                SettingsCard.SettingsItemWithSwitch(
                    id = 112,
                    title = TextData.set(R.string.display_shopping_list),
                    icon = ImageData.set(R.drawable.ic_settings_shopping_list),
                    switchClicked = getReceiptsViewIsEnabledUseCase.run(Unit).result == true,
                    switchChecked = { isChecked -> onShoppingListClicked(isChecked) }
                )
            )
            list.add(
                SettingsCard.SettingsItem(
                    id = 109,
                    title = TextData.set(R.string.about_app),
                    icon = ImageData.set(R.drawable.ic_lamp),
                    descriptionText = TextData.set(R.string.version, versionName),
                    onClick = { onAboutAppClicked() }
                )
            )
            // The NFC card is added only when NFC is on at device level. This is why
            // onNfcScanClicked can find no card 110.
            if(nfcReader.isNfcEnabledOnDevice()){
                list.add(
                    SettingsCard.SettingsItemWithSwitch(
                        id = 110,
                        title = TextData.set(R.string.scan_nfc),
                        icon = ImageData.set(R.drawable.ic_settings_nfc),
                        descriptionText = TextData.set(R.string.scan_nfc_description),
                        switchClicked = nfcReader.isNfcEnabledBySettings(),
                        switchChecked = {
                            onNfcScanClicked(it)
                        }
                    )
                )
            }
            list.add(
                SettingsCard.SettingsItem(
                    id = 111,
                    title = TextData.set(R.string.access_rights),
                    icon = ImageData.set(R.drawable.ic_settings_access_rights),
                    onClick = { onAccessRightsClicked() }
                )
            )
            // Card 114 is added only on Android O and above, matching @RequiresApi on
            // onAutoUpdateClicked.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                list.add(
                    SettingsCard.SettingsItem(
                        id = 114,
                        title = TextData.set(R.string.app_update),
                        icon = ImageData.set(R.drawable.ic_payment_new_settings_icon),
                        onClick = { onAutoUpdateClicked() }
                    )
                )
            }
            // Shown in any build type whose name does not contain "release".
            if(!BuildConfig.BUILD_TYPE.contains("release")){
                list.add(SettingsCard.SettingsItemWithSwitch(
                    id = 113,
                    title = TextData.set(R.string.payments_new_design_settings_text),
                    icon = ImageData.set(R.drawable.ic_payment_new_settings_icon),
                    switchClicked = prefsManager.isPaymentsNewDesign(),
                    switchChecked = {
                        onPaymentNewDesignClicked(it)
                    }
                ))
            }

            // Same build-type condition as above. The switch writes the preference directly, with
            // no dialog and no UI-state update.
            if(!BuildConfig.BUILD_TYPE.contains("release")){
                list.add(SettingsCard.SettingsItemWithSwitch(
                    id = 115,
                    title = TextData.set(R.string.use_def_certs),
                    icon = ImageData.set(R.drawable.ic_payment_new_settings_icon),
                    switchClicked = prefsManager.useDefaultCerts,
                    switchChecked = {
                        prefsManager.setUseDefaultCerts(it)
                    }
                ))
            }

            // Replaces the whole list and clears isLoading. Any earlier per-card edits are
            // overwritten by values reread from their sources.
            updateUiState(uiState.value.copy(settings = list, isLoading = false))
        }
    }

    fun updateThemeColor(activity: Activity, color: ThemeColors.Color) {
        // Picking the current color does nothing. A new color is saved through themeColors with
        // the activity, and only then does card 107 get the new end icon, if that card is present.
        if (color != themeColors.themeColor) {
            themeColors.setNewThemeColor(activity, color)
            val colorItem = getUiItemById(107) as? SettingsCard.SettingsItemWithEndIcon
            if (colorItem != null)
                updateUiState(
                    uiState.value.copy(
                        settings = uiState.value.settings.map {
                            (it as? SettingsCard.SettingsItemWithEndIcon)?.let {
                                if (it.id == 107) it.copy(endIcon = ImageData.set(color.id))
                                else it
                            } ?: it
                        }
                    )
                )
        }
    }

    private fun updateUiState(newState: SettingsState) {
        // Every state change in this class ends here and goes through the set helper.
        _uiState.set(newState)
    }

}
