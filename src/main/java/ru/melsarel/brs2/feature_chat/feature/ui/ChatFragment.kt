/*
 * Hosts the bank chat screen, with an MB chat and an optional RS-TLS chat. The fragment turns
 * every click, text edit and attachment into a UserAction sent to viewModel.userAction. It draws
 * UiStateModel in showUi, and the two message lists are collected through MessageListOpenCollector
 * and MessageListClosedCollector. Camera photos and picked files are written into tempDataDir
 * before being added. shownChat remembers the last drawn chat so showUi can tell when edit mode
 * starts. onResume and onPause flip dispatchTouchEventEnablingState, and photoFile survives
 * recreation through saved state.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.feature_chat.R
import ru.melsarel.brs2.feature_chat.databinding.ChatRateOperatorBinding
import ru.melsarel.brs2.feature_chat.databinding.FragmentChatBinding
import ru.melsarel.brs2.feature_chat.databinding.ItemSuggestionMessageBinding
import ru.melsarel.brs2.feature_chat.feature.di.ChatComponentHolder
import ru.melsarel.brs2.feature_chat.feature.di.DispatchTouchEventEnabling
import ru.melsarel.brs2.feature_chat.feature.di.TempDataDir
import ru.melsarel.brs2.feature_chat.feature.model.ChatItemLongClickAction
import ru.melsarel.brs2.feature_chat.feature.model.ChatLocation
import ru.melsarel.brs2.feature_chat.feature.model.MessageList
import ru.melsarel.brs2.feature_chat.feature.model.state.ChatModel
import ru.melsarel.brs2.feature_chat.feature.model.state.EventsState
import ru.melsarel.brs2.feature_chat.feature.model.state.FileType
import ru.melsarel.brs2.feature_chat.feature.model.state.UiStateModel
import ru.melsarel.brs2.feature_chat.feature.model.state.UserAction
import ru.melsarel.brs2.feature_chat.feature.model.to
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModel
import ru.melsarel.brs2.feature_chat.feature.ui.add_documents.AddedDocumentsAdapter
import ru.melsarel.brs2.feature_chat.feature.ui.list.EndlessScrollListener
import ru.melsarel.brs2.feature_chat.feature.ui.list.MessagesAdapter
import ru.melsarel.brs2.feature_chat.feature.ui.list.SuggestionViewHolder
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.toastShort
import ru.webim.android.sdk.Message

/**
 * Chat with the bank: the MB chat and, when the client has one, the RS-TLS chat, switched by the
 * toolbar toggle. Messages, quotes, edits, attachments and operator rating go through
 * [ChatViewModel].
 */
class ChatFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A flow shared with code outside this fragment. It is false while the fragment is resumed and
     * true again after onPause.
     */
    @Inject
    @field:DispatchTouchEventEnabling
    lateinit var dispatchTouchEventEnablingState: MutableStateFlow<Boolean>

    /**
     * Directory for camera photos and for copies of picked files.
     */
    @Inject
    @field:TempDataDir
    lateinit var tempDataDir: File

    /**
     * Authority passed to FileProvider.getUriForFile. The provider must be configured for
     * tempDataDir, or getUriForFile throws IllegalArgumentException.
     */
    @Inject
    lateinit var authorityOfFileProvider: String

    /**
     * Scoped to this fragment and created by the injected factory.
     */
    internal val viewModel: ChatViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentChatBinding? = null
    /**
     * Valid only while the view exists. onDestroyView sets it to null, and the !! then throws.
     */
    internal val binding get() = _binding!!

    /**
     * Target file of the current camera capture. TakePicture reports only success, so the file is
     * remembered here and saved in onSaveInstanceState in case the activity is recreated while the
     * camera app is open.
     */
    private var photoFile: File? = null
    /**
     * Last chat drawn by showUi. It is compared with new state to detect the start of edit mode,
     * and cleared with the view so a new view fills the field again.
     */
    private var shownChat: ChatModel? = null

    private val messagesAdapter = MessagesAdapter(object : MessagesAdapter.MessageActionListener {
        override fun onBotButtonClick(message: Message, buttonId: String) =
            viewModel.userAction(UserAction.BotButtonClick(message, buttonId))

        override fun onLongClickAction(message: Message, isVisitorMessage: Boolean) =
            showMessageActions(message, isVisitorMessage)

        override fun openFileLink(url: String) = viewModel.userAction(UserAction.OpenLink(url))

        override fun openImage(image: String, title: TextData) =
            viewModel.userAction(UserAction.OpenImage(image, title))
    })

    private val documentsAdapter = AddedDocumentsAdapter(
        revokeClickListener = { viewModel.userAction(UserAction.DeleteFile(it)) },
        addClickListener = { chooseAttachment() }
    )

    /**
     * A tapped suggestion replaces the field text and moves the cursor to its end.
     * doAfterTextChanged then reports it as the draft.
     */
    private val suggestionsAdapter = SuggestionsAdapter { suggestion ->
        binding.chatEnterMessagePanel.etChatMessage.setText(suggestion)
        binding.chatEnterMessagePanel.etChatMessage.setSelection(suggestion.length)
    }

    private val scrollListener = object : EndlessScrollListener() {
        // Asks the view model for more history. updateListState turns the listener's loading flag
        // off again when a list arrives.
        override fun onLoadMore(totalItemsCount: Int) = viewModel.userAction(UserAction.RequestMore)
    }

    /**
     * The camera opens only when permission is granted. A refusal does nothing.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takeImage()
    }

    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = photoFile
        // Adds the photo only if the camera app reports success and a target file is known.
        if (taken && file != null) viewModel.userAction(UserAction.AddFile(file, FileType.IMAGE))
    }

    /**
     * GetContent returns null when the user cancels, and nothing is added then.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::addPickedFile)
    }

    /**
     * Injection runs before super.onCreate. The photo path saved by onSaveInstanceState is
     * restored here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ChatComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        photoFile = savedInstanceState?.getString(PHOTO_FILE_KEY)?.let(::File)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved when no capture was started.
        photoFile?.let { outState.putString(PHOTO_FILE_KEY, it.absolutePath) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appToolbar.toolbarTitle.setText(R.string.chat_in_mobile_bank)
            appToolbar.menuButton.setOnClickListener { viewModel.userAction(UserAction.MenuButtonClick) }
            appToolbar.btnMbChat.setOnClickListener { viewModel.userAction(UserAction.OnChatLocationClick(ChatLocation.MB)) }
            appToolbar.btnRstlsChat.setOnClickListener { viewModel.userAction(UserAction.OnChatLocationClick(ChatLocation.RSTLS)) }

            // reverseLayout is true, so position 0, the newest message, sits at the bottom.
            rvMessages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            rvMessages.adapter = messagesAdapter
            scrollListener.setAdapter(messagesAdapter)
            scrollListener.setDownButton(downButton)
            rvMessages.addOnScrollListener(scrollListener)
            downButton.setOnClickListener {
                rvMessages.scrollToPosition(0)
                // After jumping to the newest message, the view model is told it has been viewed.
                viewModel.userAction(UserAction.ViewLastMessage)
            }
            chatDocumentsPanel.root.adapter = documentsAdapter
            chatEnterMessagePanel.rvSuggestions.adapter = suggestionsAdapter

            with(chatEnterMessagePanel) {
                // Every edit, including clearing the field, becomes the draft. A null Editable is
                // sent as an empty string.
                etChatMessage.doAfterTextChanged { viewModel.userAction(UserAction.SetDraft(it?.toString().orEmpty())) }
                ivSendMessage.setOnClickListener {
                    // Trimmed text is sent, then the field is cleared. Clearing also sends an
                    // empty draft through doAfterTextChanged.
                    viewModel.userAction(UserAction.SendMessage(etChatMessage.text.toString().trim()))
                    etChatMessage.text.clear()
                }
                ivAcceptChanges.setOnClickListener {
                    viewModel.userAction(UserAction.AcceptEditMessage(etChatMessage.text.toString().trim()))
                    etChatMessage.text.clear()
                }
                ivRateOperator.setOnClickListener { viewModel.userAction(UserAction.RateOperatorClick) }
            }
            // The panel shows either a quote or an edited message, so closing it clears both.
            chatReplyMessagePanel.ivButtonReplyDelete.setOnClickListener {
                viewModel.userAction(UserAction.SetQuotedMessage(null))
                viewModel.userAction(UserAction.SetEditedMessage(null))
            }
        }
        observeOnLifecycle { collectUiState() }
        observeOnLifecycle { collectEventState() }
        // Each message list has its own collector, and this fragment is passed to both.
        observeOnLifecycle { viewModel.mbMessageList.collect(MessageListOpenCollector(this)) }
        observeOnLifecycle { viewModel.rsTlsMessageList.collect(MessageListClosedCollector(this)) }
    }

    override fun onResume() {
        super.onResume()
        // Taps outside the message field must not hide the keyboard while chatting.
        dispatchTouchEventEnablingState.value = false
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model is told first, then the flag goes back to true before the fragment
        // finishes pausing.
        viewModel.onPause()
        dispatchTouchEventEnablingState.value = true
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Resetting shownChat lets a new view fill the field again with a message still being
        // edited.
        shownChat = null
    }

    internal fun showUi(state: UiStateModel) = with(binding) {
        // isMbOpen picks which chat is drawn. The toggle is hidden when there is no RS-TLS chat,
        // but its checked button is still set.
        val chat = if (state.isMbOpen) state.mbChat else state.rstlsChat
        appToolbar.toggleGroup.isVisible = state.hasRsTlsChat
        appToolbar.toggleGroup.check(if (state.isMbOpen) appToolbar.btnMbChat.id else appToolbar.btnRstlsChat.id)

        progressBar.isVisible = chat.isRequestingMessages
        // The empty-history panel never shows while messages are loading.
        emptyHistoryPanel.isVisible = chat.emptyDataVisibility && !chat.isRequestingMessages
        // A global error hides input even when the chat is ready for it.
        inputPanel.isVisible = chat.isReadyForInput && !chat.globalError
        tvOperatorTyping.isVisible = chat.operatorTypingData.isTyping
        tvOperatorTyping.text = chat.operatorTypingData.name.orEmpty()

        chatEnterMessagePanel.ivRateOperator.isVisible = chat.operator != null
        // Accept and send swap places. Accept appears only while a message is being edited.
        chatEnterMessagePanel.ivAcceptChanges.isVisible = chat.editedMessage != null
        chatEnterMessagePanel.ivSendMessage.isVisible = chat.editedMessage == null
        chatEnterMessagePanel.rvSuggestions.isVisible = chat.suggestions.isNotEmpty()
        suggestionsAdapter.submitList(chat.suggestions)

        // The edited message fills the field once, when edit mode starts.
        val edited = chat.editedMessage
        // Example: edit mode starts with message X while shownChat had none, so the field is
        // filled. The next state with the same X is skipped, so the user's typing is not
        // overwritten.
        if (edited != null && edited != shownChat?.editedMessage) {
            chatEnterMessagePanel.etChatMessage.setText(edited.text)
            chatEnterMessagePanel.etChatMessage.setSelection(edited.text.length)
        }
        // A quoted message takes precedence over the edited one in the reply panel.
        val panelMessage = chat.quotedMessage ?: edited
        chatReplyMessagePanel.root.isVisible = panelMessage != null
        panelMessage?.let {
            chatReplyMessagePanel.tvSenderName.text = it.senderName
            chatReplyMessagePanel.tvRepliedMessageText.text = it.text
        }
        chatDocumentsPanel.root.isVisible = chat.addedFiles.isNotEmpty()
        documentsAdapter.submitList(chat.addedFiles)
        shownChat = chat
    }

    internal fun updateListState(list: MessageList) {
        // The loading flag is reset first, so further scrolling can request more history.
        scrollListener.setLoading(false)
        messagesAdapter.submitList(list.messages) {
            // A new message goes in at position 0 (the list is reversed); the view follows it.
            if (list.isInsertedToFirst == true && _binding != null) binding.rvMessages.scrollToPosition(0)
        }
    }

    /**
     * Starts with the rating from the event. On confirm, the bar value is cut to an Int (3.5
     * becomes 3) and sent with the operator id.
     */
    internal fun showRateOperatorDialog(data: EventsState.RateOperatorDialog) {
        val dialogBinding = ChatRateOperatorBinding.inflate(layoutInflater)
        dialogBinding.ratingBar.rating = data.rating.toFloat()
        val dialog = MaterialDialog(requireContext()).show { customView(view = dialogBinding.root) }
        dialogBinding.buttonRateOperator.setOnClickListener {
            viewModel.userAction(UserAction.RateOperator(data.operatorId, dialogBinding.ratingBar.rating.toInt()))
            dialog.dismiss()
        }
    }

    internal fun takeImage() {
        // The timestamp in the name keeps each capture in its own file.
        val file = File(tempDataDir, "chat_photo_${System.currentTimeMillis()}.jpg")
        photoFile = file
        // The camera app gets a FileProvider content Uri, not a file path, to write the photo
        // into.
        takePhoto.launch(FileProvider.getUriForFile(requireContext(), authorityOfFileProvider, file))
    }

    internal fun getPermissionCamera() {
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun chooseAttachment() {
        val takeImage = PermissionCameraTakeImage(this)
        val askPermission = PermissionCameraGetPermission(this)
        MaterialDialog(requireContext()).show {
            // Index 0 is the camera, index 1 picks images, and any other index picks PDF, so the
            // handler depends on the order of chat_attachment_sources.
            listItems(R.array.chat_attachment_sources) { _, index, _ ->
                if (index == 0) {
                    // The camera opens at once when permission is already granted. Otherwise the
                    // permission request runs first, and its callback opens the camera.
                    val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    if (granted) takeImage() else askPermission()
                } else pickFile.launch(if (index == 1) "image/*" else "application/pdf")
            }
        }
    }

    /** The picked file is copied into the temporary directory: the upload deletes what it sent. */
    private fun addPickedFile(uri: Uri) {
        val resolver = requireContext().contentResolver
        val mime = resolver.getType(uri).orEmpty()
        // The extension comes from the MIME type (application/pdf gives pdf), or bin when the type
        // is unknown.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: "bin"
        val file = File(tempDataDir, "chat_file_${System.currentTimeMillis()}.$extension")
        // When openInputStream returns null, nothing is copied and no file is added.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // MIME types starting with image/ become IMAGE. Every other type, including an unknown
        // one, is sent as PDF.
        viewModel.userAction(UserAction.AddFile(file, if (mime.startsWith("image/")) FileType.IMAGE else FileType.PDF))
    }

    /**
     * Reply needs canBeReplied, copy needs non-empty text, and edit and delete need an own
     * editable message. With no actions, no dialog opens.
     */
    private fun showMessageActions(message: Message, isVisitorMessage: Boolean) {
        val actions = mutableListOf<ChatItemLongClickAction>()
        // This to is the feature's infix imported from the model package, pairing a title with an
        // action, not Kotlin's Pair builder.
        if (message.canBeReplied()) actions += getString(R.string.chat_action_reply) to { m ->
            viewModel.userAction(UserAction.SetQuotedMessage(m))
        }
        if (message.text.isNotEmpty()) actions += getString(R.string.chat_action_copy) to { m -> copyText(m.text) }
        if (isVisitorMessage && message.canBeEdited()) {
            actions += getString(R.string.chat_action_edit) to { m -> viewModel.userAction(UserAction.SetEditedMessage(m)) }
            actions += getString(R.string.chat_action_delete) to { m -> viewModel.userAction(UserAction.DeleteMessage(m)) }
        }
        if (actions.isEmpty()) return
        MaterialDialog(requireContext()).show {
            // Titles and actions share one list, so the tapped index selects the matching action.
            listItems(items = actions.map { it.title }) { _, index, _ -> actions[index].action(message) }
        }
    }

    private fun copyText(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is stored with a null label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        toastShort(TextData.set(R.string.copied_to_clipboard))
    }

    /**
     * Suggestions are plain strings, compared by equality for both identity and content.
     */
    private class SuggestionsAdapter(
        private val onSuggestionClick: (String) -> Unit
    ) : ListAdapter<String, SuggestionViewHolder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestionViewHolder(
            ItemSuggestionMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSuggestionClick
        )

        override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) = holder.onBind(getItem(position))
    }

    companion object {
        private const val PHOTO_FILE_KEY = "photo_file"
    }
}
