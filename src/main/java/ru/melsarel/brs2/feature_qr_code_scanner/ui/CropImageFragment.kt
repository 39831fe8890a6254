/*
 * Lets the user crop an image and returns the crop to the screen that opened it. The image Uri and
 * an optional minimum size arrive as arguments, and initCropView uses them to load the image and
 * place the first crop window. When the user taps scan, setResult writes the cropped bitmap to a
 * PNG temp file in the cache directory. It then posts that file's Uri under CROP_IMAGE_REQUEST_KEY
 * and goes back, so the caller must listen for that request key to receive it.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.feature_qr_code_scanner.databinding.FragmentCropImageBinding

class CropImageFragment : Fragment() {
    private var _binding: FragmentCropImageBinding? = null
    /**
     * Valid only after onCreateView has set _binding; any earlier access throws.
     */
    private val binding get() = _binding!!

    /**
     * Set by setResult to the temp file whose Uri is returned to the caller.
     */
    var tempPdfFile: File? = null

    companion object {
        /**
         * A null minSize is stored as null, so getInt in initCropView falls back to -1 and the
         * screen size is used instead.
         */
        fun newInstance(imageUri: Uri, minSize: Int? = null): CropImageFragment =
            CropImageFragment().apply {
                arguments = bundleOf(
                    URI_KEY to imageUri,
                    MIN_SIZE_KEY to minSize,
                )
            }

        private const val URI_KEY = "uriKey"
        private const val MIN_SIZE_KEY = "minSizeKey"

        const val CROP_IMAGE_REQUEST_KEY = "cropImageRequestKey"
        const val CROP_IMAGE_RESULT_KEY = "cropImageResultKey"
    }

    private fun initButtons() {
        with(binding) {
            buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            buttonScan.setOnClickListener {
                val croppedImageUri = cropView.customOutputUri
                setResult(cropView.getCroppedImage())
            }
        }
    }

    /**
     * If croppedImage is null, nothing is compressed and the temp file stays empty, but its Uri is
     * still returned.
     */
    private fun setResult(croppedImage: Bitmap?) {
        lifecycleScope.launch(Dispatchers.IO) {
            tempPdfFile = File.createTempFile("ptfTemp", null, requireActivity().cacheDir)
            FileOutputStream(tempPdfFile).use {
                croppedImage?.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            // The result is posted and navigation happens on the main thread, after the file is
            // fully written and closed.
            withContext(Dispatchers.Main) {
                setFragmentResult(
                    CROP_IMAGE_REQUEST_KEY,
                    bundleOf(
                        CROP_IMAGE_RESULT_KEY to Uri.fromFile(tempPdfFile),
                    ),
                )
                // Going back after setFragmentResult means the caller's listener receives the Uri
                // as the fragment is popped.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun initCropView() {
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getParcelable(URI_KEY, Uri::class.java)
            else
                @Suppress("DEPRECATION")
                requireArguments().getParcelable(URI_KEY) as? Uri
        // Without a minimum size, a 1080x2340 screen gives size 1080 and padding 108, so the
        // window is Rect(108, 108, 972, 972). With minSize 500, the padding is 50 and the window
        // is Rect(50, 50, 450, 450).
        val size = requireArguments().getInt(MIN_SIZE_KEY, -1).let {
            minOf(
                if (it == -1) resources.displayMetrics.widthPixels else it,
                if (it == -1) resources.displayMetrics.heightPixels else it,
            )
        }
        val padding = size / 10
        with(binding.cropView) {
            setImageCropOptions(
                CropImageOptions(
                    scaleType = CropImageView.ScaleType.CENTER_INSIDE,
                    maxZoom = 6,
                    borderLineColor = Color.argb(170, 255, 0, 0),
                    borderCornerColor = Color.RED,
                    guidelinesColor = Color.argb(170, 255, 0, 0),
                    outputCompressFormat = Bitmap.CompressFormat.PNG,
                    outputCompressQuality = 100,
                    outputRequestWidth = 1000,
                    outputRequestHeight = 1000,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT,
                    initialCropWindowRectangle = Rect(padding, padding, size - padding, size - padding),
                    allowCounterRotation = true,
                ),
            )
            // The image loads off the main thread, so the crop view may show nothing until
            // decoding finishes.
            setImageUriAsync(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCropView()
        initButtons()
    }
}
