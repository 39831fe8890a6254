/*
 * Camera screen that photographs a reference with CameraX and sends it as a Base64 JPEG string.
 * initViews resets the photo state and asks for the camera permission. A grant starts the back
 * camera with a preview and an ImageCapture use case bound to the view lifecycle; a refusal
 * navigates back. A captured image is turned into a Bitmap and kept in photo until the user
 * reshoots or sends it through sendReference. Only the loading flag and common events are read
 * from the view model.
 */
package ru.elletix.feature_refinance.feature.ui.send_reference

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import ru.elletix.feature_refinance.databinding.SendReferenceFromCameraLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromCameraViewModel
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.observeOnLifecycle

/**
 * Photographs the income reference and sends the photo as a JPEG.
 */
class SendReferenceFromCameraFragment :
    BaseFragment<SendReferenceFromCameraLayoutBinding>(SendReferenceFromCameraLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SendReferenceFromCameraViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SendReferenceFromCameraViewModel::class.java]
    }

    /**
     * imageCapture and camera stay null until the camera provider is ready, so photo and flash
     * clicks before then do nothing.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var photo: Bitmap? = null

    /**
     * Registered at construction, since registerForActivityResult has to be called before the
     * fragment is started.
     */
    private val permissionCamera =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefinanceComponentHolder.getComponent().inject(this)
    }

    override fun initViews() {
        with(binding) {
            showPhoto(null)
            buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            buttonFlash.setOnClickListener {
                // Reads the current torch state and flips it; with no camera yet, both calls are
                // skipped by the safe calls.
                val torchOn = camera?.cameraInfo?.torchState?.value == TorchState.ON
                camera?.cameraControl?.enableTorch(!torchOn)
            }
            buttonCreatePhoto.setOnClickListener { takePhoto() }
            reshoot.setOnClickListener { showPhoto(null) }
            // The button is visible only while a photo is held; sendReference receives that photo
            // as a Base64 JPEG.
            buttonSuccess.setOnClickListener { viewModel.sendReference(photo?.toBase64Jpeg()) }
        }
        // Asked on each view creation; the result callback either starts the camera or leaves the
        // screen.
        permissionCamera.launch(Manifest.permission.CAMERA)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle { viewModel.uiState.collect { showLoading(it.isLoading) } }
        observeOnLifecycle { viewModel.eventState.collect { event -> event.getValue()?.let { showCommonEvent(it) } } }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The provider future completes asynchronously. If the view is gone by then,
            // viewLifecycleOwner would throw, so the listener returns early.
            if (view == null) return@addListener
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.cameraView.surfaceProvider) }
            imageCapture = ImageCapture.Builder().build()
            // Clears earlier bindings before binding the preview and capture to the back camera.
            // Tying them to viewLifecycleOwner lets CameraX stop them when the view is destroyed.
            provider.unbindAll()
            camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        imageCapture?.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // use closes the ImageProxy once the Bitmap is made, which releases the frame
                    // for the next capture.
                    showPhoto(image.use { it.toBitmap() })
                }

                override fun onError(exception: ImageCaptureException) {
                    // Failures are only logged, and the screen stays on the camera.
                    exception.printStackTrace()
                }
            },
        )
    }

    /** A null photo goes back to the camera; a taken one is shown with send and reshoot. */
    private fun showPhoto(bitmap: Bitmap?) = with(binding) {
        photo = bitmap
        imagePreview.setImageBitmap(bitmap)
        imagePreview.isVisible = bitmap != null
        reshoot.isVisible = bitmap != null
        buttonSuccess.isVisible = bitmap != null
        buttonCreatePhoto.isVisible = bitmap == null
    }

    private fun Bitmap.toBase64Jpeg(): String {
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    private companion object {
        /**
         * Quality on the 0 to 100 scale that Bitmap.compress takes.
         */
        const val JPEG_QUALITY = 90
    }
}
