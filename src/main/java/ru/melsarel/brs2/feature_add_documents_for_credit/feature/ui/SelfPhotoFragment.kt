/*
 * Runs a front-camera selfie capture screen: it shows a live preview under a framing overlay,
 * supports pinch zoom, saves a mirrored JPEG into a temp directory, and lets the user retake or
 * confirm the shot. onCreate injects dependencies and passes the launch arguments to
 * SelfPhotoViewModel. onViewCreated sets up the views, asks for camera permission (a grant calls
 * startCamera) and subscribes to the view model. startCamera fills imageCapture, cameraInfo and
 * cameraControl, which takePhoto and the zoom gesture read later. Confirming hands the saved file
 * to the view model, and its Success event is returned to the caller as a fragment result.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.annotation.StringRes
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlin.text.replace

import ru.melsarel.brs2.core_resource.views.ViewFinderView
import ru.melsarel.brs2.feature_add_documents_for_credit.R
import ru.melsarel.brs2.feature_add_documents_for_credit.databinding.FragmentSelfPhotoBinding
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditComponentHolder
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.TempDataDir
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.SelfPhotoEventsState
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getScreenHeight
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.DialogData

class SelfPhotoFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSelfPhotoBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by a successful capture in onImageSaved, so sendPhoto does nothing until one photo
     * has been saved.
     */
    private var photoFile: File? = null
    /**
     * Replaced on every startCamera call; takePhoto returns early while it is still null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Created in onViewCreated, shut down while the loader is shown and in onDestroy, and
     * re-created when the loader hides.
     */
    private var cameraExecutorService: ExecutorService? = null

    @Inject
    @TempDataDir
    lateinit var tempDataDir: File

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read only on first use, which happens in onCreate after inject has
     * filled it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelfPhotoViewModel::class.java]
    }
    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created; a grant starts the camera, and the retry dialog calls
     * getPermissionCamera again.
     */
    private val permissionCamera = checkPermission(
        ::startCamera,
        R.string.camera_permission,
        ::getPermissionCamera
    )
    /**
     * These stay null until a bind succeeds; until then a pinch only updates the zoom label.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraInfo: CameraInfo? = null
    private var cameraControl: CameraControl? = null
    private var camera: Camera? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AddDocumentsForCreditComponentHolder.component.inject(this)
        // On API 33+ the typed getters are used; older versions use the untyped getters with a
        // safe cast, so a missing or wrongly typed value becomes null. orderId falls back to -1,
        // and each key string falls back to its own constant name.
        viewModel.init(
            selectedFile = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) requireArguments().getParcelable(
                DOCUMENT_KEY, SelectedFile::class.java
            )
            else requireArguments().getParcelable(DOCUMENT_KEY) as? SelectedFile,
            orderType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(
                ORDER_TYPE_KEY, OrderType::class.java
            )
            else requireArguments().getSerializable(ORDER_TYPE_KEY) as? OrderType,
            orderId = requireArguments().getInt(ORDER_ID_KEY, -1),
            requestKey = requireArguments().getString(
                REQUEST_SELF_PHOTO_KEY,
                REQUEST_SELF_PHOTO_KEY
            ),
            resultKey = requireArguments().getString(
                RESULT_SELF_PHOTO_KEY,
                RESULT_SELF_PHOTO_KEY
            ),
            productType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(
                PRODUCT_TYPE_KEY, ProductType::class.java
            )
            else requireArguments().getSerializable(PRODUCT_TYPE_KEY) as? ProductType,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container; the fragment manager adds the returned root.
        _binding = FragmentSelfPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Created before the permission request, since a grant can start the camera right away.
        cameraExecutorService = Executors.newSingleThreadExecutor()
        getPermissionCamera()
        subscribeViewModel()
    }

    private fun getPermissionCamera() {
        permissionCamera.launch(Manifest.permission.CAMERA)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy rather than onDestroyView, so the executor outlives a view recreation
        // until showLoader replaces it.
        cameraExecutorService?.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not retained; the startCamera listener checks _binding for this
        // reason.
        _binding = null
    }

    /**
     * createTempFile appends random digits between the prefix and the ".jpeg" suffix, so two shots
     * in the same second still get distinct files. The prefix is always longer than the three
     * characters it requires. deleteOnExit only marks the file for removal when the VM exits.
     */
    private fun getTmpFile(): File {
        val fileName = buildFileName()
        val file = File.createTempFile(fileName, FILE_FORMAT, tempDataDir)
        file.createNewFile()
        file.deleteOnExit()
        return file
    }

    /**
     * The view model drives what follows through uiState and eventState.
     */
    private fun sendPhoto() {
        val photo = photoFile ?: return
        viewModel.addPhoto(photo)
    }

    @SuppressLint("SimpleDateFormat")
    private fun buildFileName(uri: Uri? = null): String {
        val sdf = SimpleDateFormat(DATE_FORMAT)
        val currentDate = sdf.format(Date())
        val contentFormat = uri?.let { requireContext().contentResolver.getType(it).orEmpty().replace("/", ".") }.orEmpty()
        return "$BEGINNING_OF_FILE_NAME$currentDate$contentFormat"
            .replace(" ", "_")
            .replace(":", "_")
    }

    /**
     * The caller listening on requestKey receives selectedFile under resultKey; the result is
     * posted before exit so it is not lost when the screen closes.
     */
    private fun setResult(value: SelfPhotoEventsState.Success) {
        setFragmentResult(
            value.requestKey,
            bundleOf(value.resultKey to value.selectedFile)
        )
        viewModel.exit()
    }

    /**
     * Runs for every uiState emission, including the first. With isLoading false it creates a new
     * executor and calls startCamera; startCamera unbinds first, so repeated calls rebind rather
     * than stack. viewMatchParent is visible only while loading.
     */
    private fun showLoader(isShow: Boolean) {
        showLoading(isShow, R.string.wait_please.toTextData())
        binding.viewMatchParent.showIf(isShow)
        if (isShow) {
            cameraExecutorService?.shutdown()
        } else {
            cameraExecutorService = Executors.newSingleThreadExecutor()
            startCamera()
        }
    }

    @OptIn(ExperimentalGetImage::class)
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so get() returns without blocking once the
        // future has completed.
        cameraProviderFuture.addListener({
            // The listener runs on the main executor, so touching binding here is on the UI
            // thread; nothing is bound if the view was destroyed before the provider future
            // completed.
            val currentBinding = _binding ?: return@addListener
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(currentBinding.cameraView.surfaceProvider)
                }

            // Front camera, matching the horizontal mirroring applied in takePhoto.
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // Replaces any earlier instance, so takePhoto always uses the one bound most recently.
            imageCapture = ImageCapture.Builder().build()

            try {
                // Clears earlier bindings so that a second call does not try to bind use cases
                // that are already bound.
                cameraProvider?.unbindAll()
                // Tied to viewLifecycleOwner, so CameraX closes the camera when the view is
                // destroyed.
                camera = cameraProvider?.bindToLifecycle(
                    viewLifecycleOwner, cameraSelector, preview, imageCapture
                )
                cameraControl = camera?.cameraControl
                cameraInfo = camera?.cameraInfo
                cameraControl?.enableTorch(false)
            } catch (e: Exception) {
                // On failure camera, cameraControl and cameraInfo keep their previous values or
                // stay null.
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun subscribeViewModel() {
        this.observeOnLifecycle {
            viewModel.uiState.collect {
                showLoader(it.isLoading)
            }
        }
        this.observeOnLifecycle {
            viewModel.eventState.collect {
                // Any value other than Dialog or Success, including null, is ignored.
                when (val value = it.getValue()) {
                    is SelfPhotoEventsState.Dialog -> showDialog(value.dialog)
                    is SelfPhotoEventsState.Success -> setResult(value)
                    else -> Unit
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Initial state: only the capture button is visible; the retake, confirm and preview views
        // are gone.
        binding.apply {
            reshoot.goneInstant()
            buttonSuccess.goneInstant()
            buttonCreatePhoto.showInstant()
            imagePreview.goneInstant()

            buttonBack.setOnClickListener {
                viewModel.navigateToSelfPhotoInfoScreen()
            }

            // The hex literals exceed Int range and are typed as Long, hence toInt(); they are
            // ARGB colours, a translucent mask and an opaque white frame.
            val viewFinderView = ViewFinderView(requireContext()).apply {
                maskColor = 0x99000000.toInt()
                frameColor = 0xFFFFFFFF.toInt()
                frameThickness = 6
                frameCornersRadius = 200
                frameCornersSize = 120
                frameVerticalBias = 0.25F
                frameSize = 0.8F
                setFrameAspectRatio(0.8F, 1.0F)
            }
            container.addView(viewFinderView)
            // Waits briefly so the overlay can lay out and compute framerect; a null rect counts
            // as 0 and never triggers shrinking. Example: with a screen height of 2000 px the
            // limit is 900 px, so a 1000 px frame drops to size 0.7.
            lifecycleScope.launch {
                delay(100)
                // Shrink the frame when it takes too much of the screen height
                val viewFinderView = container.children.first() as ViewFinderView
                if ((viewFinderView.framerect?.height ?: 0.0) > requireContext().getScreenHeight() * .45) {
                    viewFinderView.apply {
                        frameSize = 0.7F
                        frameCornersSize = 100
                    }
                }
            }

            val scaleDetector = ScaleGestureDetector(
                requireContext(),
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // Multiplies the current ratio by the gesture factor: 2.0 × 1.1 gives 2.2,
                        // shown as "2.2". A ratio outside the camera's range is not clamped here
                        // and is left to CameraX. String.format uses the default locale, so the
                        // separator may be a comma.
                        val currentZoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                        val newZoomRatio = currentZoomRatio * detector.scaleFactor
                        cameraControl?.setZoomRatio(newZoomRatio)
                        tvZoomRatio.setText(
                            R.string.zoom_ratio.toTextData(
                                String.format("%.1f", newZoomRatio)
                            )
                        )
                        return true
                    }
                })

            // Returning true consumes every touch on the preview, so the scale detector sees the
            // whole gesture.
            cameraView.setOnTouchListener { _, event ->
                scaleDetector.onTouchEvent(event)
                true
            }

            // The press animation runs for 100 ms each way, but the capture starts at once without
            // waiting for it.
            buttonCreatePhoto.setOnClickListener {
                it.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(100)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction {
                        it.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                    }
                    .start()
                viewModel.onTakePhoto()
                takePhoto()
            }

            // Restores the initial layout without deleting the previous temp file or clearing
            // photoFile.
            reshoot.setOnClickListener {
                reshoot.goneInstant()
                buttonSuccess.goneInstant()
                buttonCreatePhoto.showInstant()
                imagePreview.goneInstant()
            }

            buttonSuccess.setOnClickListener {
                sendPhoto()
            }
        }
    }

    /**
     * Returns silently if the camera has not been bound or the temp file could not be created.
     */
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        val photoFile = try {
            getTmpFile()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(
                ImageCapture.Metadata().apply {
                    // Mirrors the saved image so it matches the mirrored front-camera preview.
                    isReversedHorizontal = true
                }
            ).build()

        // Callbacks arrive on the main executor, so binding is touched on the UI thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    exc.printStackTrace()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Recorded only on success; onError keeps the previously saved file, if any.
                    this@SelfPhotoFragment.photoFile = photoFile
                    binding.apply {
                        imagePreview.setImageURI(output.savedUri)
                        reshoot.showInstant()
                        buttonSuccess.showInstant()
                        buttonCreatePhoto.hideInstant()
                        imagePreview.showInstant()
                    }
                }
            })
    }

    /**
     * Returns a launcher; its callback always checks the rationale for CAMERA, whatever permission
     * was launched. If no rationale is due after a denial, the dialog offers system settings;
     * otherwise OK requests the permission again.
     */
    private fun checkPermission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        launch: () -> Unit,
    ): ActivityResultLauncher<String> {
        return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                actionGranted()
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    alertPermissionCall(
                        activity = requireActivity(),
                        message = textMessageAlert,
                    )
                } else {
                    alertPermissionCall(
                        activity = requireActivity(),
                        message = textMessageAlert,
                        positive = getString(R.string.action_ok),
                        action = { launch() },
                    )
                }
            }
        }
    }

    /**
     * The defaults send the user to app settings; checkPermission overrides them with a retry.
     */
    private fun alertPermissionCall(
        activity: Activity,
        @StringRes message: Int,
        positive: String = activity.getString(R.string.action_settings),
        action: () -> Unit = { activity.toSettings() },
    ) {
        activity.showDialog(
            DialogData.get(message.toTextData()).copy(
                positiveButton = positive.toTextData(),
                positiveButtonAction = action,
                negativeButton = R.string.action_cancel.toTextData(),
                negativeButtonAction = { viewModel.exit() },
                onNegativeButtonAndDismissAreSame = true
            )
        )
    }

    companion object {

        private const val REQUEST_SELF_PHOTO_KEY = "REQUEST_SELF_PHOTO_KEY"
        private const val RESULT_SELF_PHOTO_KEY = "RESULT_SELF_PHOTO_KEY"
        private const val DOCUMENT_KEY = "DOCUMENT_KEY"
        private const val ORDER_TYPE_KEY = "ORDER_TYPE_KEY"
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        private const val PRODUCT_TYPE_KEY = "PRODUCT_TYPE_KEY"

        private const val BEGINNING_OF_FILE_NAME = "rsb_"
        private const val FILE_FORMAT = ".jpeg"
        private const val DATE_FORMAT = "dd.MM.yyyy HH:mm:ss"

        /**
         * Packs all inputs for onCreate; productType may be null and reads back as null.
         */
        fun newInstance(
            requestKey: String,
            resultKey: String,
            document: SelectedFile,
            orderType: OrderType,
            orderId: Int,
            productType: ProductType?
        ) = SelfPhotoFragment().apply {
            arguments = bundleOf(
                REQUEST_SELF_PHOTO_KEY to requestKey,
                RESULT_SELF_PHOTO_KEY to resultKey,
                DOCUMENT_KEY to document,
                ORDER_TYPE_KEY to orderType,
                ORDER_ID_KEY to orderId,
                PRODUCT_TYPE_KEY to productType,
            )
        }
    }

}
