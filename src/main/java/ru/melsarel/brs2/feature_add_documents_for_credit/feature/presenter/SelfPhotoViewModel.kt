/*
 * Takes a selfie file for a credit order, prepares it and uploads it, then reports the outcome
 * through two state flows. init stores the order data in the UI state and must run before
 * addPhoto, which returns silently while orderType or selectedFile is still null. addPhoto works
 * on a background coroutine: it shrinks the file, puts its EXIF orientation back, turns the pixels
 * upright, shrinks it again and passes it to AddSelfPhotoUseCase. The upload callback clears
 * isLoading and then sends a success or dialog event, or for a photo identification error replaces
 * the screen with the self photo info screen. productType, set by init, decides whether the
 * analytics events are sent.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_add_documents_for_credit.R
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddSelfPhotoUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.FileType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.SelfPhotoEventsState
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.SelfPhotoUiStateModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.Screens
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

class SelfPhotoViewModel @Inject constructor(
    private val navigation: AddDocumentsForCreditNavDependencies,
    private val addSelfPhotoUseCase: AddSelfPhotoUseCase,
    private val userActivityAddDocumentUseCase: UserActivityAddDocumentUseCase
) : ViewModel() {
    /**
     * Current screen data; updateUI swaps in a modified copy each time.
     */
    private val _uiState: MutableStateFlow<SelfPhotoUiStateModel>
    /**
     * One-shot events for the screen; sendEvent stores a fresh EventData wrapper each time, so a
     * repeated event is still a new value.
     */
    private val _eventState: MutableStateFlow<EventData<SelfPhotoEventsState>>
    /**
     * Stays null until init supplies it; while null, no user activity events are sent and the info
     * screen gets a null product type.
     */
    private var productType: ProductType? = null

    /**
     * Read-only view for the UI; only updateUI writes the backing flow.
     */
    val uiState: StateFlow<SelfPhotoUiStateModel> get() = _uiState.asStateFlow()
    val eventState get() = _eventState.asStateFlow()

    init {
        // Runs in the init block, so the use case has the ViewModel's scope before any addPhoto
        // call can reach it.
        addSelfPhotoUseCase.init(viewModelScope)
        _uiState = MutableStateFlow(SelfPhotoUiStateModel())
        _eventState = MutableStateFlow(EventData(SelfPhotoEventsState.None))
    }

    /**
     * Bakes the EXIF orientation into the pixels. Bitmap.compress writes no EXIF data, so after
     * the rewrite the file's pixels are upright without a tag to read.
     */
    private fun checkForOrientation(file: File) {
        val ei = ExifInterface(file.absolutePath)
        val orientation =
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        var bitmap = BitmapFactory.decodeFile(file.absolutePath)

        // Only the three rotations and transverse are handled; flips, transpose, normal and
        // undefined keep the decoded bitmap as it is, but the file is still re-encoded below.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                bitmap = rotateImage(bitmap, 90f)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                bitmap = rotateImage(bitmap, 180f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                bitmap = rotateImage(bitmap, 270f)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                // Transverse is a rotation by -90 followed by a horizontal mirror; the scale (-1,
                // 1) is applied after the rotation by postScale.
                bitmap = rotateImage(bitmap, -90f, -1, 1)
            }
        }

        // This overwrites the source file at quality 100, which can push it back over
        // MAX_FILE_SIZE, so the caller runs compressIfNeeded again afterwards.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }

    /**
     * Returns the same File object, rewritten in place when it was larger than MAX_FILE_SIZE, or
     * null when decoding or writing fails, because any exception is caught and ends in null.
     */
    private fun compressIfNeeded(file: File): File? {
        if (file.length() > MAX_FILE_SIZE) {
            try {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
                val stream = ByteArrayOutputStream()
                // The first pass at quality 100 only measures the size. A file that cannot be
                // decoded is left untouched and null is returned above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                // Quality steps down 90, 80, … 10 and then stops; the last encoding is written
                // even if it is still over the limit.
                var quality = 90

                while (stream.toByteArray().size > MAX_FILE_SIZE) {
                    stream.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                    // Trace: at 20 the image is encoded and quality becomes 10; if that is still
                    // too big, the next pass encodes at 10, quality drops to 0 and the loop ends.
                    quality = if (quality > 10) quality.minus(10) else 0
                    if (quality == 0) break
                }

                FileOutputStream(file).use { output ->
                    stream.writeTo(output)
                }
                return file
            } catch (e: Exception) {

            }
            return null
        } else {
            return file
        }
    }

    /**
     * Used when the server rejects the photo; the third argument, true, is the flag the public
     * overload below names showErrorInfo and sets to false.
     */
    private fun navigateToSelfPhotoInfoScreen(
        orderId: Int,
        orderType: OrderType,
        selectedFile: SelectedFile
    ) {
        navigation.globalRouter.replaceScreen(
            Screens.SelfPhotoInfoScreen(
                uiState.value.requestKey,
                uiState.value.resultKey,
                true,
                selectedFile,
                orderType,
                orderId,
                productType
            )
        )
    }

    /**
     * Called from the background coroutine when a compression step returns null, so the spinner
     * from addPhoto does not stay on.
     */
    private fun onPhotoProcessingFailed() {
        updateUI { copy(isLoading = false) }
        sendEvent(
            SelfPhotoEventsState.Dialog(
                DialogData.get(R.string.failure_try_action_later.toTextData()).setErrorTitle()
            )
        )
    }

    /**
     * A scale is applied only when both sx and sy are non-zero, so the default (0, 0) means
     * rotation only; for 90 and 270 degrees createBitmap returns an image with width and height
     * swapped.
     */
    private fun rotateImage(source: Bitmap, angle: Float, sx: Int = 0, sy: Int = 0): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        if (sx != 0 && sy != 0) {
            matrix.postScale(sx.toFloat(), sy.toFloat())
        }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun sendEvent(event: SelfPhotoEventsState) {
        _eventState.value = EventData(event)
    }

    /**
     * The lambda gets the current state as its receiver and returns the replacement, so callers
     * write copy(...) with only the changed fields.
     */
    private fun updateUI(update: SelfPhotoUiStateModel.() -> SelfPhotoUiStateModel) {
        _uiState.value = _uiState.value.update()
    }

    /**
     * Precondition: init has set orderType and selectedFile; otherwise nothing happens and no
     * loading state is shown.
     */
    fun addPhoto(file: File) {
        val orderId = uiState.value.orderId ?: return
        val orderType = uiState.value.orderType ?: return
        // The stored selected file is marked as an image pointing at the new file; this copy is
        // what the events and the info screen receive, while only the upload copy carries the file
        // itself.
        val selectedFile = uiState.value.selectedFile?.copy(
            type = FileType.IMAGE,
            uri = Uri.fromFile(file),
            mime = MIME_TYPE,
            queriedName = file.name
        ) ?: return
        updateUI { copy(isLoading = true, selectedFile = selectedFile) }

        // Runs off the main thread because decoding, re-encoding and rewriting the file are
        // blocking. If compression fails, isLoading is cleared and an error dialog is shown.
        viewModelScope.launch(Dispatchers.Default) {
            // The orientation is read before compression because re-encoding drops EXIF; it is
            // written back so checkForOrientation can still find it.
            val ei = ExifInterface(file.absolutePath)
            val orientation = ei.getAttribute(ExifInterface.TAG_ORIENTATION)
            // return@launch runs the failure handler and ends the coroutine with its Unit result.
            val compressedFile = compressIfNeeded(file) ?: return@launch onPhotoProcessingFailed()
            orientation?.let {
                val newEi = ExifInterface(compressedFile.absolutePath)
                newEi.setAttribute(ExifInterface.TAG_ORIENTATION, it)
                newEi.saveAttributes()
            }
            // Rotating and re-saving at quality 100 can grow the file again, hence the second size
            // check.
            checkForOrientation(compressedFile)
            // The returned file is the same object as compressedFile, so only the null check
            // matters here.
            compressIfNeeded(compressedFile) ?: return@launch onPhotoProcessingFailed()

            addSelfPhotoUseCase.invoke(
                AddSelfPhotoUseCase.Params(
                    orderId = orderId, selectedFile = selectedFile.copy(
                        file = compressedFile
                    ), type = orderType
                )
            ) {
                // The token from the server is returned in the selected file's uuid field with
                // the success event.
                it.isSuccess { token ->
                    updateUI { copy(isLoading = false) }
                    sendEvent(
                        SelfPhotoEventsState.Success(
                            selectedFile.copy(uuid = token),
                            uiState.value.requestKey,
                            uiState.value.resultKey
                        )
                    )
                }.isFailure { exception ->
                    updateUI { copy(isLoading = false) }
                    // This error code sends the user to the info screen instead of showing a
                    // dialog.
                    if (exception.code == ApiException.CodeType.PhotoIdentification.code) {
                        navigateToSelfPhotoInfoScreen(
                            orderId = orderId,
                            orderType = orderType,
                            selectedFile = selectedFile
                        )
                    } else {
                        // Uses the server's error text when present, otherwise a generic message.
                        // Both the negative button and dismissing the dialog leave the flow
                        // through exit.
                        sendEvent(
                            SelfPhotoEventsState.Dialog(
                                DialogData.get(
                                    exception.errorStr?.toTextData()
                                        ?: R.string.failure_try_action_later.toTextData()
                                ).setErrorTitle().copy(
                                    negativeButtonAction = {
                                        exit()
                                    },
                                    onNegativeButtonAndDismissAreSame = true
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * orderId is always stored because it cannot be null; any of the other nullable values can be
     * stored as null, which later blocks addPhoto or the public navigateToSelfPhotoInfoScreen.
     */
    fun init(
        selectedFile: SelectedFile?,
        orderType: OrderType?,
        orderId: Int,
        requestKey: String,
        resultKey: String,
        productType: ProductType?
    ) {
        this.productType = productType
        updateUI {
            copy(
                orderId = orderId,
                orderType = orderType,
                selectedFile = selectedFile,
                requestKey = requestKey,
                resultKey = resultKey
            )
        }
        // The form-shown event is logged only when a product type is known.
        productType?.let {
            userActivityAddDocumentUseCase.invoke(
                UserActivityAddDocumentUseCase.Params(
                    productType = it,
                    event = UserActivityEventEnum.SHOW_SELFIE_FORM
                )
            )
        }
    }

    /**
     * Only logs the tap for analytics; the photo itself arrives later through addPhoto.
     */
    fun onTakePhoto() {
        productType?.let {
            userActivityAddDocumentUseCase.invoke(
                UserActivityAddDocumentUseCase.Params(
                    productType = it,
                    event = UserActivityEventEnum.CLICK_FOTO_BUTTON
                )
            )
        }
    }

    /**
     * Opens the info screen without the error notice; it does nothing unless order id, order type
     * and selected file are all set.
     */
    fun navigateToSelfPhotoInfoScreen() {
        val orderId = uiState.value.orderId ?: return
        val orderType = uiState.value.orderType ?: return
        val selectedFile = uiState.value.selectedFile ?: return
        navigation.globalRouter.replaceScreen(
            Screens.SelfPhotoInfoScreen(
                uiState.value.requestKey,
                uiState.value.resultKey,
                showErrorInfo = false,
                document = selectedFile,
                orderType = orderType,
                orderId = orderId,
                productType = productType
            )
        )
    }

    companion object {
        /**
         * 2 × 1024 × 1024 = 2,097,152 bytes; the checks use a strict >, so a file of exactly this
         * size is left as it is.
         */
        private const val MAX_FILE_SIZE = 2 * 1024 * 1024 //bytes
        private const val MIME_TYPE = "image/png"
    }

}
