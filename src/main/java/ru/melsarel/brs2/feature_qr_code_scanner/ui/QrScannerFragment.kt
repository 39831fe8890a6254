/*
 * Reads QR-type codes from the live back camera, or from an image or PDF the user picks or shares,
 * and hands what it finds to QrScannerViewModel. newInstance sets one of two modes. In standalone
 * mode, results go to the view model and several codes may be reported. In caller mode, keyed by a
 * request key, the first code or a button press is returned through setFragmentResult, and a false
 * is sent on destruction if nothing was returned. Camera frames go from CameraX through
 * QrCodeAnalyzer on a single-thread executor that is shut down after a hit and recreated before
 * every restart, while PDF pages are rendered with PdfiumCore and passed through stronger and
 * stronger image preprocessing until ML Kit reports codes.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.annotation.StringRes
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.core_resource.views.ViewFinderView
import ru.melsarel.brs2.feature_qr_code_scanner.R
import ru.melsarel.brs2.feature_qr_code_scanner.databinding.FragmentQrScannerBinding
import ru.melsarel.brs2.feature_qr_code_scanner.di.QrScannerComponentHolder
import ru.melsarel.brs2.feature_qr_code_scanner.di.TempDataDir
import ru.melsarel.brs2.feature_qr_code_scanner.model.ScanRetryingModel
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.QrScannerViewModel
import ru.melsarel.brs2.feature_qr_code_scanner.utils.QrCodeAnalyzer
import ru.melsarel.brs2.rest_api.glide.getBitmapWithGlide
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

class QrScannerFragment : Fragment() {

    /**
     * Argument keys and the two factories; the INACTIVATED_LINK keys are public so another screen
     * can send a list of strings back to this one through the fragment result API.
     */
    companion object {
        private const val QR_SCANNER_REQUEST_KEY = "qrScannerRequest"
        private const val QR_SCANNER_RESULT_KEY = "qrScannerResult"
        private const val QR_SCANNER_BUTTON_NAME_KEY = "qrScannerButtonName"
        private const val QR_SCANNER_INFO_KEY = "qrScannerInfo"
        const val INACTIVATED_LINK_REQUEST_KEY = "INACTIVATED_LINK_REQUEST"
        const val INACTIVATED_LINK_RESULT_KEY = "INACTIVATED_LINK_RESULT"
        private const val MIME_TYPE_KEY = "mimeTypeKey"
        private const val URI_KEY = "uriKey"
        private const val TEMP_IMAGE_NAME = "changedImage"

        /**
         * Shared-file mode: onCreate starts decoding this uri at once, taking the image path when
         * mimeType starts with "image/" and the PDF path for any other type; a null or empty
         * mimeType, or a null uri, leaves the fragment in plain camera mode.
         */
        fun newInstance(mimeType: String?, uri: Uri?) =
             QrScannerFragment().apply {
                arguments = bundleOf(
                    MIME_TYPE_KEY to mimeType,
                    URI_KEY to uri
                )
            }

        /**
         * Caller mode: a non-empty requestKey makes the analyzer return a single code under
         * resultKey, buttonName and info replace the action button text and description, and
         * onDestroy reports false under resultKey if nothing was sent before.
         */
        fun newInstance(
            requestKey: String,
            resultKey: String,
            buttonName: String,
            info: String
        ) =
            QrScannerFragment().apply {
                arguments = bundleOf(
                    QR_SCANNER_REQUEST_KEY to requestKey,
                    QR_SCANNER_RESULT_KEY to resultKey,
                    QR_SCANNER_BUTTON_NAME_KEY to buttonName,
                    QR_SCANNER_INFO_KEY to info,
                )
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws from the non-null assertion
     * outside that window, so code that may run without a view checks _binding instead.
     */
    private var _binding: FragmentQrScannerBinding? = null
    private val binding get() = _binding!!

    /**
     * These stay null until the provider listener in startCamera binds the use cases; every use
     * goes through null-checked calls, so flash and zoom do nothing before that.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Runs the frame analyzer. It is shut down after a detection and whenever the loader shows,
     * and a shut-down executor rejects new work, so each camera restart first assigns a fresh
     * single-thread executor.
     */
    private var cameraExecutorService: ExecutorService? = null

    /**
     * Injected in onCreate; the Lazy defers building the factory until the viewModels delegate
     * first asks for it, which must happen after inject has run.
     */
    @Inject
    internal lateinit var viewModelFactory: dagger.Lazy<QrScannerViewModel.Factory>
    internal val viewModel by viewModels<QrScannerViewModel> { viewModelFactory.get() }

    /**
     * Directory where increaseContrastAndRetry writes its processed image.
     */
    @Inject
    @TempDataDir
    lateinit var tempDataDir: File
    private var tempPdfFile: File? = null
    /**
     * Desired torch state, kept here so it can be reapplied each time a camera is bound or the
     * fragment resumes.
     */
    private var flashFlag: Boolean = false

    /**
     * Set once any result has gone to the caller, so onDestroy does not follow it with a false
     * result.
     */
    private var wasResultSent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any viewModel access, because that delegate reads
        // viewModelFactory.
        QrScannerComponentHolder.component.inject(this)

        // getString with a default yields an empty string when the key is missing, as it is for
        // caller-mode arguments, so the shared-file branch is skipped there.
        val mimeType: String? = requireArguments().getString(MIME_TYPE_KEY, "")
        // API 33 added the typed getParcelable; older versions use the untyped call plus a cast
        // that gives null for a missing or non-Uri value.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(URI_KEY, Uri::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(URI_KEY) as? Uri
        }
        if (!mimeType.isNullOrEmpty() && uri != null) {
            // onViewCreated reads this flag to skip the camera permission request while the shared
            // file is decoded.
            viewModel.isHandlingSharedFile = true
            if (mimeType.startsWith("image/")) {
                decodeQRImage(uri)
            } else {
                decodeQRPdfV2(uri)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrScannerBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        cameraExecutorService?.shutdown()
        // If a caller waits on qrRequestKey and neither a code nor the button result was sent, a
        // false under qrResultKey tells it the screen closed without a result.
        if (qrRequestKey.isNotEmpty() && !wasResultSent) {
            setFragmentResult(qrRequestKey, bundleOf(qrResultKey to false))
        }
    }

    override fun onResume() {
        // Reapplies the remembered torch state to the camera bound earlier, if there is one.
        cameraControl?.enableTorch(flashFlag)
        super.onResume()
        viewModel.checkShouldShowResultInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each created view gets its own analyzer executor before the camera may start;
        // startCamera sets no analyzer when this is null.
        cameraExecutorService = Executors.newSingleThreadExecutor()
        initViews()
        // While a shared file is decoded the permission is not requested; the camera then starts
        // only through a later showLoader or showDialog call.
        if (!viewModel.isHandlingSharedFile) {
            getPermissionCamera()
        }
        observeViewModel()
        observeScreenState()
        setFragmentResultListener()
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created; a grant starts the camera, a refusal shows a dialog whose action
     * depends on whether a rationale may still be shown.
     */
    private val permissionCamera: ActivityResultLauncher<String> = checkPermission(
        ::startCamera, R.string.camera_permission,
        Manifest.permission.CAMERA, ::getPermissionCamera
    )

    internal fun getPermissionCamera() {
        permissionCamera.launch(Manifest.permission.CAMERA)
    }

    /**
     * Gallery and PDF picker launchers, also registered during construction; each forwards the
     * activity result to its own handler.
     */
    private val singleImageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getActivityResult(it)
        }

    private val singlePdfResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getActivityPdfResult(it)
        }

    /**
     * Showing the loader hides the action button and shuts down the analyzer executor so no more
     * frames are processed; hiding it restores the button and, unless startCamera is false, builds
     * a new executor and rebinds the camera.
     */
    internal fun showLoader(isShow: Boolean, startCamera: Boolean = true) {
        binding.progressLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.buttonAction.visibility = if (isShow) View.GONE else View.VISIBLE
        if (isShow) cameraExecutorService?.shutdown()
        else if (startCamera) {
            cameraExecutorService = Executors.newSingleThreadExecutor()
            startCamera()
        }
    }

    /**
     * Empty when the fragment was made by the shared-file factory; that empty value selects
     * standalone mode throughout the fragment.
     */
    private val qrRequestKey by lazy { getStringArg(QR_SCANNER_REQUEST_KEY, "") }

    private val qrResultKey by lazy { getStringArg(QR_SCANNER_RESULT_KEY, "") }


    private fun initViews() {
        // Caller mode swaps in the passed button text and description, falling back to the
        // standard strings when those arguments are missing.
        if (qrRequestKey.isNotEmpty()) {
            binding.buttonAction.setText(
                getStringArg(
                    QR_SCANNER_BUTTON_NAME_KEY,
                    getString(R.string.scan_code_from_photo)
                )
            )
            binding.textViewDescription.setText(
                getStringArg(
                    QR_SCANNER_INFO_KEY,
                    getString(R.string.qr_scanner_description)
                )
            )
        }
        binding.buttonAction.setOnClickListener {
            // With a result key the button opens no picker: it sends true to the caller, marks the
            // result as sent and navigates back.
            if (qrResultKey.isNotEmpty()) {
                setFragmentResult(qrRequestKey, bundleOf(qrResultKey to true))
                wasResultSent = true
                viewModel.navigateBack()
            } else showSelector()
        }
        binding.buttonBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Flips the remembered torch state, applies it if a camera is bound, and swaps the icon to
        // match.
        binding.buttonFlash.setOnClickListener {
            flashFlag = !flashFlag
            cameraControl?.enableTorch(flashFlag)
            binding.buttonFlash.setImageResource(
                if (flashFlag) R.drawable.ic_flashlight_icon else R.drawable.ic_flash_off
            )
        }
        // Overlay on the preview with a semi-transparent black mask and a white frame with rounded
        // corners.
        val viewFinder = ViewFinderView(requireContext()).apply {
            setMaskColor(0x99000000.toInt())
            setFrameColor(Color.WHITE)
            setFrameThickness( 6)
            setFrameCornersRadius(60)
            setFrameCornersSize(120)
        }
        binding.container.addView(viewFinder)

        lifecycleScope.launch {
            adjustViewFinderFrame(binding)
        }
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Pinch zoom multiplies the current camera ratio by the gesture's scale factor: a
                // ratio of 2.0 with a factor of 1.1 becomes 2.2 and the label shows 2.2. Before a
                // camera is bound the calculation starts from 1.
                val currentZoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                val newZoomRatio = currentZoomRatio * detector.scaleFactor
                cameraControl?.setZoomRatio(newZoomRatio)
                binding.tvZoomRatio.setText(R.string.zoom_ratio.toTextData(String.format("%.1f", newZoomRatio)))
                return true
            }
        }

        val scaleGestureDetector = ScaleGestureDetector(requireContext(), listener)
        // Returning true makes the preview consume every touch event, so the whole gesture reaches
        // the scale detector.
        binding.cameraView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            true
        }
    }

    private fun getCodeFromPhoto() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        // View-model states are cleared before the gallery chooser opens; the picked uri comes
        // back through getActivityResult.
        viewModel.clearStates()
        singleImageResultLauncher.launch(Intent.createChooser(intent, "Select Picture"))
    }

    private fun decodeQRImage(uri: Uri) {
        // If the uri cannot be opened as an image, getInputImageFromUri gives null and nothing
        // goes to the view model; otherwise the image is sent together with a ScanRetryingModel
        // holding the uri.
        getInputImageFromUri(uri)?.let { viewModel.detectQrCode(it, ScanRetryingModel(uri = uri)) }
    }

    @Deprecated("Use decodeQRPdfV2()")
    private fun decodeQRPdf(uri: Uri) {
        lifecycleScope.launch {
            var bitmap: Bitmap? = null
            try {
                requireActivity().contentResolver.openInputStream(uri).use {
                    val ba = it!!.readBytes()
                    bitmap = getPDFBitmap(ba)
                }
                tempPdfFile = File.createTempFile("ptfTemp", null, requireActivity().cacheDir)
                FileOutputStream(tempPdfFile).use {
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                }
                decodeQRImage(Uri.fromFile(tempPdfFile))
                bitmap?.recycle()
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Scans at most the first five pages of a PDF on the IO dispatcher and reports the gathered
     * codes on the main thread through handleMultiQrResults. Each page tries up to four inputs in
     * turn and stops at the first that yields codes: the plain render, a contrast-doubled copy, an
     * adaptive-threshold copy of that, and a 75% downscale. Any exception outside the per-page
     * work, such as an unreadable file, ends in showDialog.
     */
    @OptIn(ExperimentalGetImage::class)
    private fun decodeQRPdfV2(uri: Uri) {
        // When called from onCreate the view does not exist yet, so the loader is skipped instead
        // of touching a null binding.
        if (_binding != null) showLoader(true)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null descriptor ends the coroutine without reporting any result.
                val fd = requireActivity().contentResolver.openFileDescriptor(uri, "r") ?: return@launch
                fd.use { descriptor ->
                    val pdfiumCore = PdfiumCore(requireContext())
                    val pdfDocument = pdfiumCore.newDocument(descriptor)
                    // A 12-page file scans pages 0 to 4; a 2-page file scans pages 0 and 1.
                    val count = minOf(5, pdfiumCore.getPageCount(pdfDocument))
                    val allQrCodes = mutableSetOf<Barcode>()
                    for (i in 0 until count) {
                        val bitmap = renderPage(pdfiumCore, pdfDocument, i)
                        // renderPage gives null on errors or when even a halved bitmap would be
                        // under 100 pixels on a side; such pages are skipped.
                        if (bitmap != null) {
                            var contrastBmp: Bitmap? = null
                            var preprocessedBmp: Bitmap? = null
                            var downscaledBmp: Bitmap? = null
                            try {
                                // Сначала пытаемся обычной обработкой
                                var results: List<Barcode> = decodeQRFromBitmap(bitmap)
                                if (results.isEmpty()) {
                                    // Если нет – для этой страницы увеличиваем контраст
                                    contrastBmp = increaseContrast(bitmap)
                                    results = decodeQRFromBitmap(contrastBmp)

                                    if (results.isEmpty()) {
                                        // Если всё ещё нет, пробуем адаптивную бинаризацию
                                        preprocessedBmp = adaptiveThreshold(contrastBmp, 25, 10)
                                        results = decodeQRFromBitmap(preprocessedBmp)

                                        // The last attempt scales the plain render, using the
                                        // threshold copy's size, which is the same; a 2000x3000
                                        // page becomes 1500x2250.
                                        if (results.isEmpty()) {
                                            // Если всё ещё пусто, пробуем уменьшить разрешение
                                            downscaledBmp = Bitmap.createScaledBitmap(
                                                bitmap,
                                                (preprocessedBmp.width * 0.75).toInt(),
                                                (preprocessedBmp.height * 0.75).toInt(),
                                                true
                                            )
                                            results = decodeQRFromBitmap(downscaledBmp)
                                        }
                                    }
                                }
                                allQrCodes.addAll(results)
                            } catch (e: OutOfMemoryError) {
                                // A page that runs out of memory is dropped: finally still
                                // recycles whatever bitmaps were made, and continue skips the
                                // pause below.
                                Timber.e(e, "OOM on page $i")
                                System.gc() // Принудительно запускаем сборку мусора
                                continue
                            } finally {
                                // Every intermediate bitmap is recycled on every path, since
                                // several full-page bitmaps can exist at the same time.
                                bitmap.recycle()
                                contrastBmp?.recycle()
                                preprocessedBmp?.recycle()
                                downscaledBmp?.recycle()
                            }
                            // Short pause between pages, reached only when a page finished without
                            // a memory error.
                            delay(100) // Даем немного времени для очистки
                        }
                    }
                    pdfiumCore.closeDocument(pdfDocument)
                    allQrCodes.distinct()
                    // UI work returns to the main dispatcher; the set is handed over as a
                    // read-only copy.
                    withContext(Dispatchers.Main) {
                        handleMultiQrResults(allQrCodes.toSet())
                    }
                }
            } catch (e: Exception) {
                // Reached for IO, Pdfium and other errors outside the per-page try; the retry
                // dialog is shown on the main thread.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showDialog()
                }
            }
        }
    }

    /**
     * Runs ML Kit once on a bitmap, limited to QR and Aztec formats, suspending until the task's
     * success or failure listener resumes the coroutine. A new scanner is built per call and
     * closed in finally. A failure is logged and turned into an empty list, so callers treat it
     * like no code found and move on to their next preprocessing step.
     */
    private suspend fun decodeQRFromBitmap(bitmap: Bitmap): List<Barcode> {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_AZTEC
            )
            .build()
        val scanner = BarcodeScanning.getClient(options)

        return try {
            // Rotation 0 because these bitmaps are not camera frames and carry no sensor rotation.
            val inputImage = InputImage.fromBitmap(bitmap, 0)
            suspendCoroutine { continuation ->
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        continuation.resume(barcodes)
                    }
                    .addOnFailureListener { exception ->
                        continuation.resumeWithException(exception)
                    }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        } finally {
            scanner.close()
        }
    }

    /**
     * Повышает контраст с помощью ColorMatrixColorFilter
     */
    internal fun increaseContrast(bitmap: Bitmap): Bitmap {
        // Output has the source size and config, falling back to RGB_565 when the source config is
        // null.
        val highContrastBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.RGB_565)
        val canvas = Canvas(highContrastBitmap)
        val paint = Paint().apply {
            // Each colour channel is multiplied by 2 and clamped at 255 while alpha is unchanged,
            // so grey 100 becomes 200 and every value from 128 up becomes 255, pushing light
            // backgrounds to white while dark modules stay dark.
            val cm = floatArrayOf(
                2f, 0f, 0f, 0f, 0f,  // Red
                0f, 2f, 0f, 0f, 0f,  // Green
                0f, 0f, 2f, 0f, 0f,  // Blue
                0f, 0f, 0f, 1f, 0f   // Alpha
            )
            colorFilter = ColorMatrixColorFilter(cm)
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return highContrastBitmap
    }

    /**
     * Загружает изображение, повышает контраст и передаёт Uri сохранённого результата
     */
    internal fun increaseContrastAndRetry(uri: Uri, callback: (Uri) -> Unit) {
        // If the Glide helper yields no bitmap the coroutine ends and callback is never called.
        // The PNG always goes to the same name in tempDataDir, replacing the previous one, and
        // callback gets its file uri on the main thread.
        requireContext().getBitmapWithGlide(uri) { bitmap ->
            lifecycleScope.launch(Dispatchers.Default) {
                val contrastBitmap = increaseContrast(bitmap ?: return@launch)
                val file = File(tempDataDir, TEMP_IMAGE_NAME)
                FileOutputStream(file).use {
                    contrastBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                withContext(Dispatchers.Main) {
                    callback(Uri.fromFile(file))
                }
            }
        }
    }

    /**
     * Адаптивная бинаризация с использованием интегрального изображения
     * @param blockSize - размер окна вокруг пикселя (например, 15, 25 и т.д.)
     * @param C       - константа, вычитаемая из локального порога
     */
    private fun adaptiveThreshold(bitmap: Bitmap, blockSize: Int, C: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val size = width * height

        // 1. Превращаем Bitmap в массив пикселей и переводим в градации серого
        val pixels = IntArray(size)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val grayscale = IntArray(size)

        for (i in 0 until size) {
            val pixel = pixels[i]
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)
            // Fixed-point weighted average: the weights sum to 65536, so shr 16 divides by 65536
            // and adding 1 shl 15 rounds to nearest; white (255, 255, 255) stays 255 and black
            // stays 0.
            val gray = (r * 19595 + g * 38470 + b * 7471 + (1 shl 15)) shr 16
            grayscale[i] = gray
        }

        // 2. Строим интегральное изображение
        val integral = Array(height + 1) { IntArray(width + 1) }
        // integral[y][x] holds the sum of all grey values above and to the left of pixel (x, y),
        // excluding that row and column; the extra zero row and column remove edge checks. Each
        // cell adds the running sum of its row to the cell directly above.
        for (y in 0 until height) {
            var rowSum = 0
            for (x in 0 until width) {
                rowSum += grayscale[y * width + x]
                integral[y + 1][x + 1] = integral[y][x + 1] + rowSum
            }
        }

        // 3. Адаптивная бинаризация с использованием окна blockSize
        val result = IntArray(size)
        // With blockSize 25 the radius is 12, so an interior window is 25 by 25 pixels.
        val radius = blockSize / 2

        for (y in 0 until height) {
            for (x in 0 until width) {
                // Windows are clipped at the edges: at pixel (0, 0) the window spans 0 to 12 on
                // both axes, 169 pixels, which is why count is computed per pixel.
                val x1 = maxOf(0, x - radius)
                val y1 = maxOf(0, y - radius)
                val x2 = minOf(width - 1, x + radius)
                val y2 = minOf(height - 1, y + radius)

                // Four lookups give the window sum in constant time, whatever the window size.
                val sum = integral[y2 + 1][x2 + 1] -
                        integral[y1][x2 + 1] -
                        integral[y2 + 1][x1] +
                        integral[y1][x1]

                val count = (x2 - x1 + 1) * (y2 - y1 + 1)
                val mean = sum / count
                // A pixel turns black only when darker than its local mean minus C: with C 10 and
                // mean 180 the threshold is 170, so grey 169 becomes black and 170 white.
                val threshold = mean - C

                val index = y * width + x
                result[index] =
                    if (grayscale[index] < threshold) 0xFF000000.toInt() // чёрный
                    else 0xFFFFFFFF.toInt()                              // белый
            }
        }

        // 4. Возвращаем итоговый Bitmap
        val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        outputBitmap.setPixels(result, 0, width, 0, 0, width, height)

        return outputBitmap
    }

    /**
     * Рендерит страницу PDF в Bitmap с ограничением размера
     */
    private fun renderPage(
        pdfiumCore: PdfiumCore,
        pdfDocument: PdfDocument,
        pageIndex: Int,
        maxDimension: Int = 3000,
        preferredConfig: Bitmap.Config = Bitmap.Config.RGB_565
    ): Bitmap? {
        return try {
            pdfiumCore.openPage(pdfDocument, pageIndex)
            val pageWidth = pdfiumCore.getPageWidth(pdfDocument, pageIndex)
            val pageHeight = pdfiumCore.getPageHeight(pdfDocument, pageIndex)
            // Вычисляем масштабирование для сохранения пропорций
            val scaleFactor = if (pageWidth > maxDimension || pageHeight > maxDimension) {
                // Only pages whose larger side exceeds maxDimension are shrunk, keeping the ratio:
                // a 6000x4000 page gets 0.5 and renders at 3000x2000, while 2000x1500 is left at
                // scale 1.
                maxDimension.toFloat() / maxOf(pageWidth, pageHeight)
            } else {
                1f
            }
            // coerceAtLeast(1) keeps a tiny page size from asking for a zero-sized bitmap.
            val width = (pageWidth * scaleFactor).toInt().coerceAtLeast(1)
            val height = (pageHeight * scaleFactor).toInt().coerceAtLeast(1)
            // Создаем Bitmap с fallback
            val bitmap = try {
                Bitmap.createBitmap(width, height, preferredConfig)
            } catch (e: OutOfMemoryError) {
                // One retry after an allocation failure at half each side in RGB_565; if a halved
                // side would be under 100 pixels the page is given up.
                System.gc()
                val smallerWidth = width / 2
                val smallerHeight = height / 2
                if (smallerWidth < 100 || smallerHeight < 100) return null
                Bitmap.createBitmap(smallerWidth, smallerHeight, Bitmap.Config.RGB_565)
            }
            // Draws at the bitmap's real size, so the halved fallback receives the whole page
            // scaled down rather than a crop.
            pdfiumCore.renderPageBitmap(
                pdfDocument,
                bitmap,
                pageIndex,
                0, 0,
                bitmap.width,
                bitmap.height
            )
            bitmap
        } catch (e: OutOfMemoryError) {
            // Errors are logged and turned into null, so one bad page does not stop the rest of
            // the document.
            Timber.e(e, "OOM while rendering page $pageIndex")
            System.gc()
            null
        } catch (e: Exception) {
            Timber.e(e, "Error rendering page $pageIndex: ${e.message}")
            null
        }
    }

    private fun getActivityResult(result: ActivityResult) {
        // Only a successful pick with a data uri is decoded; a cancel or an empty result does
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                decodeQRImage(it)
            }
        }
    }

    private fun getCodeFromPdf() {
        val intent = Intent().apply {
            type = "application/pdf"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        // Same flow as the photo picker, limited to PDF; the picked uri goes to decodeQRPdfV2
        // through getActivityPdfResult.
        viewModel.clearStates()
        singlePdfResultLauncher.launch(Intent.createChooser(intent, "Select Pdf"))
    }

    private fun getActivityPdfResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                decodeQRPdfV2(it)
            }
        }
    }

    /**
     * An IOException while opening the uri is logged and becomes null, and decodeQRImage then
     * skips detection.
     */
    internal fun getInputImageFromUri(uri: Uri): InputImage? {
        return try {
            InputImage.fromFilePath(requireContext(), uri)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Преобразование PDF в Bitmap через PdfiumCore
     */
    private fun getPDFBitmap(ba: ByteArray): Bitmap? {
        val pdfiumCore = PdfiumCore(requireContext())
        return try {
            val pdfDocument = pdfiumCore.newDocument(ba)
            val pageCount = pdfiumCore.getPageCount(pdfDocument)
            var bitmap: Bitmap? = null
            for (pageIndex in 0 until pageCount) {
                pdfiumCore.openPage(pdfDocument, pageIndex)
                val width = pdfiumCore.getPageWidth(pdfDocument, pageIndex)
                val height = pdfiumCore.getPageHeight(pdfDocument, pageIndex)
                val nextBitmap = Bitmap.createBitmap(
                    resources.displayMetrics,
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                pdfiumCore.renderPageBitmap(pdfDocument, nextBitmap, pageIndex, 0, 0, width, height)
                bitmap = if (bitmap != null && pageIndex != 0) {
                    mergeImages(bitmap, nextBitmap)
                } else nextBitmap
            }
            pdfiumCore.closeDocument(pdfDocument)
            bitmap
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun mergeImages(firstImage: Bitmap, secondImage: Bitmap): Bitmap {
        // Создаём Bitmap, высота которого равна сумме высот двух изображений
        val mergedBitmap = Bitmap.createBitmap(
            firstImage.width,
            firstImage.height + secondImage.height,
            Bitmap.Config.ARGB_8888
        )
        // Canvas, чтобы отрисовать изображения на mergedBitmap
        val canvas = Canvas(mergedBitmap)
        // Рисуем первое изображение сверху (начиная с (0, 0))
        canvas.drawBitmap(firstImage, 0f, 0f, null)
        // Рисуем второе изображение под первым (начиная с (0, высота первого))
        canvas.drawBitmap(secondImage, 0f, firstImage.height.toFloat(), null)
        return mergedBitmap
    }
    private fun setFragmentResultListener() {
        // A uri from the crop screen is scanned and its file deleted once the InputImage has been
        // built from it; toFile accepts only file uris and throws for other schemes.
        setFragmentResultListener("cropImageRequestKey") { _: String, bundle: Bundle ->
            val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                "cropImageResultKey",
                Uri::class.java
            ) else bundle.getParcelable<Parcelable>("cropImageResultKey") as? Uri
            imageUri?.let {
                val inputImage = InputImage.fromFilePath(requireContext(), imageUri)
                viewModel.detectQrCode(inputImage, ScanRetryingModel(uri = it))
                it.toFile().delete()
            }
        }

        // A string list sent under INACTIVATED_LINK_RESULT_KEY is passed to parseQrCodeV2; a
        // missing list is ignored.
        setFragmentResultListener(INACTIVATED_LINK_REQUEST_KEY) { _: String, bundle: Bundle ->
            bundle.getStringArrayList(INACTIVATED_LINK_RESULT_KEY)?.toList()?.let {  qrCodeList ->
                viewModel.parseQrCodeV2(qrCodeList)
            }
        }
    }

    private fun showSelector() {
        // Bottom sheet with two choices: photo opens the image picker, document opens the PDF
        // picker.
        SelectorBottomSheet().apply {
            setTitle(null)
            addItem(ItemForSelectorBS.Text(TextData.set(R.string.photo_name), clickListener = { getCodeFromPhoto() }))
            addItem(ItemForSelectorBS.Text(TextData.set(R.string.document_name), clickListener = { getCodeFromPdf() }))
        }.changeType(IosSelector(this)).build(requireContext()).show()
    }


    /**
     * Gets the camera provider asynchronously and, on the main thread, binds preview and frame
     * analysis of the back camera to this fragment's lifecycle. It returns at once without a
     * context, and the listener stops if the view is gone by the time the provider is ready.
     */
    @OptIn(ExperimentalGetImage::class)
    internal fun startCamera() {
        val context = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            val currentBinding = _binding ?: return@addListener
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(currentBinding.cameraView.surfaceProvider)
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Keep-only-latest drops frames that arrive while the analyzer is busy, so detection
            // works on the newest frame; the resolution is a target that CameraX may replace with
            // a nearby size.
            val imageAnalyzer = ImageAnalysis.Builder()
                .setTargetResolution(Size(1440, 1920))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Standalone mode lets the analyzer report several codes; caller mode expects a single
            // one.
            val isMultipleCodesAllowed = qrRequestKey.isEmpty()
            // Without an executor no analyzer is set and only the preview runs.
            cameraExecutorService?.let {
                imageAnalyzer.setAnalyzer(
                    it,
                    QrCodeAnalyzer(requireContext().applicationContext, isMultipleCodesAllowed) { barcodes ->
                        cameraExecutorService?.shutdown()
                        // The executor has just been shut down, so no more frames are analysed
                        // after a hit; caller mode returns barcodes.first() and marks the result
                        // as sent before leaving.
                        if (isMultipleCodesAllowed) {
                            viewModel.checkIsMultiQr(barcodes)
                        } else {
                            setFragmentResult(qrRequestKey, bundleOf(qrResultKey to barcodes.first()))
                            wasResultSent = true
                            viewModel.navigateBack()
                        }
                    }
                )
            }

            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()
                // Binding to the fragment lets CameraX follow its lifecycle; new control and info
                // handles replace the old ones and the remembered torch state is reapplied. The
                // unbindAll above lets repeated calls rebind without conflicts.
                camera = cameraProvider?.bindToLifecycle(
                    this, cameraSelector, preview, imageAnalyzer
                )
                cameraControl = camera?.cameraControl
                cameraInfo = camera?.cameraInfo
                cameraControl?.enableTorch(flashFlag)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }

        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Each view-model flow is collected through observeOnLifecycle by its own collector class,
     * which receives this fragment.
     */
    private fun observeViewModel() {
        observeOnLifecycle {
            viewModel.showDialog.collect(DialogEventCollector(this@QrScannerFragment))
        }
        observeOnLifecycle {
            viewModel.resultInfoDialog.collect(ResultInfoCollector(this@QrScannerFragment))
        }
        observeOnLifecycle {
            viewModel.scanRetrying.collect(ScanRetryingCollector(this@QrScannerFragment))
        }
    }

    private fun observeScreenState() {
        observeOnLifecycle {
            viewModel.screenState.collect(ScreenStateCollector(this@QrScannerFragment))
        }
    }

    internal fun showDialog(){
        // Camera use cases are unbound while the dialog is open. The dialog cannot be cancelled,
        // so one of three buttons must be chosen: scan again with a fresh executor and camera,
        // enter the details by hand, or go back.
        cameraProvider?.unbindAll()
        MaterialDialog(requireContext())
            .title(text = getString(R.string.qr_not_recognized))
            .message(text = getString(R.string.scan_other_qr))
            .positiveButton(text = getString(R.string.other_qr_code)) {
                cameraExecutorService = Executors.newSingleThreadExecutor()
                startCamera()
            }
            .negativeButton(text = getString(R.string.enter_requisites_manually)) {
                viewModel.navigateToTransferToJuridicalPerson(null)
            }
            .neutralButton(text = getString(R.string.close_message)) {
                viewModel.navigateBack()
            }
            .cancelable(false)
            .show()
    }

    /**
     * Also replaces the main text with the camera permission message; by default the positive
     * button opens the app settings.
     */
    private fun alertPermissionCall(
        @StringRes message: Int,
        positive: String = getString(R.string.action_settings),
        action: () -> Unit = { requireActivity().toSettings() }
    ){
        binding.textView.text = getString(R.string.camera_permission)
        MaterialDialog(requireContext())
            .message(message)
            .positiveButton(text = positive) { action() }
            .negativeButton(text = getString(R.string.action_cancel))
            .show()
    }

    /**
     * Builds a permission launcher. On refusal with no rationale due, the dialog offers the
     * settings screen; when a rationale should be shown, its OK button runs launch to ask again.
     */
    private fun checkPermission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        permission: String,
        launch: () -> Unit
    ) = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) actionGranted()
        else {
            if (!shouldShowRequestPermissionRationale(permission))
                alertPermissionCall(textMessageAlert)
            else alertPermissionCall(
                textMessageAlert,
                getString(R.string.action_ok),
                action = launch
            )
        }
    }
}
