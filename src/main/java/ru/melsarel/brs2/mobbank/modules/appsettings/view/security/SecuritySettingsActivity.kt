/*
 * Drives a settings screen that picks how a locked session is unlocked (graphic key, digital code
 * or biometrics) and how operations are confirmed (push codes or an MB code), and also shows
 * push-notification and last-login state. The unlock switches are handled locally: their listeners
 * write SessionUnlockData through sessionManager and then call showUnlockParamsState, which reads
 * that data back and redraws all three switches. Push and confirmation state go through the
 * presenter, which is injected on the first successful onResume and calls back into
 * showPushSettings, showConfirmationSettings, showPushError and the progress methods. Child
 * screens are started with request codes 200 to 206, and onActivityResult routes results 201 to
 * 206 into sessionManager or the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.CompoundButton

import androidx.biometric.BiometricManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.android.gms.common.GoogleApiAvailability

import kotlinx.android.synthetic.main.activity_security_settings.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.lastlogininfo.domain.LastLoginInfo
import ru.melsarel.brs2.commons.modules.push.domain.model.ConfirmationSettingsData
import ru.melsarel.brs2.commons.modules.push.domain.model.PushStateData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.AppSettingsFacade
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeRegisterActivity
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue

import timber.log.Timber

/**
 * Экран "Безопасность". Настройка входа в приложение и подтверждении операций
 */
class SecuritySettingsActivity(
    private val isLoginRequired: Boolean = true
) : BaseActivity(), SecuritySettingsView {

    /* Утилиты для работы со сканером отпечатков */
    private lateinit var fingerprintUtils: FingerprintUtils

    /**
     * Kept as a field so setPushSettingsState can detach and reattach this same instance when the
     * switch is set from code; only taps by the user then reach changePushNotificationsState.
     */
    private val pushNotificationsListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            changePushNotificationsState(isChecked)
        }
    }

    /**
     * The radio buttons get these listeners only through setCompoundButtonState, so they have no
     * listener until setOperationConfirmationState or resetConfirmationSwitches first runs.
     */
    private lateinit var operationsPushOtpListener: CompoundButton.OnCheckedChangeListener
    private lateinit var operationsMbCodeListener: CompoundButton.OnCheckedChangeListener

    /**
     * Built in initSessionUnlockSwitches and attached at the end of showUnlockParamsState;
     * initSessionUnlockSwitches must run first, or reading these lateinit fields there throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var switchGraphKeyListener: CompoundButton.OnCheckedChangeListener
    private lateinit var switchDigitalCodeListener: CompoundButton.OnCheckedChangeListener
    private lateinit var switchBiometricListener: CompoundButton.OnCheckedChangeListener


    /**
     * Презентер настроек безопасности
     */
    lateinit var presenter: SecuritySettingsPresenter

    /**
     * Returns the constructor value, which is true unless another value is passed when the
     * activity is constructed.
     */
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }


    /**
     * Sets up the toolbar, takes FingerprintUtils from the login-and-unlock component and creates
     * the BiometricManager; biometricManager must be set before showUnlockParamsState, because
     * that call reaches isBiometricSupported.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_settings)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            this.title = "Безопасность"
            setDisplayHomeAsUpEnabled(true)
        }

        fingerprintUtils = brsApplication.appComponent.plusLoginAndUnlockComponent().fingerprintUtils()

        biometricManager = BiometricManager.from(this)

        // Listeners are created before the first redraw because showUnlockParamsState attaches
        // them when it finishes.
        initSessionUnlockSwitches()
        showUnlockParamsState()

        // Here only the push switch gets its listener; the two radio listeners are only created.
        initPushSettings()

        // Request code 200 has no branch in onActivityResult, so its result goes to the
        // superclass.
        callCenterContainer.onClick {
            AppSettingsFacade.showCallCenterSettings(this@SecuritySettingsActivity, 200, null)
        }
    }

    /**
     * If the user component or its app-settings component is missing, the method returns without
     * injecting and without calling presenter.onResume, and the next onResume tries again.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            // Once inject succeeds, isInitialized stays true, so onViewCreate runs once per
            // activity instance while onResume is forwarded on every resume.
            if (!::presenter.isInitialized) {
                val bankUserComponent = this.bankUserComponent
                if (bankUserComponent == null) {
                    return
                }
                val appSettingsComponent = bankUserComponent.getAppSettingsComponent()
                if (appSettingsComponent == null) {
                    return
                }
                appSettingsComponent.inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        // The presenter may never have been injected if onResume returned early, so pause and
        // destroy check isInitialized before forwarding to it.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar home arrow calls exit(), while onUp and onBack both call exitCanceled().
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * см. [BaseActivity.onUp]
     */
    override fun onUp() {
        exitCanceled()
    }

    override fun onBack() {
        exitCanceled()
    }


    /**
     * Настройка переключателей снятия блокировки сесси
     */
    private fun initSessionUnlockSwitches() {
        // Turning the graphic key on clears the digital-code switch without firing it and opens
        // key creation with request 201; the stored unlock data changes only when onActivityResult
        // gets a hash back.
        switchGraphKeyListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // пользователь выбрал установку графического ключа
                    // 1. Сброс выставления цифрового ключа
                    setCompoundButtonState(switchDigitalCode, isChecked = false, listener = switchDigitalCodeListener)
                    // 2. Переход на запуск установки графического ключа
                    authFacade.createNewGraphKey(this@SecuritySettingsActivity, 201, null)
                } else if (!isChecked) {
                    // пользователь убрал блок с сессии с установки графического ключа.
                    // Переводим приложение в состояние без блока сессии, или, если был включен
                    // доступ по отечатку - с доступом по отпечатку
                    val data: SessionUnlockData? = when {
                        // Turning a key off keeps biometrics as the main unlock kind when that
                        // switch is on; for example, graphic key off with biometrics on stores
                        // FINGERPRINT with no hash, and otherwise null is stored, which the redraw
                        // treats like NONE.
                        switchBiometric.isChecked -> SessionUnlockData(unlockKind = SessionUnlockKind.FINGERPRINT)
                        else -> null
                    }
                    // Запись в приложение настроек доступа к сессии
                    sessionManager.updateSessionUnlockData(data)
                    // Переотображение текущего состояния участвующих в снятии блокировки сессии виджетов
                    showUnlockParamsState()
                }
            }
        }
        // Works like the graphic-key listener: turning the switch on opens digital code
        // registration with request 202, and turning it off falls back to FINGERPRINT or null.
        switchDigitalCodeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // пользователь выбрал установку цифрового ключа
                    // 1. Сброс выставления графического ключа
                    setCompoundButtonState(switchGraphKey, isChecked = false, listener = switchDigitalCodeListener)
                    // 2. Переход на запуск установки цифрового ключа
                    authFacade.registerDigitalCode(this@SecuritySettingsActivity, 202, null)
                } else if (!isChecked) {
                    // пользователь убрал блок с сессии с установки цифрового ключа.
                    // Переводим приложение в состояние без блока сессии, или, если был включен
                    // доступ по отечатку - с доступом по отпечатку
                    val data: SessionUnlockData? = when {
                        switchBiometric.isChecked -> SessionUnlockData(unlockKind = SessionUnlockKind.FINGERPRINT)
                        else -> null
                    }
                    // Запись в приложение настроек доступа к сессии
                    sessionManager.updateSessionUnlockData(data)
                    // Переотображение текущего состояния участвующих в снятии блокировки сессии виджетов
                    showUnlockParamsState()
                }
            }
        }
        // The biometric switch plays two roles: with neither key switch on, it alone decides the
        // unlock kind (FINGERPRINT or null); with a key on, it only toggles
        // isFingerprintUnlockEnabled on a copy of the stored data.
        switchBiometricListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // If the stored data is null while a key switch reads as checked, the else branch
                // returns without saving or redrawing.
                if (!switchGraphKey.isChecked && !switchDigitalCode.isChecked) {
                    // если ни графический, не цифровой ключ не установлен, то ключ достпа по отпечатку
                    // будет выставлять основной ключа доступа.

                    if (isChecked) {
                        // ключ будет установлен, как ключ доступа при выставлении переключателя доступа по отпечатку.
                        val data = SessionUnlockData(unlockKind = SessionUnlockKind.FINGERPRINT)
                        sessionManager.updateSessionUnlockData(data)
                        showUnlockParamsState()
                    } else {
                        // убрали ключ доступа, все параметры разблокирования из приложения
                        sessionManager.updateSessionUnlockData(null)
                        showUnlockParamsState()
                    }
                } else {
                    // графический, и/или цифровой ключ установлен. Теперь доступ по отпечатку будет его расширением

                    // получение текущих настроек разблокирования сессии
                    val oldData = sessionManager.sessionUnlockData ?: return

                    // копирование настроек с измененным состоянием доступа по отпечатку
                    val newData = oldData.copy(isFingerprintUnlockEnabled = isChecked)

                    // запись настроек разблокирования сесси в приложение
                    sessionManager.updateSessionUnlockData(newData)
                    // Переотображение настроек разблокирования сессии в разделе "Безопасность"
                    showUnlockParamsState()
                }
            }
        }
    }


    /**
     * Changes a checkbox or radio state without firing a listener: the listener is removed, the
     * state set, the toggle animation skipped, and the listener passed in is attached afterwards.
     */
    private fun setCompoundButtonState(buttonView: CompoundButton, isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
        buttonView.setOnCheckedChangeListener(null)
        buttonView.isChecked = isChecked
        buttonView.jumpDrawablesToCurrentState()
        buttonView.setOnCheckedChangeListener(listener)
    }


    /**
     * Assigned in onCreate before any call to isBiometricSupported.
     */
    private lateinit var biometricManager: BiometricManager

    /**
     * Redraws the three unlock switches from sessionManager.sessionUnlockData, so every listener
     * path ends here and the switches always match what was stored.
     */
    private fun showUnlockParamsState() {
        val unlockData = sessionManager.sessionUnlockData


        // Listeners are detached first because setting isChecked would otherwise fire them, which
        // would start key creation or write unlock data again.
        switchGraphKey.setOnCheckedChangeListener(null)
        switchDigitalCode.setOnCheckedChangeListener(null)
        switchBiometric.setOnCheckedChangeListener(null)

        // Example: GRAPH_KEY with isFingerprintUnlockEnabled true gives graphic on, digital off
        // and, on a device with biometric support, biometrics on; FINGERPRINT as the kind turns
        // both key switches off and biometrics on.
        when (unlockData?.unlockKind) {
            null, SessionUnlockKind.NONE -> {
                switchGraphKey.isChecked = false
                switchDigitalCode.isChecked = false
                switchBiometric.isChecked = false
                setNoUnlockWarningVisible(true)
            }
            SessionUnlockKind.GRAPH_KEY -> {
                switchGraphKey.isChecked = true
                switchDigitalCode.isChecked = false
                setNoUnlockWarningVisible(false)
            }
            SessionUnlockKind.DIGITS -> {
                switchGraphKey.isChecked = false
                switchDigitalCode.isChecked = true
                setNoUnlockWarningVisible(false)
            }
            SessionUnlockKind.FINGERPRINT -> {
                switchGraphKey.isChecked = false
                switchDigitalCode.isChecked = false
                setNoUnlockWarningVisible(false)
            }
        }

        // Skips the toggle animation so the redraw does not look like a change made by the user.
        switchGraphKey.jumpDrawablesToCurrentState()
        switchDigitalCode.jumpDrawablesToCurrentState()

        // Without biometric support the panel is hidden and the switch is forced off, whatever
        // flag is stored.
        if (isBiometricSupported()) {
            biometricPanel.show()
            switchBiometric.isChecked = unlockData?.isFingerprintUnlockEnabled ?: false ||
                    unlockData?.unlockKind == SessionUnlockKind.FINGERPRINT
        } else {
            biometricPanel.gone()
            switchBiometric.isChecked = false
        }

        switchGraphKey.setOnCheckedChangeListener(switchGraphKeyListener)
        switchDigitalCode.setOnCheckedChangeListener(switchDigitalCodeListener)
        switchBiometric.setOnCheckedChangeListener(switchBiometricListener)
    }

    /**
     * Picks one string resource when biometrics are supported and another when they are not;
     * showIf gets both the text and the visibility flag.
     */
    private fun setNoUnlockWarningVisible(isVisible: Boolean) {
        val text = if (isBiometricSupported()) {
            getString(2131886414)
        } else {
            getString(2131886416)
        }

        textNoUnlockWarning.showIf(text, isVisible)
    }

    /**
     * Проверяет, можно ли использовать устройство для биометрической аутентификации.
     *
     * @return [Boolean] Возвращает true, если биометрическую аутентификацию можно использовать
     * или если устройство её поддерживает, но биометрические данные ещё не зарегистрированы.
     */
    private fun isBiometricSupported(): Boolean =
        when (biometricManager.canAuthenticate()) {
            // canAuthenticate is asked on every call, so a change to biometric enrollment made in
            // system settings shows up at the next redraw.
            BiometricManager.BIOMETRIC_SUCCESS -> true
            /* Устройство поддерживает биометрическую аутентификацию, но данные не зарегистрированы */
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }


    /**
     * Each radio listener reacts only when its button becomes checked: it opens its confirmation
     * dialog and then calls setOperationConfirmationState, which sets both radios without firing
     * them.
     */
    private fun initPushSettings() {
        switchPushNotifications.setOnCheckedChangeListener(pushNotificationsListener)
        operationsPushOtpListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    confirmSetOtp()
                    setOperationConfirmationState(radioCodeMB.id)
                }
            }
        }

        operationsMbCodeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                if (isChecked) {
                    confirmSetMbCode()
                    setOperationConfirmationState(radioPushCodes.id)
                }
            }
        }
    }

    /**
     * Being a getter, this asks the push component for a data manager on every read.
     */
    override val pushDataManager: PushDataManager? get() {
        return appComponent.plusPushComponent().pushDataManager()
    }

    private fun setPushSettingsState(isChecked: Boolean) {
        setCompoundButtonState(switchPushNotifications, isChecked, pushNotificationsListener)
    }

    /**
     * Only OK passes the new state to the presenter; Cancel, or cancelling by back or by a tap
     * outside, silently sets the switch to the opposite of isChecked, so turning it on and
     * cancelling leaves it off without opening another dialog.
     */
    private fun changePushNotificationsState(isChecked: Boolean) {
        if (isChecked) {
            MaterialDialog(this).show {
                message(text = "Активировать получение Push-уведомлений на данное устройство?")
                positiveButton(text = "ОК") {
                    presenter.onNotificationsStateChanged(isChecked)
                }
                negativeButton(text = "Отмена") {
                    setPushSettingsState(false)
                }
                onCancel {
                    setPushSettingsState(false)
                }
            }
        } else {
            MaterialDialog(this).show {
                message(text = "Отключить получение Push-уведомлений?")
                positiveButton(text = "ОК") {
                    presenter.onNotificationsStateChanged(isChecked)
                }
                negativeButton(text = "Отмена") {
                    setPushSettingsState(true)
                }
                onCancel {
                    setPushSettingsState(true)
                }
            }
        }
    }

    /**
     * Request 203 makes onActivityResult call onGooglePlayServicesResolved; the dismiss listener
     * runs on every dismissal of the dialog, reporting not-resolved and showing the push error.
     * When the error cannot be resolved, the push error is shown at once.
     */
    override fun resolveGooglePlayServicesError(errorCode: Int) {
        if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
            val dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 203)
            dialog?.setOnDismissListener {
                presenter.onGooglePlayServicesNotResolved()
                showPushError(IllegalStateException("Ошибка Google Play Services"))
            }
            dialog?.show()
        } else {
            showPushError(IllegalStateException("Ошибка Google Play Services"))
        }
    }

    /**
     * The switch is on when activePushContent contains OPEN; a null uid is checked as an empty
     * string, and the bound-device text names this device, the other device's name, or is empty
     * and then stays hidden.
     */
    override fun showPushSettings(settings: PushStateData) {
        setPushSettingsState(settings.activePushContent.contains(PushContentValue.OPEN))
        val thisDevice = appComponent.plusPushComponent().pushFacade()
                .isUidOfThisDevice(settings.activeDevice.uid ?: "")
        val deviceBoundTxt =
                if (thisDevice) getString(2131886463, "данному устройству")
                else {
                    if (settings.activeDevice.name?.isNotEmpty() == true)
                        getString(2131886463, settings.activeDevice.name)
                    else ""
                }
        textDeviceBound.showIfNotEmpty(deviceBoundTxt)

        // The bind button is shown only when the codes are bound to another device.
        buttonBindDevice.showIf(!thisDevice)
        buttonBindDevice.onClick {
            confirmActivateThisDevice()
        }

        // Moves the screen from loading to data and removes the retry click that showPushError set
        // on the panel.
        dataPanel.show()
        progressPanel.gone()
        switchPushNotifications.show()
        progressNotifications.gone()
        textErrorNotifications.gone()

        pushNotificationsPanel.setOnClickListener(null)
    }

    /**
     * Null when there is no bank user component.
     */
    override val clientMetaDataManager: ClientMetaDataManager? get() {
        return bankUserComponent?.clientMetaDataManager()
    }

    /**
     * Checks the radio whose id matches and unchecks the other; an id that matches neither
     * unchecks both.
     */
    private fun setOperationConfirmationState(checkedButtonResId: Int) {
        setCompoundButtonState(radioPushCodes, radioPushCodes.id == checkedButtonResId, operationsPushOtpListener)
        setCompoundButtonState(radioCodeMB, radioCodeMB.id == checkedButtonResId, operationsMbCodeListener)
    }

    /**
     * OK asks the presenter for APIN confirmation and Cancel sets the radios back to push codes;
     * the button labels come from string resources.
     */
    private fun confirmSetMbCode() = MaterialDialog(this).show {
        message(text = "Активировать подтверждение операций кодом МБ?")
        positiveButton(2131886121) {
            presenter.changeOperationConfirmationType(ConfirmationOperationType.APIN)
        }
        negativeButton(2131886117) {
            setOperationConfirmationState(R.id.radioPushCodes)
        }
    }

    /**
     * The OTP counterpart of confirmSetMbCode: OK asks the presenter for OTP and Cancel sets the
     * radios back to the MB code.
     */
    private fun confirmSetOtp() = MaterialDialog(this).show {
        message(text = "Активировать подтверждение операций Push-кодами?")
        positiveButton(2131886121) {
            presenter.changeOperationConfirmationType(ConfirmationOperationType.OTP)
        }
        negativeButton(2131886117) {
            setOperationConfirmationState(R.id.radioCodeMB)
        }
    }

    /**
     * Confirmation counts as OTP when pushContent contains OTP, and the MB code counts as set
     * whenever apinSetDate is not null.
     */
    override fun showConfirmationSettings(data: ConfirmationSettingsData) {
        val operationConfirmByOtp = data.pushContent.contains(PushContentValue.OTP)
        val isMbCodeSet = (data.clientMeta.apinSetDate != null)

        // The lambda is called at once; a null date gives an empty string, and a parse failure is
        // logged and also gives an empty string, while a valid server date becomes "Создан "
        // followed by the date in display format.
        val createdTxt: String? = {
            data.clientMeta.apinSetDate?.let {
                try {
                    val createDate = DateUtils.serverDateTimeJodaFormatter.parseDateTime(it)
                    "Создан " + DateUtils.jodaDateTimeFormatter.print(createDate)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            } ?: ""
        }()

        // The OTP branch shows where the codes are bound and hides the change-code button; the MB
        // branch shows when the code was created and offers changing it.
        if (operationConfirmByOtp) {
            setOperationConfirmationState(radioPushCodes.id)
            val thisDevice = appComponent.plusPushComponent().pushFacade()
                    .isUidOfThisDevice(data.activeDevice.uid ?: "")
            val deviceBoundTxt =

                    if (thisDevice) getString(2131886463, "данному устройству")
                    else {
                        if (data.activeDevice.name?.isNotEmpty() == true)
                            getString(2131886463, data.activeDevice.name)
                        else ""

                    }
            textDeviceBound.showIfNotEmpty(deviceBoundTxt)

            buttonBindDevice.showIf(!thisDevice)
            buttonBindDevice.onClick {
                confirmActivateThisDevice()
            }

            buttonChangeCodeMB.gone()
        } else {
            setOperationConfirmationState(radioCodeMB.id)
            textMBCreated.show(createdTxt)
            buttonChangeCodeMB.show()
            buttonChangeCodeMB.onClick {
                changeCodeMB(isMbCodeSet)
            }
        }

        // Shows the data panel and restores both radios, clearing the retry clicks that
        // showPushError set on their panels.
        dataPanel.show()
        progressPanel.gone()
        radioPushCodes.show()
        progressConfirmationPush.gone()
        textErrorConfirmationPush.gone()
        confirmationPushPanel.setOnClickListener(null)
        radioCodeMB.show()
        progressConfirmationCodeMB.gone()
        textErrorConfirmationCodeMB.gone()
        confirmationMBCodePanel.setOnClickListener(null)
    }

    /**
     * Request 204: RESULT_OK reloads push data, and any other result switches confirmation back to
     * OTP.
     */
    override fun setInitialMbCode() {
        SetMBCodeActivity.start(this, 204, true, null)
    }

    /**
     * Request 206 returns to onActivityResult, which tells the presenter whether the result was
     * RESULT_OK.
     */
    override fun requestActivatedToken() {
        authFacade.getActivatedToken(
                this,
                206,
                "Подтверждение",
                "setPushAdjustments",
                null
        )
    }

    /**
     * onDismiss runs after either button, since the dialog closes on both, so the radios are reset
     * from isMbCodeSet before the result of request 205 reloads push data; noMbCodeWasSetBefore is
     * the inverse of isMbCodeSet.
     */
    private fun changeCodeMB(isMbCodeSet: Boolean) {
        MaterialDialog(this).show {
            message(text = "Установить новый код?")
            positiveButton(2131886124) {
                SetMBCodeActivity.start(this@SecuritySettingsActivity, 205, noMbCodeWasSetBefore = !isMbCodeSet, null)
            }
            negativeButton(2131886117)
            onDismiss { resetConfirmationSwitches(isMbCodeSet) }
        }
    }

    /**
     * Example: with isMbCodeSet true, the MB radio is checked and push codes unchecked, with
     * neither listener fired.
     */
    private fun resetConfirmationSwitches(isMbCodeSet: Boolean) {
        setCompoundButtonState(radioCodeMB, isMbCodeSet, operationsMbCodeListener)
        setCompoundButtonState(radioPushCodes, !isMbCodeSet, operationsPushOtpListener)
    }


    /**
     * OK hands device activation to the presenter; Cancel only closes the dialog.
     */
    private fun confirmActivateThisDevice() = MaterialDialog(this).show {
        message(text = "Активировать получение кодов подтверждения на это устройство?")
        positiveButton(2131886124) {
            presenter.onActivateThisDevice()
        }
        negativeButton(2131886117)
    }


    /**
     * Replaces loading and data with the error panel; close calls exitCanceled, and retry swallows
     * the lateinit exception when no presenter has been injected yet. The debug flag is passed to
     * ErrorsHelper as well.
     */
    override fun showError(error: Throwable) {
        progressPanel.gone()
        dataPanel.gone()
        ErrorsHelper.showErrorPanel(
                errorPanel,
                error,
                Action.closeAction {
                    exitCanceled()
                },
                Action.retryAction {
                    try {
                        presenter.reloadPushData()
                    } catch (lateInitException: UninitializedPropertyAccessException) {
                        // презентер ещё не внедрён
                    }
                },
                appProperties.IS_DEBUG
        )
    }

    /**
     * Replaces all three control rows with error text and makes each row's panel a tap-to-retry
     * that reloads push data; showPushProgress clears all three taps, and showPushSettings or
     * showConfirmationSettings clear their own rows.
     */
    override fun showPushError(error: Throwable) {
        switchPushNotifications.gone()
        progressNotifications.gone()
        textErrorNotifications.show()
        pushNotificationsPanel.onClick {
            presenter.reloadPushData()
        }

        radioPushCodes.gone()
        progressConfirmationPush.gone()
        textErrorConfirmationPush.show()
        confirmationPushPanel.onClick {
            presenter.reloadPushData()
        }

        radioCodeMB.gone()
        progressConfirmationCodeMB.gone()
        textErrorConfirmationCodeMB.show()
        confirmationMBCodePanel.onClick {
            presenter.reloadPushData()
        }
    }

    /**
     * Shows only the spinner for the last-login row.
     */
    override fun showLastLoginProgress() {
        textErrorLastUse.gone()
        progressLastUse.show()
    }

    /**
     * A null loginInfo shows the error text and makes the panel a retry tap; otherwise the device
     * id is compared with this app's device id to choose the wording, and " (мск)" follows the
     * formatted date.
     */
    override fun showLastLoginInfo(loginInfo: LastLoginInfo?) {
        textErrorLastUse.gone()
        progressLastUse.gone()

        if (loginInfo == null) {
            textErrorLastUse.show()
            lastUseTime.gone()
            lastUseDevice.gone()
            lastUsePanel.onClick {
                try {
                    presenter.reloadLastUseInfo()
                } catch (lateInitException: UninitializedPropertyAccessException) {
                    // презентер ещё не внедрён
                }
            }
        } else {
            val deviceInfo = if (appComponent.appInfo().deviceId == loginInfo.deviceId)
                "На этом устройстве"
            else
                "На другом устройстве (${loginInfo.deviceModel})"

            lastUseTime.show(DateUtils.formatDateTimeTextMonth(loginInfo.date) + " (мск)")
            lastUseDevice.show(deviceInfo)
            lastUsePanel.setOnClickListener(null)
        }
    }

    /**
     * Leaves only the full-screen progress panel visible.
     */
    override fun showProgress() {
        dataPanel.gone()
        errorPanel.gone()
        progressPanel.show()
    }

    /**
     * Puts all three push-related rows into loading and drops their retry taps, so a tap during
     * loading starts no second reload.
     */
    override fun showPushProgress() {
        switchPushNotifications.gone()
        progressNotifications.show()
        textErrorNotifications.gone()
        pushNotificationsPanel.setOnClickListener(null)

        radioPushCodes.gone()
        progressConfirmationPush.show()
        textErrorConfirmationPush.gone()
        confirmationPushPanel.setOnClickListener(null)

        radioCodeMB.gone()
        progressConfirmationCodeMB.show()
        textErrorConfirmationCodeMB.gone()
        confirmationMBCodePanel.setOnClickListener(null)
    }

    /**
     * Requests 201 and 202 store new unlock data only when a hash extra comes back, taking the
     * current biometric switch as isFingerprintUnlockEnabled; both then redraw from storage, so
     * cancelling graphic key setup from a FINGERPRINT state leaves FINGERPRINT stored and the
     * graphic switch off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            201 -> {
                val graphKeyHash = data?.getStringExtra("key: hash")
                if (graphKeyHash != null) {
                    sessionManager.updateSessionUnlockData(
                            SessionUnlockData(
                                    unlockKind = SessionUnlockKind.GRAPH_KEY,
                                    graphKeyHash = graphKeyHash,
                                    isFingerprintUnlockEnabled = switchBiometric.isChecked
                            )
                    )

                }
                showUnlockParamsState()
            }
            202 -> {
                val digitsHash = data?.getStringExtra(DigitalCodeRegisterActivity.KEY_HASH)
                if (digitsHash != null) {
                    sessionManager.updateSessionUnlockData(
                        SessionUnlockData(
                            unlockKind = SessionUnlockKind.DIGITS,
                            digitsCodeHash = digitsHash,
                            isFingerprintUnlockEnabled = switchBiometric.isChecked
                        )
                    )
                }
                showUnlockParamsState()
            }
            203 -> {
                // Runs for any result code of request 203.
                presenter.onGooglePlayServicesResolved()
            }
            204 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Also reached when the user returns from request 205 with any result, through
                    // the branch below.
                    presenter.reloadPushData()
                } else {
                    showToast("Восстановление состояния...")
                    presenter.changeOperationConfirmationType(ConfirmationOperationType.OTP)
                }
            }
            205 -> {
                presenter.reloadPushData()
            }
            206 -> {
                presenter.onTokenRequestCompleted(resultCode == Activity.RESULT_OK)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Starts this screen through IntentStarter with the caller's request code and optional
         * extras.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
            intentStarter.start(SecuritySettingsActivity::class.java, requestCode, bundle)
        }
    }
}
