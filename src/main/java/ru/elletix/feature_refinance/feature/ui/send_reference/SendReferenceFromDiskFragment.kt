/*
 * Lets the user pick PDF or image files with the system document picker and hands each one to the
 * view model. The view model gets the file's uri, MIME type, display name and a local copy.
 * Tapping the document-type row registers a new document with the view model before the picker
 * opens, and the picker's result then flows through handleFileUri. The view model's UI state
 * drives the file list, the size and limit texts, the progress bar and the send button, while its
 * one-off events go to showCommonEvent. Injection in onCreate must happen before anything reads
 * the lazy view model.
 */
package ru.elletix.feature_refinance.feature.ui.send_reference

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import ru.elletix.feature_refinance.databinding.SendReferenceFromDiskLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.model.ui.send_reference.SendReferenceFromDiskUiModel
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromDiskViewModel
import ru.elletix.feature_refinance.feature.ui.adapter.AddedFilesAdapter
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.getFileNameByUri
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import timber.log.Timber

/**
 * Picks reference files (PDFs and images) from the device and sends them as one PDF.
 */
class SendReferenceFromDiskFragment :
    BaseFragment<SendReferenceFromDiskLayoutBinding>(SendReferenceFromDiskLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fileHelp: FileHelp

    /**
     * Lazy, so the factory is first read after onCreate has injected it; touching viewModel
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: SendReferenceFromDiskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SendReferenceFromDiskViewModel::class.java]
    }

    /**
     * Removing an item in the list passes that item to revokeFile; the list itself is only changed
     * when the view model emits new state.
     */
    private val filesAdapter by lazy { AddedFilesAdapter { viewModel.revokeFile(it) } }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled picker returns a null uri, and then nothing is sent to the view model.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { handleFileUri(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefinanceComponentHolder.getComponent().inject(this)
    }

    override fun initViews() {
        with(binding) {
            toolbarAddReferences.toolbar.setNavigationButton { requireActivity().onBackPressedDispatcher.onBackPressed() }
            rvReferences.adapter = filesAdapter
            llDocumentType.setOnClickListener {
                // addDocument is called before the picker opens, so it always comes before the
                // setters that handleFileUri calls for the picked file.
                viewModel.addDocument()
                pickFile.launch(arrayOf(PDF_MIME, IMAGE_MIME))
            }
            buttonSendDocuments.setOnClickListener { viewModel.sendDocuments() }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        // Events whose getValue() is null are skipped, and the Boolean that showCommonEvent
        // returns is ignored, so this screen shows only the shared events.
        observeOnLifecycle { viewModel.eventState.collect { event -> event.getValue()?.let { showCommonEvent(it) } } }
    }

    private fun updateUi(state: SendReferenceFromDiskUiModel) = with(binding) {
        progressBar showIf state.isLoading
        filesAdapter.submitList(state.addedDocuments)
        tvMbProgress.setText(state.currentDocumentsSize)
        tvMbLimit.setText(state.limitText)
        // Sending stays disabled during loading even when the state allows it.
        buttonSendDocuments.isEnabled = state.isEnableSend && !state.isLoading
    }

    /** Uri, type and name go to the view model first, the local copy of the file last. */
    private fun handleFileUri(uri: Uri) {
        val resolver = requireContext().contentResolver
        viewModel.setUriForDocument(uri)
        viewModel.setMimeTypeForDocument(resolver.getType(uri) ?: "")
        viewModel.setQueriedName(requireContext().getFileNameByUri(uri))
        try {
            // The file is copied into the temp folder under a name from buildFileName. When the
            // resolver gives no stream, no file is set. Any failure during the copy is only
            // logged, and by then the uri, type and name have already been passed on.
            resolver.openInputStream(uri)?.use { input ->
                val target = File(fileHelp.getTempFolderPath(), fileHelp.buildFileName(""))
                target.outputStream().use { input.copyTo(it) }
                viewModel.setFileForDocument(target)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private companion object {
        const val PDF_MIME = "application/pdf"
        const val IMAGE_MIME = "image/*"
    }
}
