/*
 * Collects reference documents picked from disk and sends them to the bank. A pick goes through
 * addDocument, which starts a fresh selectedFile, then the setters for uri, mime type and name,
 * then setFileForDocument. That last step shrinks oversize images on the IO dispatcher and appends
 * a copy to addedDocuments in uiState. Calling setFileForDocument before setMimeTypeForDocument
 * drops the file, since a document without a type is rejected. sendDocuments hands the list to the
 * use case and reports the outcome through eventState, which holds only one event at a time.
 */
package ru.elletix.feature_refinance.feature.presenter.send_reference

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.domain.SendReferenceFromDiskUseCase
import ru.elletix.feature_refinance.feature.model.FileType
import ru.elletix.feature_refinance.feature.model.SelectedFile
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.send_reference.SendReferenceFromDiskUiModel
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

class SendReferenceFromDiskViewModel @Inject constructor(
    private val navigation: RefinanceNavDependencies,
    private val sendReferenceFromDiskUseCase: SendReferenceFromDiskUseCase,
) : ViewModel() {

    /**
     * Document being assembled across picker callbacks; it is null until addDocument runs, and
     * every setter that copies it is a no-op while it is null.
     */
    private var selectedFile: SelectedFile? = null

    /**
     * Seeded with the limit in megabytes, 20.0 here, so the screen can show the same cap the
     * compressor enforces.
     */
    private val _uiState = MutableStateFlow(
        SendReferenceFromDiskUiModel.default.copy(
            maxMemoryMB = MAX_MEMORY_MB,
        )
    )

    /**
     * Holds only the latest event: each sendEvent overwrites the previous value, so an event not
     * yet collected can be replaced by the next one.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    val uiState: StateFlow<SendReferenceFromDiskUiModel>
        get() = _uiState.asStateFlow()

    private val state: SendReferenceFromDiskUiModel
        get() = _uiState.value

    /**
     * Used by both result-layout buttons; it runs in its own coroutine so the delay does not block
     * the caller, and the event carries the use case's model back to the reference screen.
     */
    private fun backToReferenceScreen(info: RefinanceReferenceModel) {
        viewModelScope.launch {
            sendEvent(UiEvents.SaveReferenceInfoToBundle(info))
            // Даём событию отправиться перед возвратом на экран справки
            delay(100)
            navigation.globalRouter.backTo(Screens.RefinanceInfoDetailScreen())
        }
    }

    /**
     * Returns the file to upload, or null to drop it: null when there is no document, when it has
     * no type, or when decoding or writing fails. PDFs, and images no larger than MAX_MEMORY, come
     * back untouched.
     */
    private fun compressIfNeeded(file: File, document: SelectedFile?): File? {
        document?.let { doc ->
            doc.type?.let { fileType ->
                when (fileType) {
                    FileType.IMAGE -> {
                        if (file.length() > MAX_MEMORY) {
                            try {
                                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
                                val stream = ByteArrayOutputStream()
                                // A file BitmapFactory cannot decode gives a null bitmap, so the
                                // file is left untouched and dropped.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                // After the first pass at quality 100, the quality steps down 90,
                                // 80 … 10; the loop stops on reaching 0 without encoding at it, so
                                // at most ten encodings run and the last one is kept even if it is
                                // still above 20 MiB.
                                var qualityPercentage = 90
                                while (stream.toByteArray().size > MAX_MEMORY && qualityPercentage != 0) {
                                    stream.reset()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, qualityPercentage, stream)
                                    qualityPercentage = if (qualityPercentage > 10) qualityPercentage - 10 else 0
                                }
                                // Overwrites the picked file with JPEG bytes whatever its original
                                // format, so the returned File is the same object with new
                                // contents.
                                FileOutputStream(file).use { fos ->
                                    stream.writeTo(fos)
                                }
                            } catch (e: Exception) {
                                // Any exception while decoding, encoding or writing drops the
                                // document instead of propagating.
                                return null
                            }
                        }
                    }

                    FileType.PDF -> {
                    }
                }
            }
        } ?: return null
        return file
    }

    private fun sendDialogError(
        error: TextData,
        ok: (() -> Unit) = {},
    ) {
        sendEvent(
            UiEvents.Dialog(DialogData.get(error).setError(ok))
        )
    }

    private fun sendEvent(
        event: UiEvents
    ) {
        _eventsState.value = EventData(event)
    }

    private fun sendFile(document: SelectedFile) {
        // Adds the same document again if called twice, so the list can hold duplicates.
        updateUiState { documentState ->
            documentState.copy(addedDocuments = documentState.addedDocuments + document)
        }
    }

    private fun setFileTypeForDocument(type: FileType) {
        selectedFile = selectedFile?.copy(type = type)
    }

    private fun updateUiState(newState: (SendReferenceFromDiskUiModel) -> SendReferenceFromDiskUiModel) {
        // Reads the current value, applies the transform and writes the result through the set
        // helper.
        updateUiState(newState(_uiState.value))
    }

    private fun updateUiState(newState: SendReferenceFromDiskUiModel) {
        _uiState.set(newState)
    }

    fun addDocument() {
        selectedFile = SelectedFile()
    }

    /**
     * List minus removes only the first equal entry, so one duplicate disappears per call.
     */
    fun revokeFile(selectedFile: SelectedFile) {
        updateUiState { model ->
            model.copy(addedDocuments = model.addedDocuments - selectedFile)
        }
    }

    fun sendDocuments() {
        viewModelScope.launch {
            updateUiState { it.startLoading() }
            // The callback chains a success branch, a failure branch and a final result block;
            // loading is cleared in the result block.
            sendReferenceFromDiskUseCase.invoke(
                state.addedDocuments
            ) {
                it.isSuccess { model ->
                    val builder = ResultInfoLayout.Builder()
                    val info = R.string.u_docs_send_to_bank_for_verification.toTextData()
                    sendEvent(
                        UiEvents.ResultLayout(
                            builder.setStandardResultSuccessInfo(info, onMainButtonAction = { backToReferenceScreen(model) }, onCloseAction = { backToReferenceScreen(model) })
                        )
                    )
                }.isFailure {
                    // Falls back to the generic failure text when the response has no errorStr;
                    // the dialog's ok action passed here exits through the global router.
                    sendDialogError((it.errorStr?.let { res -> res.toTextData() } ?: R.string.base_failed_message.toTextData())) {
                        navigation.globalRouter.exit()
                    }
                }.result {
                    updateUiState { it.stopLoading() }
                }
            }
        }
    }

    fun setFileForDocument(file: File) {
        // Decoding and re-encoding a large image is blocking work, so it runs on the IO
        // dispatcher; the document is captured first and the state flow is written on the main thread.
        val document = selectedFile
        viewModelScope.launch {
            // A null from compression, or no document having been started, means nothing is
            // appended.
            withContext(Dispatchers.IO) { compressIfNeeded(file, document) }?.let { compressed ->
                document?.let { sendFile(it.copy(file = compressed)) }
            }
        }
    }

    fun setMimeTypeForDocument(type: String) {
        selectedFile = selectedFile?.copy(mime = type)
        // Any mime type that does not contain application/pdf is treated as an image: image/png
        // gives IMAGE, and so does text/plain.
        setFileTypeForDocument(if (type.contains("application/pdf")) FileType.PDF else FileType.IMAGE)
    }

    fun setQueriedName(name: String?) {
        selectedFile = selectedFile?.copy(queriedName = name)
    }

    fun setUriForDocument(uri: Uri) {
        selectedFile = selectedFile?.copy(uri = uri)
    }

    companion object {
        /**
         * 20 MiB as a Double, 20,971,520 bytes, compared against both file.length() and the
         * encoded byte count; MAX_MEMORY_MB works out to 20.0.
         */
        private const val MAX_MEMORY = 1024 * 1024 * 20.0
        private const val MAX_MEMORY_MB = MAX_MEMORY / (1024 * 1024)
    }
}
