/*
 * Shows a PDF inside a bottom sheet that cannot be dragged or hidden. The PDF comes either from a
 * File in the arguments or from a URL, which is first downloaded into the injected temp directory.
 * onCreate injects dependencies and initializes the downloader. onCreateView configures the sheet
 * and inflates the binding, then onViewCreated runs initViews, which picks the local or download
 * path. Both paths end in showPdfFromFile, whose onLoad callback sizes the view to the screen
 * height minus the toolbar. filePath is the shared state: it is set once a document is available
 * and read by the share button.
 */
package ru.melsarel.brs2.feature_pdf_viewer.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import ru.melsarel.brs2.feature_pdf_viewer.R
import ru.melsarel.brs2.feature_pdf_viewer.databinding.BottomsheetFragmentPdfBinding
import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerComponentHolder
import ru.melsarel.brs2.feature_pdf_viewer.utils.DownloaderHttpClient
import ru.melsarel.brs2.utils.getScreenHeight
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

class PdfBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Keys of the arguments Bundle, shared by the factory methods and the argument getters
         * below.
         */
        private const val REQUEST_KEY = "REQUEST_KEY_AGREEMENT"
        private const val RESULT_KEY = "RESULT_KEY_AGREEMENT"
        private const val PDF_URL_KEY = "PDF_URL"
        private const val PDF_FILE_KEY = "PDF_FILE"
        private const val CAN_BE_SHARED = "CAN_BE_SHARED"
        private const val TITLE = "TITLE"

        /**
         * TITLE is never written here, so instances built through either getInstance always show
         * the default title.
         */
        private fun createArgs(
            pdfUrl: String? = null,
            pdfFile: File? = null,
            canBeShared: Boolean
        ) = Bundle().apply {
            putString(PDF_URL_KEY, pdfUrl)
            putSerializable(PDF_FILE_KEY, pdfFile)
            putBoolean(CAN_BE_SHARED, canBeShared)
        }

        fun getInstance(pdfUrl: String, canBeShared: Boolean) = PdfBottomSheetFragment().apply {
            arguments = createArgs(pdfUrl = pdfUrl, canBeShared = canBeShared)
        }

        /**
         * If both pdfUrl and pdfFile are given, the URL wins, because initViews checks the URL
         * first and ignores the file when it is non-empty.
         */
        fun newInstance(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            title: TextData?
        ) = PdfBottomSheetFragment().apply {
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey,
                PDF_URL_KEY to pdfUrl,
                PDF_FILE_KEY to pdfFile,
                CAN_BE_SHARED to canBeShared,
                TITLE to title
            )
        }

        fun getInstance(pdfFile: File, canBeShared: Boolean) = PdfBottomSheetFragment().apply {
            arguments = createArgs(pdfFile = pdfFile, canBeShared = canBeShared)
        }
    }

    /**
     * Authority passed to FileProvider.getUriForFile when building the share URI.
     */
    @Inject
    lateinit var authorityOfFileProvider: String

    @Inject
    @Named("tempDataDir")
    lateinit var tempDataDir: File

    private var _binding: BottomsheetFragmentPdfBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView and throws otherwise, so callbacks that
     * can arrive later use _binding with a safe call instead.
     */
    private val binding get() = _binding!!
    private var filePath: String? = null

    private val outValue: TypedValue by lazy {
        TypedValue().apply {
            requireContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                this,
                true
            )
        }
    }

    /**
     * Stamps the current time to second precision and replaces spaces and colons with underscores,
     * keeping the dots, so the name has no spaces or colons. Two downloads started in the same
     * second get the same name.
     */
    private fun buildFileName(): String {
        return "rsb_${SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(Date())}.pdf".replace(
            " ",
            "_"
        ).replace(":", "_")
    }

    /**
     * Turns the file into a content URI, grants read access to each package returned by the query,
     * then starts the chooser. Receiving apps need that grant to open the URI.
     */
    private fun buildShareIntent(documentFilePath: String) {
        val data = File(documentFilePath)

        val uriForFile = FileProvider.getUriForFile(
            requireContext(),
            authorityOfFileProvider,
            data
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_SUBJECT, data.name)
            putExtra(Intent.EXTRA_STREAM, uriForFile)
        }

        val chooser =
            Intent.createChooser(shareIntent, requireContext().getString(R.string.share_event_detail_info))

        val resInfoList = requireContext().packageManager
            .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                uriForFile,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }

        requireContext().startActivity(chooser)
    }

    /**
     * Defaults to false when the flag is missing from the arguments.
     */
    private fun canBeShared() = requireArguments().getBoolean(CAN_BE_SHARED, false)

    /**
     * Callbacks may arrive after the view is destroyed, so the UI is touched only through
     * _binding. On success the file is shown and its path is recorded, which enables sharing. On
     * failure the error panel is shown and filePath stays null.
     */
    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val file = File(dirPath, fileName)
                    _binding?.apply {
                        progress?.isVisible = false
                    }
                    showPdfFromFile(file)
                    filePath = file.absolutePath
                }

                override fun onError(error: com.downloader.Error) {
                    _binding?.apply {
                        progress?.isVisible = false
                        errorPanel.errorPanel.isVisible = true
                        errorPanel.errorContent.errorMessage.text =
                            getString(R.string.loading_error_default)
                    }
                }
            })
    }

    /**
     * From API 33 the typed getSerializable overload is used; older versions use the untyped call
     * with a safe cast. Either way the result is null when the entry is missing or is not a File.
     */
    private fun getFile(): File? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable(PDF_FILE_KEY, File::class.java)
        else
            requireArguments().getSerializable(PDF_FILE_KEY) as? File
    }

    private fun getUrl() = requireArguments().getString(PDF_URL_KEY)

    private fun initViews(): Unit = with(binding) {

        appToolbar.toolbar.setNavigationButton(R.drawable.ic_close_circle) {
            dismiss()
        }

        // Uses the TextData title from the arguments, resolved against the context, and falls back
        // to the default string when it is absent.
        appToolbar.toolbarTitle.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getSerializable(TITLE, TextData::class.java)
                    ?.getString(requireContext()) ?: getString(R.string.pdf_fragment_title)
            else {
                requireArguments().getSerializable(TITLE)?.let {
                    (it as? TextData)?.getString(requireContext())
                } ?: getString(R.string.pdf_fragment_title)
            }

        with(appToolbar.imageButton) {
            setImageResource(R.drawable.ic_share)

            // Does nothing while filePath is null, for example while a download is still running
            // or after it failed.
            setOnClickListener {
                filePath?.let {
                    buildShareIntent(it)
                }
            }

            isVisible = canBeShared()
        }

        root.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.bg_bottom_sheet_fragment_main
        )

        val url = getUrl()

        // A null or empty URL selects the local file. If the file is also null, nothing is loaded
        // and only the progress indicator is hidden.
        if (url.isNullOrEmpty()){
            val file = getFile()
            filePath = file?.absolutePath
            file?.let {
                showPdfFromFile(file)
            }
            _binding?.apply {
                progress?.isVisible = false
            }
        } else {
            // Progress stays visible until one of the download callbacks hides it.
            downloadPdfFromInternet(
                url = url,
                dirPath = tempDataDir.absolutePath,
                buildFileName()
            )
        }
    }

    /**
     * Runs this way because it is called from the PDF onLoad callback.
     */
    private fun setPdfViewHeight(): Unit = with(binding) {
        // Posted so the toolbar has been measured before its height is subtracted.
        root.post {
            val maxHeight = requireContext().getScreenHeight() - binding.appToolbar.root.height
            binding.pdfView.updateLayoutParams {
                height = maxHeight
            }
            binding.pdfView.apply {
                isVisible = true
                // The jump to the first page is posted so it runs after the height change is laid
                // out.
                post {
                    binding.pdfView.jumpTo(0)
                }
            }
        }
    }

    /**
     * Any exception while setting up the load is logged rather than thrown. Page render errors
     * show a toast instead.
     */
    fun showPdfFromFile(file: File) {
        try {
            binding.pdfView.apply {
                isVisible = true

                fromFile(file)
                    .password(null)
                    .defaultPage(0)
                    .enableSwipe(true)

                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .onPageError { _, _ ->
                        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_LONG).show()
                    }
                    .onLoad {
                        // Height is set only after the document loads, so an empty or failed
                        // document never resizes the view.
                        setPdfViewHeight()
                    }
                    .load()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PdfViewerComponentHolder.getComponent().inject(this)

        // Must run before onViewCreated, where downloadPdfFromInternet may start a request. It
        // runs again on every creation of the fragment, each time with a new DownloaderHttpClient.
        PRDownloader.initialize(
            requireContext(),
            PRDownloaderConfig.newBuilder().build().apply {
                httpClient = DownloaderHttpClient()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here because DialogFragment creates it before the view is
        // inflated. The cast yields null for other dialog types, and then the behavior setup is
        // skipped.
        val dialog = this.dialog as? BottomSheetDialog

        dialog?.behavior?.apply {
            isFitToContents = false
            isDraggable = false
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            // Peek height is 90 percent of the screen height, truncated: a 2000 px screen gives
            // 1800.
            peekHeight = (requireContext().getScreenHeight() * 0.9).toInt()
        }

        _binding = BottomsheetFragmentPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views. Late download callbacks then find _binding null
        // and skip UI updates.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
