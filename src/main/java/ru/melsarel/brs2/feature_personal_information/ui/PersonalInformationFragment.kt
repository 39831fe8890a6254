/*
 * Displays the client's personal data. It lets the client change the profile photo, switch e-mail
 * notifications and open the screens for nickname, phones, addresses, documents and e-mail. Each
 * view creation asks the view model to load the data and collects three flows: the personal data,
 * the result of an e-mail confirmation and the notification switch state. The last model shown is
 * kept in shownModel, so clicks can pass its parts to the next screen and a switch error can
 * redraw it. A photo, taken by the camera into a temporary file or picked from content, is read as
 * bytes and sent Base64-encoded.
 */
package ru.melsarel.brs2.feature_personal_information.ui

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.databinding.FragmentPersonalInformationBinding
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.model.ParamsForPersonalInformationScreen
import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.feature_personal_information.model.email.EmailState
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalInformationViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Personal data: photo, nickname, phones, e-mail with its notifications, addresses and documents.
 * Opened from an e-mail confirmation link it confirms the address once the data has loaded.
 */
class PersonalInformationFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: Lazy<PersonalInformationViewModel.Factory>

    /**
     * FileProvider authority used to hand the camera a content URI for its target file.
     */
    @Inject
    lateinit var authorityOfFileProvider: String

    /**
     * Directory that holds the camera's target file.
     */
    @Inject
    @field:Named("tempDataDir")
    lateinit var tempDataDir: File

    private val viewModel: PersonalInformationViewModel by viewModels { viewModelFactory.get() }

    private var _binding: FragmentPersonalInformationBinding? = null
    private val binding get() = _binding!!

    /**
     * The camera's target file; its path is saved in onSaveInstanceState, so the TakePicture
     * result can still be sent after the fragment is recreated.
     */
    private var photoFile: File? = null
    /**
     * Null until data is shown and again after the view is destroyed; while it is null, the phone,
     * document and e-mail clicks do nothing.
     */
    private var shownModel: PersonalInformationModel? = null

    /**
     * Registered while the fragment is constructed, as the activity result API requires; a
     * cancelled pick gives null and nothing is sent.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::sendPhoto)
    }

    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = photoFile
        // The photo is sent only when the camera reports success and the target file is known.
        if (taken && file != null) sendPhoto(Uri.fromFile(file))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PersonalInformationComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
        // Restores the camera target path saved by onSaveInstanceState.
        photoFile = savedInstanceState?.getString(PHOTO_FILE_KEY)?.let(::File)
        val params = requireArguments().getParcelable(PARAMS_KEY) as ParamsForPersonalInformationScreen?
        if (savedInstanceState == null && params is ParamsForPersonalInformationScreen.EmailConfirmation) {
            viewModel.confirmEmailHash = params.hash
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(PHOTO_FILE_KEY, it.absolutePath) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared with the binding, so clicks on a later view never act on data from the old one.
        shownModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarPersonalInfo.toolbarTitle.setText(R.string.pi_title)
            toolbarPersonalInfo.toolbar.onBackPressed(requireActivity())
            btnMakePhoto.setText(R.string.pi_make_photo)
            btnMakePhoto.onSafeClick { choosePhotoSource() }
            phoneItem.tvTitle.setText(R.string.pi_phones)
            addressItem.tvTitle.setText(R.string.addresses)
            documentItem.tvTitle.setText(R.string.pi_documents)
            emailItem.emailContent.tvTitle.setText(R.string.pi_email)
            emailItem.sendMessagesSwitch.tvTitle.setText(R.string.pi_email_send_messages)
            nicknameItem.root.onSafeClick { viewModel.navigateToNicknameScreen() }
            addressItem.root.onSafeClick { viewModel.navigateToAddressesScreen() }
            phoneItem.root.onSafeClick {
                shownModel?.let { viewModel.navigateToPhonesScreen(it.phone, it.homePhone) }
            }
            documentItem.root.onSafeClick {
                shownModel?.let { viewModel.navigateToDocumentScreen(it.inn, it.snils, it.passport, it.driving) }
            }
            emailItem.emailContent.root.onSafeClick {
                shownModel?.let { viewModel.navigateToEmailConfirmationScreen(it.emailInfo) }
            }
        }
        // Runs on every view creation, not only the first.
        viewModel.loadPersonalInformation()
        observeOnLifecycle { viewModel.personalDataState.collect(::render) }
        observeOnLifecycle {
            viewModel.confirmationEmailState.collect { state ->
                when (state) {
                    is ScreenState.Success -> state.value.getValue()?.let { confirmed ->
                        toastShort(getString(if (confirmed) R.string.pi_email_confirmed else R.string.pi_email_confirm_failed))
                    }
                    is ScreenState.Error -> toastShort(state.msg.ifEmpty { getString(R.string.pi_email_confirm_failed) })
                    else -> Unit
                }
            }
        }
        observeOnLifecycle { viewModel.emailNotificationSettingsState.collect(::renderNotifications) }
    }

    private fun render(state: ScreenState<PersonalInformationModel>) = with(binding) {
        progressLayout.root.isVisible = state is ScreenState.Loading
        errorLayout.root.isVisible = state is ScreenState.Error
        svContent.isVisible = state is ScreenState.Success
        when (state) {
            is ScreenState.Success -> show(state.value)
            is ScreenState.Error -> if (state.msg.isNotEmpty()) toastShort(state.msg)
            else -> Unit
        }
    }

    private fun show(model: PersonalInformationModel) = with(binding) {
        shownModel = model
        // An empty nickname falls back to the full name, and an empty living address falls back to
        // the registration address.
        nicknameItem.tvValue.text = model.nickname.value.ifEmpty { model.fullName.value }
        nicknameItem.iconEdit.isVisible = model.nickname.editable
        phoneItem.tvSubtitle.text = model.phone.value
        addressItem.tvSubtitle.text = model.livingAddress.value.ifEmpty { model.registrationAddress.value }
        documentItem.tvSubtitle.text = model.passport.value
        emailItem.emailContent.tvSubtitle.text = model.emailInfo.email
        // The not-confirmed warning shows only for a non-empty address that is not verified.
        emailItem.emailContent.tvError.isVisible = model.emailInfo.email.isNotEmpty() && !model.emailInfo.isVerified
        emailItem.emailContent.tvError.setText(R.string.pi_email_not_confirmed)
        with(emailItem.sendMessagesSwitch.switchOperation) {
            // The listener is removed before isChecked is set, so redrawing the model does not
            // report a change to the view model; it is attached again afterwards.
            setOnCheckedChangeListener(null)
            // Example: a verified address with isSigned null keeps the switch disabled; a verified
            // address with isSigned false enables it unchecked.
            isEnabled = model.emailInfo.isVerified && model.emailInfo.isSigned != null
            isChecked = model.emailInfo.isSigned == true
            setOnCheckedChangeListener { _, checked -> viewModel.emailNotificationCheckChange(checked) }
        }
        val avatar = model.avatar.value
        // A failure in either decoding step leaves the current image in place: invalid Base64 is
        // caught by runCatching, and bytes that do not decode to an image give null.
        if (avatar.isNotEmpty()) runCatching { Base64.decode(avatar, Base64.DEFAULT) }.getOrNull()?.let { bytes ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let(profileAvatarImageView::setImageBitmap)
        }
    }

    private fun renderNotifications(state: EmailState.NotificationActivation) {
        binding.emailItem.sendMessagesSwitch.switchOperation.isEnabled = state !is EmailState.NotificationActivation.Loading
        when (state) {
            // The change is confirmed with the operation the request created.
            is EmailState.NotificationActivation.SuccessCreating -> viewModel.emailNotificationCheckChangeConfirm(state.otp)
            is EmailState.NotificationActivation.Error -> {
                state.message.getValue()?.let { toastShort(it) }
                // Redrawing the last model resets the switch to its stored isSigned value, which
                // undoes the client's toggle without firing a new change.
                shownModel?.let(::show)
            }
            else -> Unit
        }
    }

    private fun choosePhotoSource() {
        MaterialDialog(requireContext()).show {
            title(R.string.pi_photo_sources_title)
            // Index 0 launches the camera into a file shared through FileProvider; any other index
            // opens the image picker.
            listItems(R.array.pi_photo_sources) { _, index, _ ->
                if (index == 0) {
                    // The file name is fixed, so each new shot overwrites the previous one.
                    val file = File(tempDataDir, "profile_photo.jpg")
                    photoFile = file
                    takePhoto.launch(FileProvider.getUriForFile(requireContext(), authorityOfFileProvider, file))
                } else pickImage.launch("image/*")
            }
        }
    }

    /** The photo goes to the bank as Base64 text, the form the request carries. */
    private fun sendPhoto(uri: Uri) {
        // Reads the whole image into memory; if the stream cannot be opened, nothing is sent.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // NO_WRAP keeps the Base64 text on a single line, without line breaks.
        viewModel.changePersonalImage(Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    companion object {
        private const val PARAMS_KEY = "params"
        private const val PHOTO_FILE_KEY = "photo_file"

        /**
         * A null params opens the screen without e-mail confirmation.
         */
        fun newInstance(params: ParamsForPersonalInformationScreen?) = PersonalInformationFragment().apply {
            arguments = bundleOf(PARAMS_KEY to params)
        }
    }
}
