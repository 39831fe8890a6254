/*
 * Lets the user attach files to each document type listed in a credit order or a credit card order
 * and then send them. The order arrives in the arguments and is handed to the view model. It also
 * creates one row per document type, and each row is kept in addDocumentsItemMap under its type
 * id. A file picked with the camera, gallery or file chooser comes back as a uri. Its uri, mime
 * type and name are pushed into the view model, and its bytes are copied into a file under
 * tempDataDir. A self photo instead returns through a fragment result. The view model's uiState
 * redraws the rows, and its eventState shows toasts, dialogs, the OTP confirmation and the final
 * result.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_add_documents_for_credit.databinding.AddDocumentItemBinding
import ru.melsarel.brs2.feature_add_documents_for_credit.databinding.FragmentAddDocumentsForCreditBinding
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditComponentHolder
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.TempDataDir
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.AddDocumentEventsState
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.AddDocumentUiStateModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.GlobalError
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.AddDocumentsForCreditViewModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.adapter.AddedFilesAdapter
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.addDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.startDotProgressBar
import ru.melsarel.brs2.uikit.dot_progress_bar.stopDotProgressBar
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.getFileNameByUri
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setViewAndChildrenEnabled
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import timber.log.Timber

/**
 * Dependencies must be injected in onCreate before viewModel is first read, and initViews must run
 * before the state flows are observed.
 */
class AddDocumentsForCreditFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws a NullPointerException if it is
     * read outside that window.
     */
    private var _binding: FragmentAddDocumentsForCreditBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is first used after inject in onCreate has filled viewModelFactory.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddDocumentsForCreditViewModel::class.java]
    }

    @TempDataDir
    @Inject
    lateinit var tempDataDir: File

    @Inject
    lateinit var authorityOfFileProvider: String

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Row bindings keyed by document type id; updateUi finds the rows to refresh only through this
     * map.
     */
    private val addDocumentsItemMap: MutableMap<Int, AddDocumentItemBinding> = mutableMapOf()
    /**
     * Uri of the file the camera writes into; also saved in the instance state under TMP_URI_KEY.
     */
    private var latestTmpUri: Uri? = null

    private var dotProgressBar: DotProgressBar? = null

    /**
     * Each emitted state is rendered in full by updateUi.
     */
    private fun observeUiState() {
        observeOnLifecycle {
            viewModel.uiState.collect { uiModel ->
                updateUi(uiModel)
            }
        }
    }

    /**
     * Registered as a field initializer because activity result launchers have to be registered
     * before the fragment is created; on grant it opens the camera.
     */
    private val permissionCamera: ActivityResultLauncher<String> =
        checkPermission(
            { takeImage() },
            R.string.camera_permission,
            Manifest.permission.CAMERA,
            { getPermissionCamera() }
        )

    /**
     * Shared by the gallery and file-chooser intents; both results go through getActivityResult.
     */
    private val singleResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            getActivityResult(activityResult)
        }

    /**
     * The camera result carries only a success flag, so the uri is remembered in latestTmpUri
     * before launch. latestTmpUri is saved in the instance state, so it is kept if the fragment is
     * recreated while the camera is open.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSaved ->
        if (isSaved) {
            // If latestTmpUri is null, a successful capture is silently ignored.
            latestTmpUri?.let {
                handleFileUri(it)
            }
        }
    }

    private fun observeEventState() {
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Only these four event types produce output; any other value is ignored.
                when (val data = it.getValue()) {
                    is AddDocumentEventsState.Toast -> {
                        toastShort(data.message)
                    }

                    is AddDocumentEventsState.Dialog -> {
                        requireContext().showDialog(message = data.message)
                    }

                    is AddDocumentEventsState.OtpData -> {
                        showOtpDialog(event = data)
                    }

                    is AddDocumentEventsState.ResultModel -> {
                        showResult(event = data)
                    }
                
                    else -> Unit
                }
            }
        }
    }

    private fun setFragmentResultListener() {
        // Receives the self photo picked on the screen opened from createAddDocumentItem, under
        // the same request and result keys passed to navigateToSelfPhotoInfoScreen.
        setFragmentResultListener(REQUEST_SELF_PHOTO_KEY) { _, bundle ->
            @Suppress("DEPRECATION")
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable is used; older versions read an untyped
                // Parcelable and cast it, and a wrong type gives null.
                bundle.getParcelable(RESULT_SELF_PHOTO_KEY, SelectedFile::class.java)
            } else {
                bundle.getParcelable<Parcelable>(RESULT_SELF_PHOTO_KEY) as? SelectedFile
            }
            // The file is rebuilt from the uri's path component; when the uri or its path is null,
            // file is set to null.
            result?.let {
                viewModel.addDocument(
                    it.copy(
                        file = it.uri?.path?.let { path -> File(path) }
                    )
                )
            }
        }
    }

    /**
     * Builds a permission launcher that runs actionGranted on grant and otherwise explains the
     * denial in a dialog.
     */
    private fun checkPermission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        permission: String,
        launch: () -> Unit
    ) = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        when {
            // Granted: run the action at once.
            isGranted -> {
                actionGranted()
            }
            // Denied with no rationale to show: the dialog's default button opens the app settings
            // screen, since asking again would not bring up the system prompt.
            !shouldShowRequestPermissionRationale(permission) -> {
                alertPermissionCall(textMessageAlert)
            }
            else -> {
                // Denied but a rationale may be shown: the OK button calls launch, which asks for
                // the permission again.
                alertPermissionCall(textMessageAlert, getString(R.string.action_ok), launch)
            }
        }
    }

    /**
     * With the default arguments the positive button reads as settings and opens the app settings
     * via toSettings.
     */
    private fun alertPermissionCall(
        @StringRes message: Int,
        positive: String = getString(R.string.action_settings),
        action: () -> Unit = { requireActivity().toSettings() }
    ) {
        MaterialDialog(requireContext())
            .message(message)
            .positiveButton(text = positive) { action.invoke() }
            .negativeButton(text = getString(R.string.action_cancel))
            .show()
    }

    /**
     * Names a file rsb_ plus a timestamp plus the uri's mime type with slashes turned into dots,
     * for example rsb_dd.MM.yyyy_HH_mm_ss followed by image.jpeg for an image/jpeg uri. Spaces and
     * colons become underscores. With no uri, or no known type, there is no extension.
     */
    @Suppress("SameParameterValue")
    @SuppressLint("SimpleDateFormat")
    private fun buildFileName(uri: Uri? = null): String {
        val timeStamp: String =
            SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(Date())
        // The extension is joined straight after the seconds with no separator, and an unknown
        // type gives an empty string.
        val mimeTypeExtension = uri?.let { requireContext().contentResolver.getType(it) }
            ?.replace("/", ".") ?: ""
        return "rsb_$timeStamp$mimeTypeExtension"
            .replace(" ", "_")
            .replace(":", "_")
    }

    /**
     * Only a RESULT_OK result carrying a non-null data uri is handled; a cancel or an empty result
     * does nothing.
     */
    private fun getActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            data?.data?.let {
                handleFileUri(it)
            }
        }
    }

    /**
     * The uri, the mime type (empty when the resolver knows none) and the display name reach the
     * view model before the copy starts. If the copy fails, those three are still set but no file
     * is.
     */
    private fun handleFileUri(uri: Uri) {
        viewModel.setUriForDocument(uri)
        viewModel.setMimeTypeForDocument((requireContext().contentResolver.getType(uri) ?: ""))
        viewModel.setQueriedName(requireContext().getFileNameByUri(uri))
        createFile(uri)
    }

    /**
     * Copies the picked content into a new file under tempDataDir so that later steps use a local
     * File and not the uri.
     */
    private fun createFile(uri: Uri) {
        try {
            // A null stream skips the copy, and any exception is only logged, so the user gets no
            // message.
            requireActivity().contentResolver.openInputStream(uri)?.use { input ->
                val dir = File(tempDataDir.absolutePath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // Two picks within the same second and of the same type get the same name, and the
                // later copy overwrites the earlier file.
                val targetFile =
                    File(tempDataDir.absolutePath + File.separator + buildFileName(uri))
                targetFile.createNewFile()
                FileOutputStream(targetFile).use { output ->
                    val buffer = ByteArray(1024)
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    var read: Int = input.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        read = input.read(buffer)

                    }
                    // Called only after every byte has been written, still inside the output
                    // stream's use block.
                    viewModel.setFileForDocument(targetFile)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Asks any app that can return content to pick one image; the chooser title is the gallery
     * string.
     */
    private fun getFileFromGallery() {
        val intent = Intent().apply {
            action = Intent.ACTION_GET_CONTENT
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        try {
            singleResultLauncher.launch(
                Intent.createChooser(
                    intent,
                    getString(R.string.choose_from_gallery)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Shown when no app on the device can handle the chooser intent.
            toastShort(TextData.set(R.string.failure_try_action_later))
        }
    }

    /**
     * The wildcard type with EXTRA_MIME_TYPES limits the pick to PDFs and images.
     * CATEGORY_OPENABLE asks only for uris that openInputStream in createFile can read.
     */
    private fun getFileFromMemory() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*"))
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        try {
            singleResultLauncher.launch(
                Intent.createChooser(
                    intent,
                    getString(R.string.choose_file)
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastShort(TextData.set(R.string.failure_try_action_later))
        }
    }

    internal fun getPermissionCamera() {
        permissionCamera.launch(Manifest.permission.CAMERA)
    }

    /**
     * Null when the fragment is not attached to a context.
     */
    private fun getCashDir(): File? {
        return context?.cacheDir
    }

    /**
     * Creates an empty temp .jpeg for the camera to write into and exposes it through FileProvider
     * under the injected authority. It returns null when neither directory can hold the file.
     */
    private fun getTmpFileUri(): Uri? {
        return try {
            if (!tempDataDir.exists()) {
                tempDataDir.mkdirs()
            }
            // createTempFile appends random digits and the .jpeg suffix to the prefix from
            // buildFileName, so repeated calls give distinct files.
            File.createTempFile(
                buildFileName(),
                ".jpeg",
                tempDataDir
            ).apply {
                // The file already exists after createTempFile, so this call is a no-op;
                // deleteOnExit marks it for removal when the JVM exits normally.
                createNewFile()
                deleteOnExit()
            }
        } catch (e: IOException) {
            // Fall back to the app cache directory
            try {
                // If getCashDir returns null, createTempFile falls back to the system default temp
                // directory.
                File.createTempFile(
                    buildFileName(),
                    ".jpeg",
                    getCashDir()
                ).apply {
                    createNewFile()
                    deleteOnExit()
                }
            } catch (e: Exception) {
                null
            }
        }?.let { file ->
            FileProvider.getUriForFile(
                requireContext(),
                authorityOfFileProvider,
                file
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AddDocumentsForCreditComponentHolder.component.inject(this)
        // Restores the pending camera uri so takePictureLauncher can still find the photo after
        // the fragment is recreated.
        latestTmpUri = savedInstanceState?.getString(TMP_URI_KEY)?.let(Uri::parse)
        // newInstance sets only one of the two keys, so one of these arguments is always null.
        viewModel.initData(
            creditOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(CREDIT_ORDER_KEY, CreditOrderRegisteredModel::class.java)
            } else {
                requireArguments().getParcelable<Parcelable>(CREDIT_ORDER_KEY) as? CreditOrderRegisteredModel
            },
            creditCardOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(CREDIT_CARD_ORDER_KEY, CardOrderInfoModel::class.java)
            } else {
                requireArguments().getParcelable<Parcelable>(CREDIT_CARD_ORDER_KEY) as? CardOrderInfoModel
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a camera capture was started; onCreate reads it back.
        latestTmpUri?.let { outState.putString(TMP_URI_KEY, it.toString()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddDocumentsForCreditBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews fills addDocumentsItemMap and dotProgressBar, which updateUi needs before the
        // first state arrives.
        initViews()
        observeUiState()
        observeEventState()
        setFragmentResultListener()
    }

    @Suppress("DEPRECATION")
    private fun initViews() {
        binding.toolbarAddDocuments.toolbar.setNavigationButton(
            activity = requireActivity()
        )

        // The document rows below skip entries with type id 0 and entries whose name yields null
        // or empty text.
        binding.toolbarAddDocuments.toolbarTitle.setText(R.string.documents_adding)

        // Documents come from the credit order, or from the card order when there are none
        (
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(CREDIT_ORDER_KEY, CreditOrderRegisteredModel::class.java)
            } else {
                requireArguments().getParcelable<Parcelable>(CREDIT_ORDER_KEY) as? CreditOrderRegisteredModel
            })?.documents
                ?: (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getParcelable(CREDIT_CARD_ORDER_KEY, CardOrderInfoModel::class.java)
                } else {
                    requireArguments().getParcelable<Parcelable>(CREDIT_CARD_ORDER_KEY) as? CardOrderInfoModel
                })?.documents
            )
            ?.filterNot { it.documentTypeId == 0 || it.documentName.isString().isNullOrEmpty() }
            ?.forEach { document ->
                binding.llDocumentType.addView(
                    createAddDocumentItem(document, binding.llDocumentType).root
                )
            }

        // Stored so showContent can start and stop the send button's progress animation.
        dotProgressBar = binding.relativeContainerSendDocuments.addDotProgressBar(
            binding.buttonSendDocuments
        )

        binding.buttonSendDocuments.onSafeClick {
            viewModel.sendDocuments()
        }

        // The header follows whichever argument key newInstance set.
        binding.tvCommonInfo.setText(
            if (requireArguments().containsKey(CREDIT_ORDER_KEY)) {
                R.string.add_documents_for_credit_header
            } else {
                R.string.add_documents_for_credit_card_header
            }
        )
    }

    private fun createAddDocumentItem(
        creditOrderDocument: CreditOrderDocument,
        parent: ViewGroup
    ): AddDocumentItemBinding {
        // Builds one document-type row: title, optional comment, an add button and a four-column
        // grid of the files attached so far.
        val item = AddDocumentItemBinding.inflate(layoutInflater, parent, false)
        item.tvTitle.setText(creditOrderDocument.documentName)
        item.addIcon.onSafeClick {
            // The order type is read before addDocument is called, so the navigation uses the
            // value that held at the time of the click.
            val orderType = viewModel.uiState.value.orderType
            viewModel.addDocument(creditOrderDocument)
            // A self photo is taken on a separate screen whose result comes back through
            // setFragmentResultListener; any other type opens the camera, gallery or file
            // selector.
            if (creditOrderDocument.isSelfPhoto()) {
                viewModel.navigateToSelfPhotoInfoScreen(
                    requestKey = REQUEST_SELF_PHOTO_KEY,
                    resultKey = RESULT_SELF_PHOTO_KEY,
                    orderType = orderType
                )
            } else {
                showSelector()
            }
        }
        item.rvDocuments
            .apply {
                // Removing a file from the grid asks the view model to revoke it; the list itself
                // changes only through a later uiState.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = AddedFilesAdapter() { file ->
                    viewModel.revokeFile(file)
                }
            }
        // A null type id is stored under key 0. When two documents share an id, the later row
        // replaces the earlier one, and only the later row gets updates.
        addDocumentsItemMap[creditOrderDocument.documentTypeId ?: 0] = item
        item.tvComment.setTextWithVisibilityGone(creditOrderDocument.documentComment)
        return item
    }

    internal fun updateUi(uiModel: AddDocumentUiStateModel) {
        // Loading wins over an error, and an error wins over content, so a state with both
        // isLoading and globalError shows only the progress panel.
        when {
            uiModel.isLoading -> showLoading()
            uiModel.globalError != null -> showGlobalError(uiModel.globalError)
            else -> showContent(uiModel)
        }
    }

    private fun showLoading() {
        binding.svContent.goneInstant()
        binding.errorLayoutAddDocuments.errorPanel.goneInstant()
        binding
            .progressLayoutAddDocuments
            .progressLayout
            .showInstant()
    }

    private fun showContent(uiModel: AddDocumentUiStateModel) {
        binding.svContent.showInstant()
        binding.errorLayoutAddDocuments.errorPanel.goneInstant()
        binding
            .progressLayoutAddDocuments
            .progressLayout
            .goneInstant()

        showMbLimit(uiModel)
        setAddedDocuments(uiModel.addedDocuments)
        setEmptyFilesListForDocumentError(uiModel.emptyFilesListForDocumentId)
        // The progress bar moves with animation to the view model's currentProgress.
        binding.progressBar.setProgress(uiModel.currentProgress, true)
        dotProgressBar?.let {
            // While sending, the whole screen, the send button included, is disabled, so no second
            // send can start until isSending becomes false.
            if (uiModel.isSending) {
                binding.buttonSendDocuments.startDotProgressBar(dotProgressBar = it)
                binding.root.setViewAndChildrenEnabled(enabled = false)
            } else {
                binding.buttonSendDocuments.stopDotProgressBar(dotProgressBar = it)
                binding.root.setViewAndChildrenEnabled(enabled = true)
            }
        }
    }

    private fun showMbLimit(uiModel: AddDocumentUiStateModel) {
        // With no documentConfig the limit and size texts keep whatever they showed before.
        if (uiModel.documentConfig != null) {
            binding.tvMbLimit.setText(uiModel.limitText)
            binding.tvMbProgress.setText(uiModel.currentDocumentsSize)
        }
    }

    private fun setAddedDocuments(addedDocuments: Map<Int, List<SelectedFile>>) {
        addedDocuments.forEach { (typeId, files) ->
            val item = addDocumentsItemMap[typeId]
            // Type ids that have no row in addDocumentsItemMap are skipped.
            val adapter = item?.rvDocuments?.adapter as? AddedFilesAdapter
            adapter?.submitList(files)
            // Hide the add button once a self photo has been attached
            item?.addIcon
                ?.showIf(
                    condition = files.isEmpty() || files.firstOrNull()?.orderDocument?.isSelfPhoto() != true
                )
        }
    }

    private fun setEmptyFilesListForDocumentError(
        emptyFilesListForDocumentId: List<Int>
    ) {
        // Loops over every row, so a row whose id has left the list loses its error text on the
        // next state.
        addDocumentsItemMap.entries.forEach { (typeId, item) ->
            item.tvError.visibility =
                if (emptyFilesListForDocumentId.contains(typeId)) View.VISIBLE
                else View.GONE
        }
    }

    private fun showGlobalError(globalError: GlobalError) {
        binding.svContent.goneInstant()
        binding.errorLayoutAddDocuments.errorPanel.showInstant()
        binding
            .progressLayoutAddDocuments
            .progressLayout
            .goneInstant()
        binding.errorLayoutAddDocuments.errorContent.apply {
            errorMessage.apply {
                setText(globalError.message)
            }
            errorActionsPanel.showInstant()
            errorActionLeft
                .apply {
                    // Each button is shown only when its action is set, and a click calls that
                    // action.
                    visibility =
                        if (globalError.actionLeftButton.isNotNull()) View.VISIBLE else View.GONE
                    setText(globalError.textLeftButton)
                    setOnClickListener { globalError.actionLeftButton?.invoke() }
                }
            errorActionRight
                .apply {
                    visibility =
                        if (globalError.actionRightButton.isNotNull()) View.VISIBLE else View.GONE
                    setText(globalError.textRightButton)
                    setOnClickListener { globalError.actionRightButton?.invoke() }
                }
        }
    }

    internal fun showOtpDialog(event: AddDocumentEventsState.OtpData) {
        // Provider.get is called for each event, and the view model serves as the resend-OTP
        // callback.
        otpDialog
            .get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = event.url,
                otpId = event.otp.otpId,
                confirmType = event.otp.confirmType,
            )
            .apply {
                resendOtpCallback(resendOtpCallback = viewModel)
                customSuccessDialog()
                fullExpanded()
                confirmButtonName(R.string.confirm.toTextData())
                show()
            }
    }

    internal fun showResult(event: AddDocumentEventsState.ResultModel) {
        // The last fragment in the activity is dismissed if it is a bottom sheet, so that it does
        // not stay above the result.
        val bottomSheet = requireActivity().supportFragmentManager.fragments.last()
        if (bottomSheet is BottomSheetDialogFragment) {
            bottomSheet.dismiss()
        }
        ResultInfoLayout(requireContext()).apply {
            wrapContent()
            setIcon(event.iconResult, true)
            setColor(event.colorResult)
            setResultName(name = event.nameResult)
            setTitle(TextData.set(event.resultText))
            // Navigation to the main screen is tied to the dismiss listener, not to the Ready
            // button, which only dismisses.
            setDismissListener {
                viewModel.toMainScreen()
            }
            addButtonActionFillMaxWidth(
                TextData.set(R.string.action_ready),
                onClick = { it.dismiss() },
            )
            show()
        }
    }

    internal fun takeImage() {
        lifecycleScope.launch {
            // The uri is stored before launch because the camera callback gets only a success
            // flag. If no temp file can be made, nothing opens.
            getTmpFileUri()?.let { uri ->
                latestTmpUri = uri
                takePictureLauncher.launch(uri)
            }
        }
    }

    internal fun showSelector() {
        // Offers three sources: the camera (checked for permission first), the gallery and the
        // file chooser; each one ends in handleFileUri.
        SelectorBottomSheet()
            .addItem(
                item = ItemForSelectorBS.Text(
                    title = TextData.set(R.string.take_photo),
                    clickListener = { getPermissionCamera() }
                )
            )
            .addItem(
                item = ItemForSelectorBS.Text(
                    title = TextData.set(R.string.choose_from_gallery),
                    clickListener = { getFileFromGallery() }

                )
            )
            .addItem(
                item = ItemForSelectorBS.Text(
                    title = TextData.set(R.string.choose_file),
                    clickListener = { getFileFromMemory() }
                )
            )
            .setTitle(null)
            .changeType(IosSelector(this))
            .build(requireContext())
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped here, in onDestroy, and not in onDestroyView.
        _binding = null
    }

    companion object {
        private const val CREDIT_ORDER_KEY = "CREDIT_ORDER"
        private const val CREDIT_CARD_ORDER_KEY = "CREDIT_CARD_ORDER"
        private const val REQUEST_SELF_PHOTO_KEY = "REQUEST_SELF_PHOTO"
        private const val RESULT_SELF_PHOTO_KEY = "RESULT_SELF_PHOTO"
        private const val TMP_URI_KEY = "TMP_URI"

        /**
         * Each overload stores exactly one argument key, and that key picks the document list and
         * the header shown.
         */
        fun newInstance(
            creditOrder: CreditOrderRegisteredModel
        ) = AddDocumentsForCreditFragment().apply {
            arguments = bundleOf(CREDIT_ORDER_KEY to creditOrder)
        }

        fun newInstance(
            creditCardOrder: CardOrderInfoModel
        ) = AddDocumentsForCreditFragment().apply {
            arguments = bundleOf(CREDIT_CARD_ORDER_KEY to creditCardOrder)
        }
    }
}
