package ru.melsarel.brs2.feature_user_passport.ui

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_user_passport.R
import ru.melsarel.brs2.feature_user_passport.databinding.FragmentUserPassportBinding
import ru.melsarel.brs2.feature_user_passport.databinding.LayoutAddDocumentBinding
import ru.melsarel.brs2.feature_user_passport.di.UserPassportComponentHolder
import ru.melsarel.brs2.feature_user_passport.model.DocumentType
import ru.melsarel.brs2.feature_user_passport.model.PassportUIModel
import ru.melsarel.brs2.feature_user_passport.presenter.UserPassportViewModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Passport update: new passport data, an optional change of name and registration address, and
 * photos of the documents; sending asks for a one-time code.
 */
class UserPassportFragment : Fragment() {

    @Inject
    internal lateinit var userPassportViewModelFactory: Lazy<UserPassportViewModel.Factory>

    @Inject
    lateinit var authorityOfFileProvider: String

    @Inject
    @field:Named("tempDataDir")
    lateinit var tempDataDir: File

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private val viewModel: UserPassportViewModel by viewModels { userPassportViewModelFactory.get() }

    private var _binding: FragmentUserPassportBinding? = null
    private val binding get() = _binding!!

    /** The document the next picked or photographed image is for. */
    private var pendingDocument: DocumentType? = null
    private var photoFile: File? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onDocumentChosen(it) }
    }

    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = photoFile
        if (taken && file != null) onDocumentChosen(Uri.fromFile(file))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UserPassportComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        photoFile = savedInstanceState?.getString(PHOTO_FILE_KEY)?.let(::File)
        pendingDocument = savedInstanceState?.getString(PENDING_DOCUMENT_KEY)?.let(DocumentType::valueOf)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(PHOTO_FILE_KEY, it.absolutePath) }
        pendingDocument?.let { outState.putString(PENDING_DOCUMENT_KEY, it.name) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserPassportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarUserPassport.toolbarTitle.setText(R.string.user_passport_title)
            toolbarUserPassport.toolbar.setNavigationButton(activity = requireActivity())
            fioSwitch.tvTitle.setText(R.string.user_passport_fio_changed)
            addressSwitch.tvTitle.setText(R.string.user_passport_address_changed)
            fioSwitch.switchOperation.setOnCheckedChangeListener { _, checked -> viewModel.setFioChange(checked) }
            addressSwitch.switchOperation.setOnCheckedChangeListener { _, checked -> viewModel.setAddressChange(checked) }

            editTextFirstName.onText(viewModel::setFirstName)
            editTextLastName.onText(viewModel::setLastName)
            editTextPatronymic.onText(viewModel::setPatronymic)
            editTextSeriesNumber.onText(viewModel::setNumberAndSeries)
            issueDateInput.editText.onText(viewModel::setIssueDate)
            editTextDepartment.onText(viewModel::setDepartmentDescription)
            editTextCode.onText(viewModel::setDepartmentCode)

            addPassport.setup(R.string.user_passport_doc_main, DocumentType.MAIN_DOC)
            addRegistration.setup(R.string.user_passport_doc_address, DocumentType.ADDRESS_DOC)
            addOldPassport.setup(R.string.user_passport_doc_previous, DocumentType.PREVIOUS_DOC)
            addDocument.setup(R.string.user_passport_doc_change_name, DocumentType.CHANGE_NAME_DOC)

            buttonSend.setOnClickListener { viewModel.createButtonClicked() }
        }
        observeOnLifecycle { viewModel.passportUIModel.collect { render(it) } }
        observeOnLifecycle { viewModel.passportState.collect { renderPassportState(it) } }
        observeOnLifecycle { viewModel.requestState.collect { renderRequestState(it) } }
    }

    private fun EditText.onText(setter: (String) -> Unit) = doAfterTextChanged { setter(it?.toString().orEmpty()) }

    private fun LayoutAddDocumentBinding.setup(title: Int, type: DocumentType) {
        tvTitle.setText(title)
        root.setOnClickListener { chooseDocumentSource(type) }
    }

    private fun render(model: PassportUIModel) = with(binding) {
        fioGroup.isVisible = model.isFioChange
        addDocument.root.isVisible = model.isFioChange
        hintSeriesNumber.isVisible = model.seriesHasError
        issueDateInput.hint.isVisible = model.dateHasError
        hintCode.isVisible = model.departmentCodeHasError
        addPassport.addIcon.isVisible = model.mainDoc.content.isEmpty()
        addRegistration.addIcon.isVisible = model.addressDoc.content.isEmpty()
        addOldPassport.addIcon.isVisible = model.previousDoc.content.isEmpty()
        addDocument.addIcon.isVisible = model.changeNameDoc.content.isEmpty()
    }

    private fun renderPassportState(state: ScreenState<String>) = with(binding) {
        progressLayout.isVisible = state is ScreenState.Loading
        errorLayout.root.isVisible = state is ScreenState.Error
        when (state) {
            is ScreenState.Success -> tvTitle.text = state.value
            is ScreenState.Error -> errorLayout.errorContent.errorMessage.text = state.msg
            else -> Unit
        }
    }

    private fun renderRequestState(state: ScreenState<OtpData>) {
        binding.buttonSend.isEnabled = state !is ScreenState.Loading
        when (state) {
            is ScreenState.Success -> showOtpDialog(state.value)
            is ScreenState.Error -> if (state.msg.isNotEmpty()) toastShort(state.msg)
            else -> Unit
        }
    }

    private fun showOtpDialog(data: OtpData) {
        val dialog = otpDialog.get()
            .init(requireActivity().supportFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
        data.titleSuccess?.let { dialog.successDialogTitle(it) }
        dialog.resendOtpCallback(viewModel)
        dialog.show()
    }

    private fun chooseDocumentSource(type: DocumentType) {
        pendingDocument = type
        MaterialDialog(requireContext()).show {
            listItems(R.array.user_passport_document_sources) { _, index, _ ->
                if (index == 0) {
                    val file = File(tempDataDir, "passport_${type.name.lowercase()}.jpg")
                    photoFile = file
                    takePhoto.launch(FileProvider.getUriForFile(requireContext(), authorityOfFileProvider, file))
                } else {
                    pickImage.launch("image/*")
                }
            }
        }
    }

    /** The chosen image goes to the view model as Base64 text, the form the request carries. */
    private fun onDocumentChosen(uri: Uri) {
        val type = pendingDocument ?: return
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        viewModel.setDocument(type.name, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    companion object {
        private const val PHOTO_FILE_KEY = "photo_file"
        private const val PENDING_DOCUMENT_KEY = "pending_document"
    }
}
