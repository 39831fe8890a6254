/*
 * Shows an internet call in a non-cancelable dialog. On each resume it passes through to the
 * presenter, and on the first resume it checks the microphone permission. Once that permission is
 * granted it hands itself to the presenter through onViewCreate; a denial dismisses the dialog.
 * The presenter then drives the screen through the SipDialogView callbacks. These switch between
 * the connecting, calling, failed and disconnecting layouts and start or stop the call-duration
 * timer. Button taps go back to the presenter as cancel, retry, mute and speakerphone toggles.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationListener
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.sip.SipFacade

import timber.log.Timber

class SipDialogFragment : DialogFragment(), SipDialogView {

    companion object {
        private const val TAG = "SipDialogFragment"

        /**
         * Lets onRequestPermissionsResult tell this fragment's request apart from any other
         * request code, which it passes to super.
         */
        private const val REQ_PERMISSION_RECORD_AUDIO = 101

        /**
         * Milliseconds that the disconnect message stays visible before setStateDisconnecting
         * dismisses the dialog.
         */
        private const val CLOSE_DELAY = 500L
    }

    /**
     * Built in onCreate but bound to this view only in onCheckPermissionsCompleted. Its onResume
     * and onPause calls still arrive before the permission is granted.
     */
    lateinit var presenter:SipPresenter

    /**
     * Set once the permission check has run in onResume. It is cleared again when a permission
     * result comes back empty, so the next resume repeats the check.
     */
    private var isCheckCompleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("... onCreate")

        // Thrown before the presenter is built, so the dialog cannot be created where SipFacade
        // reports no support.
        if (!SipFacade.isSipSupported())
            throw RuntimeException("Требуется SDK не ниже 20");

        presenter = SipPresenter()
        // Back presses and outside taps do not close the dialog; it closes through dismiss calls
        // from the buttons, a denied permission, a disconnect or exit.
        isCancelable = false
        // The application context must be a BrsMobileApp or this cast throws. The session manager
        // obtained here is read later by getClientId.
        sessionManager = (getAppContext() as BrsMobileApp).appComponent.sessionManager()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("... onCreateView")
        return context!!.layoutInflater.inflate(R.layout.fragment_dialog_call, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("... onViewCreated")

        dialog?.setTitle("Звонок через интернет")

        root = view.findViewById(R.id.callLayout)

        cancelCallButton = view.findViewById(R.id.btn_cancel)
        closeButton = view.findViewById(R.id.btn_close)
        retryButton = view.findViewById(R.id.btn_retry)

        microphone = view.findViewById(R.id.microphone_btn)
        speaker = view.findViewById(R.id.speaker_btn)
        callStateMessage = view.findViewById(R.id.call_state_message)

        audioControlsPanel = view.findViewById(R.id.audio_controls_panel)

        audioControlsPanel.invisible()

        callStateMessage.text = "Соединение..."

        // Disabling the button on the first tap keeps cancelCall from being sent twice;
        // setStateConnecting enables it again.
        cancelCallButton.setOnClickListener {
            cancelCallButton.isEnabled = false
            presenter.cancelCall()
        }

        closeButton.onClick {
            dismiss()
        }

        // Only visible in the failed state, where setStateFailed shows it.
        retryButton.onClick {
            presenter.createSipCall()
        }

        // Both the container and its icon toggle the same state, so a tap anywhere in the frame
        // counts.
        val microphoneFrame = view.findViewById<View>(R.id.microphone_container)

        microphoneFrame.onClick { presenter.toggleMuteState() }

        microphone.onClick { presenter.toggleMuteState() }

        val speakerFrame = view.findViewById<View>(R.id.speaker_container)

        speakerFrame.onClick { presenter.toggleSpeakerphoneState() }

        speaker.onClick { presenter.toggleSpeakerphoneState() }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked on the first resume and again after an interrupted request.
        // Returning from the system permission dialog resumes the fragment again, and without this
        // guard it would ask a second time.
        if (!isCheckCompleted) {
            checkPermissions()
            isCheckCompleted = true
        }
        // Called on every resume, including those before the permission is granted and the view is
        // bound.
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        Timber.d("... onDestroyView")
        presenter.onViewDestroy(false)
        super.onDestroyView()
    }

    /**
     * The result code and intent are ignored; exiting only closes the dialog.
     */
    override fun exit(resultCode: Int, intent: Intent?) {
        dismiss()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Timber.d("... onDismiss")
    }
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Timber.d("... onCancel")
    }

    /**
     * There are three paths. If the permission is already granted, the presenter is bound at once.
     * If a rationale is required, a dialog is shown whose OK button makes the request. Otherwise
     * the request is made directly. Nothing happens when the fragment has no context or activity.
     */
    private fun checkPermissions() {
        context?.let { ctx ->
            activity?.let { activity ->
                val permission = Manifest.permission.RECORD_AUDIO
                if (ctx.isGranted(permission)) {
                    onCheckPermissionsCompleted()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    MaterialDialog(ctx).show {
                        message(R.string.request_permissions_storage_description)
                        positiveButton(R.string.ok) { doRequestWritePermission() }
                    }
                } else {
                    doRequestWritePermission()
                }
            }
        }
    }

    private fun doRequestWritePermission() {
        // The fragment's own requestPermissions sends the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQ_PERMISSION_RECORD_AUDIO)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only the first entry is examined, because a single permission is requested. An
            // empty result (as when the request is interrupted) is checked again on the next
            // resume.
            REQ_PERMISSION_RECORD_AUDIO -> if (permissions.isEmpty() || grantResults.isEmpty()) {
                isCheckCompleted = false
            } else if (Manifest.permission.RECORD_AUDIO == permissions[0]) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCheckPermissionsCompleted()
                } else {
                    // Without the microphone the call cannot go on, so the dialog closes.
                    onCheckPermissionsFailed()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun onCheckPermissionsFailed() {
        dismiss()
    }

    private fun onCheckPermissionsCompleted() {
        // The presenter receives this view only here, after the microphone permission is
        // confirmed.
        presenter.onViewCreate(this)
    }

    private lateinit var root: ViewGroup

    private lateinit var audioControlsPanel: View

    private lateinit var cancelCallButton: Button
    private lateinit var closeButton: Button
    private lateinit var retryButton: Button

    private lateinit var microphone: ImageView
    private lateinit var speaker: ImageView
    private lateinit var callStateMessage: TextView

    /**
     * Used only for the delayed dismiss. It is kept apart from timerHandler so that clearing the
     * timer's messages cannot drop a pending dismiss.
     */
    private val handler = Handler()

    private val timerHandler = Handler()

    private lateinit var sessionManager: SessionManager

    private var timerIsActive = false

    /**
     * Wall-clock milliseconds recorded by startTimer; the displayed duration is the difference
     * from the current time.
     */
    private var startTime: Long = 0

    /**
     * Re-posts itself every 500 ms while timerIsActive is set. For example, 125300 ms elapsed
     * gives 125 s, shown as "02:05". The half-second period keeps the shown second close to real
     * time. Once the flag is cleared, the next run does not reschedule.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            if (timerIsActive) {
                val millis = System.currentTimeMillis() - startTime;
                val seconds = millis / 1000;

                callStateMessage.text = String.format("%02d:%02d", seconds / 60, seconds % 60)

                timerHandler.postDelayed(this, 500)
            }
        }
    }

    override fun setStateConnecting() {
        TransitionManager.beginDelayedTransition(root, Fade())
        callStateMessage.text = "Соединение..."
        audioControlsPanel.invisible()
        cancelCallButton.show()
        cancelCallButton.isEnabled = true
        closeButton.gone()
        retryButton.gone()
    }

    override fun setStateDisconnecting() {
        TransitionManager.beginDelayedTransition(root, Fade())
        callStateMessage.text = "Соединение завершено..."
        audioControlsPanel.invisible()
        // Dismisses after CLOSE_DELAY without changing the buttons, so the cancel button left from
        // earlier states stays as it was.
        handler.postDelayed({ dismiss() }, CLOSE_DELAY)
    }

    override fun setStateFailed() {
        TransitionManager.beginDelayedTransition(root, Fade())
        callStateMessage.text = "Ошибка подключения"
        audioControlsPanel.invisible()
        cancelCallButton.gone()
        closeButton.show()
        retryButton.show()
    }

    /**
     * Shows the audio controls and a zeroed duration; the button visibility is left as the
     * previous state set it.
     */
    override fun setStateCalling() {
        TransitionManager.beginDelayedTransition(root, Fade())
        audioControlsPanel.show()
        callStateMessage.text = "00:00"
    }

    /**
     * Unlike setStateFailed, this leaves only the close button, so no retry is offered for these
     * messages.
     */
    override fun showErrorMessage(message:String) {
        TransitionManager.beginDelayedTransition(root, Fade())

        callStateMessage.text = message

        audioControlsPanel.invisible()

        cancelCallButton.gone()
        closeButton.show()
        retryButton.gone()
    }

    override fun getAppContext(): Context {
        return context!!.applicationContext
    }

    /**
     * Null when the session manager holds no session.
     */
    override fun getClientId(): String? = sessionManager.session?.clientId

    override fun startTimer() {
        timerIsActive = true
        callStateMessage.text = "00:00"

        startTime = System.currentTimeMillis();
        // The first run is posted without delay so the display starts counting right away, then
        // repeats every 500 ms.
        timerHandler.post(timerRunnable)
    }

    override fun stopTimer() {

        // Clearing the flag also stops a run that is already executing from posting the next one.
        timerIsActive = false

        // posted runnables carry what == 0
        timerHandler.removeMessages(0)

    }

    override fun showMuteIsOn() {
        // The active color marks mute as on, and white marks it as off; the speaker icon follows
        // the same rule.
        microphone.setColorFilter(ContextCompat.getColor(context!!, R.color.common_control_active))
    }

    override fun showMuteIsOff() {
        microphone.setColorFilter(ContextCompat.getColor(context!!, R.color.white))
    }

    override fun showSpeakerphoneIsOn() {
        speaker.setColorFilter(ContextCompat.getColor(context!!, R.color.common_control_active))
    }

    override fun showSpeakerphoneIsOff() {
        speaker.setColorFilter(ContextCompat.getColor(context!!, R.color.white))
    }

    override fun confirmOperation(confirmationData: ConfirmOperationData, listener: ConfirmOperationListener) {
    }

}
