/*
 * Abstract base fragment for a chat screen built on a chat SDK message stream. The presenter is
 * injected on first resume and later hands over a session through initSessionView. That call wires
 * the stream listeners, the message list controller and the input, send, edit, reply and
 * attachment controls, in that order. Attachments go out to a file chooser or the camera, come
 * back in onActivityResult, are copied or located as a local File and passed to sendFile, whose
 * callback deletes that file. On destroy, the stream listeners are replaced with the companion's
 * no-op objects, so the stream stops calling back into this fragment.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageStream.ChatState
import ru.webim.android.sdk.MessageStream.ChatStateListener
import ru.webim.android.sdk.MessageStream.CurrentOperatorChangeListener
import ru.webim.android.sdk.MessageStream.OperatorTypingListener
import ru.webim.android.sdk.MessageStream.SendFileCallback
import ru.webim.android.sdk.MessageStream.SendFileCallback.SendFileError.FILE_SIZE_EXCEEDED
import ru.webim.android.sdk.MessageStream.SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED
import ru.webim.android.sdk.MessageStream.SendFileCallback.SendFileError.UPLOADED_FILE_NOT_FOUND
import ru.webim.android.sdk.Operator
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession

import java.io.File

import kotlinx.android.synthetic.main.fragment_chat.*
import kotlinx.android.synthetic.main.fragment_chat.view.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.webimchat.util.WebimUtils
import ru.melsarel.brs2.mobbank.utils.CameraUtils

import timber.log.Timber

/**
 * The fragment is the ChatView handed to the presenter and the MessageActionListener handed to the
 * list controller, so subclasses inherit all chat behaviour from here.
 */
abstract class BaseChatFragment : BaseFragment(), IPrivateHomeFragment, ChatView, MessageActionListener {
    /**
     * Set only by injection in onResume; reading it earlier throws, which is why every lifecycle
     * callback checks ::presenter.isInitialized first.
     */
    lateinit var presenter: ChatPresenter

    /**
     * Created in initChatView once a session exists; null before that, so every use goes through a
     * safe call.
     */
    private var chatController: ListController? = null
    private var typingView: TextView? = null
    private var editTextMessage: EditText? = null
    private var replyLayout: View? = null
    private var imageButtonRateOperator: View? = null
    private var sendButton: ImageButton? = null
    private var editButton: ImageButton? = null
    /**
     * Set by startCamera and read back by the camera result branch, which clears it; it is the
     * only link between the capture and the upload.
     */
    private var tempFileName: String? = null
    /**
     * Set by onEditAction and read by the edit button's click handler; nothing shown here resets
     * it afterwards.
     */
    private var messageInEdit: Message? = null
    /**
     * Kept so uploadFile and onDestroy can reach the stream outside initSessionView.
     */
    private var session: WebimSession? = null
    private var replyMessagePosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat, container, false)
            .apply {
                ViewCompat.setElevation(rgHeader, 2F)
            }
    }

    override fun onResume() {
        super.onResume()

        val baseActivity = activity as BaseActivity
        // Skip all setup while the host activity reports a resume error or is exiting, so no
        // injection or presenter work runs on a screen that is going away.
        if (baseActivity.hasResumeError || baseActivity.isExiting) {
            return
        }

        // Without the bank user component there is nothing to inject from; the method returns, and
        // a later onResume tries again.
        val component = brsMobileApp.bankUserComponent ?: return
        // Injection and onViewCreate run only on the first successful resume of this instance,
        // while presenter.onResume runs on every resume.
        if (!::presenter.isInitialized) {
            brsMobileApp
                .webimChatComponent(component)
                .inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        chatController?.onFragmentDestroyed()
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        // Swapping in no-op listeners stops stream events that arrive after destruction from
        // touching this fragment's views.
        session?.let {
            it.stream.setCurrentOperatorChangeListener(NULL_OPERATION_CHANGE_LISTENER)
            it.stream.setChatStateListener(NULL_CHAT_STATE_LISTENER)
            it.stream.setOperatorTypingListener(NULL_OPERATOR_TYPING_LISTENER)
        }
        super.onDestroy()
    }

    /**
     * Where the user lands depends on the host: a PrivateHome switches to showMyBank, any other
     * BaseActivity exits, and anything else is just finished.
     */
    override fun exitCanceled() {
        val activity = activity
        when {
            activity is PrivateHome -> activity.showMyBank()
            activity is BaseActivity -> activity.exit()
            else -> activity?.finish()
        }
    }

    /**
     * Hiding every panel first means only the progress panel is visible afterwards; showError
     * works the same way for the error panel.
     */
    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showError(message: String, closeAction: Action, action: Action?) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, closeAction, action)
    }

    private fun hideAll() {
        startPanel.gone()
        historyPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    /**
     * initChatView hides every panel, so the history and input panels stay hidden until the chat
     * state listener calls updateChatState(true).
     */
    override fun initSessionView(session: WebimSession) {
        Timber.d("WEBIM: initSessionView")
        this.session = session
        initSessionStreamListeners(session)
        initRateOperatorButton(session)
        initOperatorState(session)
        initChatView(session)
        initEditText(session)
        initSendButton(session)
        initEditButton(session)
        initAttachFileButton()
        initReplyLayout()
        initDeleteReply()
        initReplyMessageButton()
    }

    private fun setRateOperatorVisibility(show: Boolean) {
        imageButtonRateOperator?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Enabling shows the history and input panels and unlocks the text field; disabling only locks
     * the field and leaves the panels as they are.
     */
    private fun updateChatState(enable: Boolean) {
        if (enable) {
            startPanel.gone()
            historyPanel.show()
            inputPanel.show()

            editTextMessage?.let {
                it.isEnabled = true
                it.isFocusable = true
                it.isFocusableInTouchMode = true
            }

        } else {
            editTextMessage?.let {
                it.isEnabled = false
                it.isFocusable = false
                it.isFocusableInTouchMode = false
            }
        }
    }

    private fun initSessionStreamListeners(session: WebimSession) {
        session.stream.setCurrentOperatorChangeListener(object : CurrentOperatorChangeListener {
            override fun onOperatorChanged(oldOperator: Operator?, newOperator: Operator?) {
                // A non-null new operator shows the rate button, and losing the operator hides it.
                setRateOperatorVisibility(newOperator != null)
            }
        })

        session.stream.setChatStateListener(object : ChatStateListener {
            override fun onStateChange(oldState: ChatState, newState: ChatState) {
                // The listed states enable the chat and any other ChatState value disables input;
                // for example CLOSED_BY_OPERATOR enables it and then also opens the rating dialog
                // below.
                updateChatState(
                    newState == ChatState.NONE ||
                            newState == ChatState.QUEUE ||
                            newState == ChatState.INVITATION ||
                            newState == ChatState.CHATTING ||
                            newState == ChatState.CHATTING_WITH_ROBOT ||
                            newState == ChatState.CLOSED_BY_OPERATOR ||
                            newState == ChatState.CLOSED_BY_VISITOR
                )

                // Reading chatState is used as a probe: if the getter throws, the stream is
                // treated as not ready and no dialog is shown.
                val initialized = try {
                    session.stream.chatState
                    true
                } catch (e: Exception) {
                    false
                }

                if (initialized && (newState == ChatState.CLOSED_BY_OPERATOR || newState == ChatState.CLOSED_BY_VISITOR)) {
                    // The dialog itself returns without showing anything when there is no current
                    // operator.
                    showRateOperatorDialog(session)
                }
            }
        })
    }

    private fun initRateOperatorButton(session: WebimSession) {
        imageButtonRateOperator = view?.findViewById(R.id.rg_rate_operator)

        imageButtonRateOperator?.onClick {
            showRateOperatorDialog(session)
        }
    }

    private fun initOperatorState(session: WebimSession) {
        typingView = view?.findViewById(R.id.typingView)
        // The operator name is read on each event, so the label follows operator changes; without
        // a name a generic label is used, and visibility follows isTyping.
        session.stream.setOperatorTypingListener { isTyping ->
            val operatorName = session.stream.currentOperator?.name
            typingView?.text = operatorName?.let { "$it печатает..." }
                    ?: "Оператор печатает..."
            typingView?.visibility = if (isTyping) View.VISIBLE else View.GONE
        }
    }

    private fun initChatView(session: WebimSession) {
        hideAll()

        // The current user's avatar URL is built from the profile image id (null when there is no
        // profile) and handed to the controller as targetType.
        val userProfile = brsMobileApp.bankUserComponent?.currentUserParamsStorage()?.userParams?.userProfile
        val imageUrl = appComponent.imageUrlBuilder.buildImageUrl(userProfile?.imageId)

        val recyclerView = recyclerView
        val progressBar = progressPanel
        val emptyHistoryView = emptyHistoryView
        val downButton = downButton
        // With reverseLayout true, item 0 is laid out at the bottom and the list grows upward;
        // stackFromEnd is kept false alongside it.
        val layoutManager = LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, true)
        layoutManager.stackFromEnd = false
        session.stream.let {
            // The controller gets the stream to load messages from and this fragment as the
            // receiver of the edit and delete actions below.
            chatController = ListController(
                messageActionListener = this,
                recyclerView = recyclerView,
                progressView = progressBar,
                emptyView = emptyHistoryView,
                downButton = downButton,
                layoutManager = layoutManager,
                messageStream = it,
                messageContext = this,
                targetType = imageUrl
            )
        }
    }

    private fun initEditText(session: WebimSession) {
        editTextMessage = view?.findViewById(R.id.et)
        editTextMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Report the current draft as visitor typing; an empty field reports null.
                try {
                    val draft = s.toString()
                    if (draft.isEmpty()) {
                        session.stream.setVisitorTyping(null)
                    } else {
                        session.stream.setVisitorTyping(draft)
                    }
                } catch (e: Exception) {
                    // A failing stream call is logged and dropped, so typing in the field keeps
                    // working.
                    Timber.e(e)
                }
            }
        })
    }

    private fun initSendButton(session: WebimSession) {
        sendButton = view?.findViewById(R.id.send_button)
        sendButton?.setOnClickListener {
            val str = editTextMessage?.text.toString()
            // The field is cleared before the check, so whitespace-only input is discarded without
            // sending anything.
            editTextMessage?.text?.clear()

            // Trimming drops every char up to the space char, control chars included; for example
            // "  hi\n" becomes "hi".
            val message = str.trim { it <= ' ' }

            if (message.isNotEmpty()) {
                session.stream.sendMessage(message)
            }
        }
    }

    private fun initEditButton(session: WebimSession) {
        editButton = view?.let { it.findViewById<View>(R.id.edit_button) as ImageButton }
        // The click does nothing unless onEditAction has set messageInEdit; otherwise it sends the
        // edit and then swaps the edit button back to the send button.
        editButton?.setOnClickListener {
            messageInEdit?.let {
                val str = editTextMessage?.text?.toString()
                editTextMessage?.text?.clear()

                val message = str?.trim { it <= ' ' }

                // Non-empty text replaces the message and empty text deletes it; for example
                // editing to "   " trims to "" and deletes the message.
                if (!message.isNullOrEmpty()) {
                    session.stream.editMessage(it, message, null)
                } else {
                    session.stream.deleteMessage(it, null)
                }

                editButton?.visibility = View.GONE
                sendButton?.visibility = View.VISIBLE
            }
        }
    }

    private fun initAttachFileButton() {
        val attachFileButton = view?.findViewById<View>(R.id.ib_attachment_button)
        attachFileButton?.setOnClickListener {
            val dialog = MaterialDialog(context())
                .apply {
                    listItems(
                        items = listOf(
                            "Выбрать файл",
                            "Сделать фото"
                        )
                    ) { _, index, _ ->

                        handler.postDelayed({
                            when (index) {
                                0 -> pickFileToUpload()
                                1 -> takePhoto()
                            }

                            dismiss()
                        }, 250)
                    }
                    negativeButton(text = "Отмена")
                }
            dialog.show()
        }
    }

    private fun initReplyLayout() {
        replyLayout = view?.findViewById<View>(R.id.reply_layout)
        // A tap asks the controller to show the message at replyMessagePosition.
        replyLayout?.setOnClickListener {
            chatController?.showReplyMessage(replyMessagePosition)
        }
    }

    private fun initDeleteReply() {
        val deleteReplyButton = view?.findViewById<View>(R.id.reply_delete_button)
        deleteReplyButton?.setOnClickListener {
            // This only hides the reply layout; no other state is reset here.
            replyLayout?.visibility = View.GONE
        }
    }

    private fun initReplyMessageButton() {
        val replyMessageButton = view?.findViewById<View>(R.id.reply_layout)
        replyMessageButton?.setOnClickListener {
            chatController?.showReplyMessage(replyMessagePosition)
        }
    }

    internal fun pickFileToUpload() {
        val internalStorageIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            startActivityForResult(
                Intent.createChooser(
                    internalStorageIntent,
                    context().getString(R.string.select_file_for_send)
                ), 100
            )
        } catch (ex: Exception) {
            // startActivityForResult throws when nothing can handle the chooser, and that case
            // ends in a toast.
            toast(this, context().getString(R.string.file_chooser_not_found))
        }
    }

    private fun isCameraPermissionGranted() =
        ContextCompat.checkSelfPermission(context(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    internal fun takePhoto() {
        // Without the permission it is requested with code 111; on grant
        // onRequestPermissionsResult calls takePhoto again, which then finds the permission
        // granted.
        if (isCameraPermissionGranted()) {
            startCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 111)
        }
    }

    private fun startCamera() {
        // The name is built from now() with an IMG prefix and a .jpg suffix, and the camera result
        // rebuilds the same path from useCaseDataDir and this name.
        tempFileName = "IMG" + now() + ".jpg"
        val takePictureIntent = CameraUtils.createCaptureImageIntent(
            requireContext(),
            brsMobileApp.useCaseDataDir,
            tempFileName!!
        ).apply {
            putExtra("android.intent.extra.screenOrientation", 1)
        }
        // If no activity can handle the capture intent, a toast is shown and no request with code
        // 101 is started.
        if (takePictureIntent.resolveActivity(context().packageManager) != null) {
            startActivityForResult(takePictureIntent, 101)
        } else {
            toast(this, "Устройство не поддерживает фотосъёмку")
        }
    }

    private fun showRateOperatorDialog(session: WebimSession) {
        // With no current operator there is nothing to rate, so no dialog is shown.
        val operatorId = session.stream.currentOperator?.id ?: return
        val lastOperatorRating = session.stream.getLastOperatorRating(operatorId)

        var aDialog: MaterialDialog? = null
        val dialogView = View.inflate(context, R.layout.dialog_operator_rating, null)
        val ratingBar = dialogView.findViewById<RatingBar>(R.id.my_rating_bar)
        // A stored rating of 0 leaves the bar at its layout default; any other value is preloaded.
        if (lastOperatorRating != 0) {
            ratingBar.rating = lastOperatorRating.toFloat()
        }

        dialogView.findViewById<Button>(R.id.button_submit_rate).setOnClickListener {
            // aDialog is assigned below, after this listener is set, but it is read only on click,
            // when it already holds the shown dialog.
            aDialog?.dismiss()
            // The float rating is truncated, so 3.5 stars is sent as 3.
            doRateOperator(session, operatorId, ratingBar.rating.toInt())
        }

        aDialog = MaterialDialog(context()).show {
            title(R.string.title_rating_operator)
            customView(view = dialogView, scrollable = false)
        }
    }

    /**
     * Any exception from rateOperator is logged, and the expression yields Unit in both branches.
     */
    private fun doRateOperator(session: WebimSession, operatorId: Operator.Id, rate: Int) = try {
        session.stream.rateOperator(operatorId, rate, null)
    } catch (e: Exception) {
        Timber.e(e)
    }

    /**
     * Enters edit mode: the edit button replaces the send button, and the text is loaded with the
     * cursor at its end, for example position 5 for "hello".
     */
    override fun onEditAction(message: Message) {
        messageInEdit = message
        sendButton?.visibility = View.GONE
        editButton?.visibility = View.VISIBLE

        editTextMessage?.setText(message.text)
        editTextMessage?.setSelection(message.text.length)
    }

    override fun onDeleteMessageAction(message: Message) {
        // Deletion from the list goes through the presenter, while deletion by the edit button
        // calls the stream directly.
        presenter.deleteMessage(message)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // An empty grantResults array or a denial does nothing for both codes; a grant reruns
            // the action that needed the permission.
            110 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFileToUpload()
            }
            111 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are ignored until the presenter has been injected, and super is skipped in that
        // case too.
        if (!::presenter.isInitialized) {
            return
        }

        when (requestCode) {
            100 -> if (resultCode == RESULT_OK) {
                // A result without a URI returns here, which also skips the super call at the end.
                val uri = data?.data ?: return
                uploadFile(writeTempFile(uri))
            } else if (resultCode != RESULT_CANCELED) {
                toast(this, R.string.cant_attach_file)
            }
            101 -> {
                if (resultCode == RESULT_OK) {
                    tempFileName?.takeIf { it.isNotBlank() }?.let {
                        uploadFile(File(brsMobileApp.useCaseDataDir, it))
                    }
                }
                // The name is cleared for every camera result, so a later result cannot upload a
                // stale photo.
                tempFileName = null
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Copies the picked content into tempDataDir as "webim_" plus its display name, and returns
     * null when the stream cannot be opened.
     */
    private fun writeTempFile(uri: Uri): File? {
        var targetFile: File? = null
        try {
            val inputStream = activity?.contentResolver?.openInputStream(uri) ?: return null
            // This name is kept when the query returns no cursor or no rows.
            var fileName = "temp_file.txt"
            activity?.contentResolver?.query(uri, null, null, null, null)?.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    // Only the last path segment, so the name cannot point outside the temp dir
                    fileName = File(it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))).name
                }
            }
            // For example, a display name "docs/report.pdf" is reduced to "report.pdf" above and
            // stored as "webim_report.pdf".
            targetFile = File(brsMobileApp.tempDataDir, "webim_$fileName")
            targetFile.createNewFile()
            WebimUtils.writeFully(targetFile, inputStream)
        } catch (e: Exception) {
            Timber.e(e)
            // On any failure during the copy, the partly written file is deleted.
            targetFile?.delete()
        }
        return targetFile
    }

    /**
     * Uploads one local file through the stream; a null file fails at the !! and ends in the catch
     * below.
     */
    private fun uploadFile(targetFile: File?) {
        try {
            // The transliterated name is the one sent to the server, while the local file keeps
            // its own name.
            val targetFileName = WebimUtils.getTranslitString(targetFile!!.name)
            val mime = MimeTypeMap.getSingleton()
            // The MIME type comes from the extension, for example "pdf" gives application/pdf; an
            // unknown extension sends an empty string.
            val mime_type = mime.getMimeTypeFromExtension(targetFile.extension) ?: ""

            // With no session the call is skipped and the local file is not deleted.
            session?.stream?.sendFile(
                targetFile,
                targetFileName,
                mime_type,
                object : SendFileCallback {
                    override fun onProgress(messageId: Message.Id, sentBytes: Long) {
                        Timber.d("WEBIM: sending file, $sentBytes bytes sent")
                    }

                    override fun onSuccess(messageId: Message.Id) {
                        // The local copy or photo is deleted after one attempt, whether it
                        // succeeds or fails.
                        targetFile.delete()
                    }

                    override fun onFailure(messageId: Message.Id, error: WebimError<SendFileCallback.SendFileError>) {
                        targetFile.delete()

                        // The three known errors get their own messages, and any other error type
                        // shows the not-found text.
                        toast(this@BaseChatFragment, when(error.errorType){
                            FILE_SIZE_EXCEEDED -> context().getString(R.string.file_size_exceeded)
                            FILE_TYPE_NOT_ALLOWED -> context().getString(R.string.file_is_not_allowed)
                            UPLOADED_FILE_NOT_FOUND -> context().getString(R.string.file_not_found)
                            else -> context().getString(R.string.file_not_found)
                        })
                    }
                }
            )
        } catch (e: Exception) {
            Timber.e(e)
            targetFile?.delete()

            toast(this, R.string.file_not_found)
        }
    }

    /**
     * These stateless no-op listeners are shared by all instances and are installed by onDestroy.
     */
    companion object {
        private val NULL_OPERATION_CHANGE_LISTENER = object : CurrentOperatorChangeListener {
            override fun onOperatorChanged(operator: Operator?, operator1: Operator?) {}
        }
        private val NULL_CHAT_STATE_LISTENER = object : ChatStateListener {
            override fun onStateChange(chatState: ChatState, chatState1: ChatState) {}
        }
        private val NULL_OPERATOR_TYPING_LISTENER = object : OperatorTypingListener {
            override fun onOperatorTypingStateChanged(isTyping: Boolean) {}
        }
    }
}
