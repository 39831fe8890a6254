/*
 * Runs the screen for an outgoing SIP voice call. The screen stops in onCreate unless SipFacade
 * reports SIP support. It asks for RECORD_AUDIO before calling presenter.onViewCreate and
 * presenter.onResume. After that, SipPresenter drives the screen through the SipDialogView
 * methods: call states, error text, a duration timer, and mute and speakerphone indicators. Taps
 * on the buttons are passed back to the presenter. The duration is refreshed by a Handler that
 * posts timerRunnable again and again.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.android.synthetic.main.activity_sip_call.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.sip.SipFacade

import timber.log.Timber

/**
 * Android creates activities through the no-argument constructor, which here gives loginRequired =
 * false.
 */
class SipCallActivity(
        private val loginRequired: Boolean = false
): BaseActivity(), SipDialogView {
    private lateinit var presenter: SipPresenter
    /**
     * Becomes true as soon as the permission check has been started, before its asynchronous
     * result arrives.
     */
    private var isCheckCompleted = false
    private val timerHandler = Handler()
    //Таймер
    private val timerRunnable = object : Runnable {
        // Shows the time since startTime as minutes:seconds. For example, 75,300 ms gives 75 s and
        // "01:15". Minutes are not wrapped, so 3,700 s shows "61:40". The runnable posts itself
        // again every 500 ms while timerIsActive is true, so clearing the flag ends the loop at
        // its next run.
        override fun run() {
            if (timerIsActive) {
                val millis = System.currentTimeMillis() - startTime
                val seconds = millis / 1000
                callStateMessage.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                timerHandler.postDelayed(this, 500)
            }
        }
    }
    /**
     * Set by startTimer and read by timerRunnable.
     */
    private var startTime = 0L
    private var timerIsActive = false

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sip_call)
        Timber.d("... onCreate")

        // Проверить, что версия SDK поддерживает SIP
        if (SipFacade.isSipSupported()) {
            presenter = SipPresenter()
        } else {
            // SDK-версия 19 и ниже
            throw RuntimeException("Требуется SDK не ниже 20")
        }
        // The click handlers set here use presenter, which has just been assigned above.
        initView()
    }

    private fun initView() {
        with(callStateMessage) {
            text = "Соединение..."
        }
        // Disabling the button stops repeated cancel requests. setStateConnecting enables it
        // again.
        cancelCallButton.setOnClickListener {
            cancelCallButton.isEnabled = false
            presenter.cancelCall()
        }
        closeButton.onClick {
            exit(Activity.RESULT_CANCELED)
        }
        retryButton.onClick {
            presenter.createSipCall()
        }
        // The panel and the microphone icon do the same thing. The presenter replies with
        // showMuteIsOn or showMuteIsOff, which recolour the icon.
        mutePanel.onClick {
            presenter.toggleMuteState()
        }
        microphone.onClick {
            presenter.toggleMuteState()
        }
        speakerPanel.onClick {
            presenter.toggleSpeakerphoneState()
        }
        speaker.onClick {
            presenter.toggleSpeakerphoneState()
        }
    }

    override fun onResume() {
        super.onResume()

        // The permission check runs on the first resume and again after an interrupted request;
        // it calls presenter.onResume itself when granted, and later resumes go straight to the
        // presenter.
        if (!isCheckCompleted) {
            checkPermissions()
            isCheckCompleted = true
        } else {
            presenter.onResume()
        }
    }

    /**
     * Back press, onBack and onUp do nothing, so the call screen cannot be left by back
     * navigation.
     */
    override fun onBackPressed() {
    }

    override fun onBack() {
    }

    override fun onUp() {
    }

    override fun onDestroy() {
        // onCreate throws before presenter is assigned when SIP is not supported, so onDestroy can
        // run with presenter still uninitialized.
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            // Вызов до инициализации - не страшно.
        }
        super.onDestroy()
    }

    /**
     * Returns null when there is no current session.
     */
    override fun getClientId(): String? {
        return sessionManager.session?.clientId
    }

    override fun getAppContext(): Context {
        return applicationContext
    }

    /**
     * There are three paths. If the permission is already granted, the presenter starts at once.
     * If a rationale should be shown, a dialog asks first and requests the permission only on its
     * positive button. Otherwise the permission is requested directly.
     */
    private fun checkPermissions() {
        if (isGranted(Manifest.permission.RECORD_AUDIO))
            onCheckPermissionsCompleted()
        else
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                MaterialDialog(this).show {
                    message(R.string.WRITE_EXTERNAL_STORAGE_permission_comment)
                    positiveButton(R.string.allow) {
                        doRequestWritePermission()
                    }
                }
            } else
                doRequestWritePermission()
    }

    private fun doRequestWritePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQ_PERMISSION_RECORD_AUDIO)
    }

    /**
     * Only REQ_PERMISSION_RECORD_AUDIO is handled here; other request codes go to the base class.
     * A denial closes the screen with RESULT_CANCELED.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            REQ_PERMISSION_RECORD_AUDIO -> {
                if (permissions.isEmpty() || grantResults.isEmpty()) {
                    // An interrupted request arrives with empty arrays and is checked again on the
                    // next resume.
                    isCheckCompleted = false
                } else if (permissions[0] == Manifest.permission.RECORD_AUDIO) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        onCheckPermissionsCompleted()
                    else
                        onCheckPermissionsFailed()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun onCheckPermissionsFailed() {
        //todo: специальный экран с объяснением необходимости
        exit(Activity.RESULT_CANCELED)
    }

    /**
     * The view must be attached to the presenter with onViewCreate before onResume is called.
     */
    private fun onCheckPermissionsCompleted() {
        presenter.onViewCreate(this)
        presenter.onResume()
    }

    // --- View ---

    @SuppressLint("SetTextI18n")
    override fun setStateConnecting() {
        // beginDelayedTransition fades in the visibility changes that follow. The other state
        // methods do the same.
        TransitionManager.beginDelayedTransition(root, Fade())
        callStateMessage.text = "Соединение..."

        audioControlsPanel.invisible()
        cancelCallButton.show()
        cancelCallButton.isEnabled = true
        closeButton.gone()
        retryButton.gone()
    }

    /**
     * The screen closes itself with RESULT_CANCELED after CLOSE_DELAY (500 ms), so the "finished"
     * message stays visible briefly.
     */
    override fun setStateDisconnecting() {
        TransitionManager.beginDelayedTransition(root, Fade())
        callStateMessage.text = "Соединение завершено..."

        audioControlsPanel.invisible()

        // Закрыть view через небольшой промежуток времени.
        handler.postDelayed({
            this.exit(Activity.RESULT_CANCELED)
        }, CLOSE_DELAY)
    }

    /**
     * Shows Close and Retry. Retry calls presenter.createSipCall, which can lead back to
     * setStateConnecting.
     */
    override fun setStateFailed() {
        TransitionManager.beginDelayedTransition(root, Fade())
        callStateMessage.text = "Ошибка подключения"

        // Ошибка подключения
        audioControlsPanel.invisible()
        cancelCallButton.gone()
        closeButton.show()
        retryButton.show()
    }

    override fun setStateCalling() {
        TransitionManager.beginDelayedTransition(root, Fade())
        audioControlsPanel.show()
        //todo: нужен ли двойник onError?
        callStateMessage.text = "00:00"
    }

    /**
     * Unlike setStateFailed, this offers only Close; Retry stays hidden.
     */
    override fun showErrorMessage(message: String) {
        TransitionManager.beginDelayedTransition(root, Fade())

        callStateMessage.text = message

        //todo: здесь можно разрешить пользователю повторить или (например) переключиться на обычный звонок
        audioControlsPanel.invisible()
        cancelCallButton.gone()
        closeButton.show()
        retryButton.gone()
    }

    /**
     * Sets the flag before posting, because timerRunnable checks it on every run.
     */
    override fun startTimer() {
        timerIsActive = true
        // Reset current seconds text
        callStateMessage.text = "00:00"
        startTime = System.currentTimeMillis()
        // Start updating the view
        timerHandler.post(timerRunnable)
    }

    /**
     * Clearing timerIsActive makes the next timerRunnable run stop without posting itself again.
     */
    override fun stopTimer() {
        timerIsActive = false
        timerHandler.removeMessages(0)
    }

    /**
     * White marks mute as on and the primary colour marks it as off. The speaker icon uses the
     * same scheme.
     */
    override fun showMuteIsOn() {
        microphone.setColorFilter(ContextCompat.getColor(this, R.color.white))
    }

    override fun showMuteIsOff() {
        microphone.setColorFilter(ContextCompat.getColor(this, R.color.primary))
    }

    override fun showSpeakerphoneIsOn() {
        speaker.setColorFilter(ContextCompat.getColor(this, R.color.white))
    }

    override fun showSpeakerphoneIsOff() {
        speaker.setColorFilter(ContextCompat.getColor(this, R.color.primary))
    }

    companion object {
        private const val TAG = "SipCallActivity"
        /**
         * Matched in onRequestPermissionsResult to recognise the RECORD_AUDIO request.
         */
        private const val REQ_PERMISSION_RECORD_AUDIO = 101
        private const val CLOSE_DELAY = 500L
    }
}
