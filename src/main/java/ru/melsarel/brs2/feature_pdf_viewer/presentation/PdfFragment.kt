/*
 * Shows a PDF that is either downloaded from a URL into the injected temp directory or read from a
 * passed file, with an optional share button and an optional accept/cancel agreement panel. The
 * argument bundle built by the companion factories drives everything: onCreate injects
 * dependencies and sets up the downloader, then onViewCreated calls initViews, which tries the URL
 * first and falls back to the file. Both paths end in showPdfFromFile and set filePath, which the
 * share button needs before it does anything. The agreement buttons publish a boolean fragment
 * result under the caller's keys and then go back.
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
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import ru.melsarel.brs2.feature_pdf_viewer.R
import ru.melsarel.brs2.feature_pdf_viewer.databinding.FragmentPdfBinding
import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerComponentHolder
import ru.melsarel.brs2.feature_pdf_viewer.utils.DownloaderHttpClient
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setNavigationButton
import timber.log.Timber

class PdfFragment : Fragment() {

    companion object {

        private const val PDF_URL = "PDF_URL"
        private const val PDF_FILE = "PDF_FILE"
        private const val CAN_BE_SHARED = "CAN_BE_SHARED"
        private const val REQUEST_KEY = "REQUEST_KEY_AGREEMENT"
        private const val RESULT_KEY = "RESULT_KEY_AGREEMENT"
        private const val TITLE = "TITLE"
        private const val SHOW_AGREEMENT = "SHOW_AGREEMENT"

        /**
         * Sets no request or result keys, title or agreement flag, so setResult uses the default
         * key names, the title falls back to the default string and the agreement card stays
         * hidden.
         */
        fun getInstance(pdfUrl: String, canBeShared: Boolean): PdfFragment {
            val fragment = PdfFragment()
            fragment.arguments = createArgs(
                pdfUrl = pdfUrl,
                canBeShared = canBeShared
            )
            return fragment
        }

        fun getInstance(pdfFile: File, canBeShared: Boolean): PdfFragment {
            val fragment = PdfFragment()
            fragment.arguments = createArgs(
                pdfFile = pdfFile,
                canBeShared = canBeShared
            )
            return fragment
        }

        /**
         * Stores every argument. Either pdfUrl or pdfFile may be null, and in initViews a
         * non-empty URL takes priority over the file.
         */
        fun newInstance(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            showAgreement: Boolean,
            title: TextData?
        ): PdfFragment {
            val fragment = PdfFragment()
            fragment.arguments = bundleOf(
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey,
                PDF_URL to pdfUrl,
                PDF_FILE to pdfFile,
                CAN_BE_SHARED to canBeShared,
                SHOW_AGREEMENT to showAgreement,
                TITLE to title
            )
            return fragment
        }

        /**
         * Each caller passes only one source, so the other key is stored as null and reads back as
         * absent.
         */
        private fun createArgs(
            pdfUrl: String? = null,
            pdfFile: File? = null,
            canBeShared: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(PDF_URL, pdfUrl)
            bundle.putSerializable(PDF_FILE, pdfFile)
            bundle.putBoolean(CAN_BE_SHARED, canBeShared)
            return bundle
        }

    }

    /**
     * Target directory for downloaded PDFs. It is injected in onCreate, so reading it before then
     * throws.
     */
    @Inject
    @field:Named("tempDataDir")
    lateinit var tempDataDir: File

    /**
     * Authority that FileProvider.getUriForFile uses to map the shown file to a shareable content
     * URI.
     */
    @Inject
    lateinit var authorityOfFileProvider: String

    /**
     * Non-null only between onCreateView and onDestroy. Download callbacks read it through
     * _binding? because they can arrive after the view is gone.
     */
    private var _binding: FragmentPdfBinding? = null
    private val binding get() = _binding!!

    /**
     * Absolute path of the PDF being shown. It stays null until a download completes or a file
     * argument is loaded, and while it is null a tap on share does nothing.
     */
    private var filePath: String? = null
    private val outValue: TypedValue by lazy {
        TypedValue().also {
            requireContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                it, true
            )
        }
    }

    /**
     * Turns spaces and colons into underscores, so the pattern dd.MM.yyyy HH:mm:ss gives a name
     * shaped like rsb_dd.MM.yyyy_HH_mm_ss.pdf. Names differ only by the second.
     */
    private fun buildFileName(): String {
        val date = Date()
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
        val dateTimeString = format.format(date)
        return "rsb_$dateTimeString".replace(" ", "_").replace(":", "_") + ".pdf"
    }

    /**
     * Wraps the file in a content URI, sends it as an application/pdf stream with the file name as
     * subject, and opens a system chooser.
     */
    private fun buildShareIntent(documentFilePath: String) {
        val file = File(documentFilePath)
        val uri = FileProvider.getUriForFile(requireContext(), authorityOfFileProvider, file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        val chooserIntent = Intent.createChooser(
            shareIntent,
            requireContext().getString(R.string.share_event_detail_info)
        )
        // Grants read access on the URI to every activity that resolves the chooser intent, so the
        // app that receives the share can open the stream.
        val packages = requireContext().packageManager.queryIntentActivities(
            chooserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (packageInfo in packages) {
            val packageName = packageInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        requireContext().startActivity(chooserIntent)
    }

    private fun canBeShared(): Boolean {
        return requireArguments().getBoolean(CAN_BE_SHARED, false)
    }

    /**
     * PRDownloader writes url to dirPath/fileName. The listener either shows the finished file or
     * swaps the progress for the error panel.
     */
    private fun downloadPdfFromInternet(
        url: String,
        dirPath: String,
        fileName: String
    ) {
        PRDownloader.download(url, dirPath, fileName).build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val file = File(dirPath, fileName)
                    _binding?.progress?.visibility = View.GONE
                    showPdfFromFile(file)
                    // Set only after a successful download, so sharing stays inert until the file
                    // exists.
                    filePath = file.absolutePath
                }

                override fun onError(error: com.downloader.Error?) {
                    _binding?.let { binding ->
                        binding.progress.visibility = View.GONE
                        binding.errorPanel.errorPanel.visibility = View.VISIBLE
                        binding.errorPanel.errorContent.errorMessage.text =
                            getString(R.string.loading_error_default)
                    }
                }
            })
    }

    /**
     * API 33+ uses the typed getSerializable. Older versions cast, which gives null when the
     * stored value is missing or is not a File.
     */
    private fun getFile(): File? {
        val file =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(PDF_FILE, File::class.java)
            } else {
                requireArguments().getSerializable(PDF_FILE) as? File
            }
        return file
    }

    private fun getUrl(): String? {
        return requireArguments().getString(PDF_URL)
    }

    private fun initViews() {
        // The title comes from the TITLE TextData argument, which only newInstance sets. Otherwise
        // the default title string is shown.
        binding.appToolbar.toolbarTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable(TITLE, TextData::class.java)?.getString(requireContext()) ?: getString(R.string.pdf_fragment_title)
        else
            (requireArguments().getSerializable(TITLE) as? TextData)?.getString(requireContext()) ?: getString(R.string.pdf_fragment_title)

        binding.appToolbar.toolbar.setNavigationButton(
            activity = requireActivity()
        )

        binding.appToolbar.imageButton.apply {
            setImageResource(R.drawable.ic_share)
            contentDescription = getString(ru.melsarel.brs2.utils.R.string.shareDoc)
            setOnClickListener {
                filePath?.let {
                    buildShareIntent(it)
                }
            }
            // Controls whether the share button is visible. A visible button still needs filePath
            // before it acts.
            visibility = if (canBeShared()) {
                View.VISIBLE
            } else View.GONE
        }
        binding.cardViewAgreement.visibility = if (showAgreement()) View.VISIBLE else View.GONE

        binding.buttonCancel.setOnClickListener {
            setResult(false)
        }

        binding.buttonAccept.setOnClickListener {
            setResult(true)
        }

        // A non-empty URL starts the download and returns early. The progress then stays visible
        // until a download callback hides it. A missing or empty URL falls through to the file
        // argument.
        getUrl()?.let { url ->
            if (url.isNotEmpty()) {
                downloadPdfFromInternet(url, tempDataDir.absolutePath, buildFileName())
                return
            }
        }

        getFile()?.let { f ->
            filePath = f.absolutePath
            showPdfFromFile(f)
        }

        // Reached only when no download started. With neither a URL nor a file, the progress is
        // simply hidden and nothing is shown.
        binding.progress.visibility = View.GONE
    }

    /**
     * With no REQUEST_KEY or RESULT_KEY argument, the constant names themselves are used as keys.
     * The result is posted before the back press, so the caller's listener receives it as this
     * screen closes.
     */
    private fun setResult(result: Boolean) {
        val requestKey = requireArguments().getString(REQUEST_KEY, REQUEST_KEY)
        val resultKey = requireArguments().getString(RESULT_KEY, RESULT_KEY)
        val data = bundleOf(resultKey to result)
        setFragmentResult(requestKey, data)
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showAgreement(): Boolean {
        return requireArguments().getBoolean(SHOW_AGREEMENT, false)
    }

    /**
     * Opens at page 0 with vertical scrolling and double-tap zoom. A page error shows a toast, and
     * exceptions thrown while configuring or loading are only logged.
     */
    fun showPdfFromFile(file: File) {
        try {
            binding.pdfView.visibility = View.VISIBLE
            binding.pdfView.fromFile(file)
                .password(null)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onPageError { page, _ ->
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_LONG)
                        .show()
                }
                .load()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews, which reads tempDataDir and authorityOfFileProvider.
        PdfViewerComponentHolder.getComponent().inject(this)
        // Sets up the downloader with DownloaderHttpClient on every fragment creation, before
        // initViews can start a download.
        PRDownloader.initialize(
            requireContext(),
            PRDownloaderConfig.newBuilder()
                .build().also { config ->
                    config.setHttpClient(DownloaderHttpClient())
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so late download callbacks find _binding null and skip their view
        // updates.
        _binding = null
    }
}
