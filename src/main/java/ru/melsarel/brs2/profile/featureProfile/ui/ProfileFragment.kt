/*
 * Shows the client's profile screen: a toolbar with back and logout, seven menu rows, and the
 * State Services banner, with every click handed to ProfileViewModel. After the view is created,
 * three collectors follow the view model. personalDataState fills the name, the avatar and the
 * stickers. requestState switches between the progress indicator and the content and shows error
 * toasts. eventState shows dialogs or error toasts. The view model is then asked for stored data,
 * a network load and banner info. The binding exists only while the view does.
 */
package ru.melsarel.brs2.profile.featureProfile.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.core_resource.databinding.LayoutProfileMainItemBinding
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentProfileBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalData
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalDataResponseState
import ru.melsarel.brs2.profile.featureProfile.viewModel.ProfileViewModel
import ru.melsarel.brs2.utils.decodeBase64
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Profile screen: the client's name and photo, the State Services banner and the menu leading to
 * personal data, documents, claims, references, transfers, security and application settings.
 */
class ProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the
     * destroyed view tree.
     */
    private var _binding: FragmentProfileBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Lazy delays creating the factory until the viewModels delegate first needs it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<ProfileViewModel.Factory>
    private val viewModel: ProfileViewModel by viewModels { viewModelFactory.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede the first viewModel access, which reads viewModelFactory.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeViewModel()
        // The stored data is shown at once; the network load then saves and republishes it.
        viewModel.getUserPersonalData()
        viewModel.loadUserPersonalData()
        viewModel.updateEsiaBannerInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each menu row gets only a title and a click that calls the view model, so navigation
     * decisions stay outside the fragment.
     */
    private fun initViews() = with(binding) {
        with(profileAppbar) {
            toolbarTitle.text = getString(R.string.profile_title)
            toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the activity does.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            imageButton.setImageResource(R.drawable.ic_exit_to_app_white_24dp)
            imageButton.contentDescription = getString(R.string.profile_logout)
            imageButton.setOnClickListener { viewModel.logout() }
        }
        setItem(profilePersonalDataLayout, R.string.pi_title) { viewModel.openPersonalInfoScreen() }
        setItem(profileDocumentsLayout, R.string.documents) { viewModel.openDocumentsScreen() }
        setItem(profileClaimsLayout, R.string.profile_claims) { viewModel.openClaimsScreen() }
        setItem(profileReferenceDataLayout, R.string.references_list_title) { viewModel.referenceDataNavClick() }
        setItem(profileTransferLayout, R.string.transfers) { viewModel.openTransfersScreen() }
        setItem(profileSecurityLayout, R.string.security) { viewModel.openSecurityScreen() }
        setItem(profileOptionsLayout, R.string.application) { viewModel.openAppScreen() }
        esiaLayout.setOnClickListener { viewModel.openGosuslugiScreen() }
    }

    /**
     * Fills one reusable menu row; title is a string resource id, not text.
     */
    private fun setItem(item: LayoutProfileMainItemBinding, title: Int, onClick: () -> Unit) {
        item.tvTitle.setText(title)
        item.root.setOnClickListener { onClick() }
    }

    private fun subscribeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that,
            // so no collector touches binding after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow needs its own child coroutine because collect suspends until
                // cancelled; a second collect in the same coroutine would never start.
                launch { viewModel.personalDataState.collect { showPersonalData(it) } }
                launch { viewModel.requestState.collect { showRequestState(it) } }
                launch {
                    // Only dialog and error events are handled; other event kinds are ignored.
                    viewModel.eventState.collect { event ->
                        when (val typeEvent = event.getValue()) {
                            is DocumentsEventState.Dialog -> showDialog(typeEvent.data)
                            is DocumentsEventState.Error -> toastShort(typeEvent.msg)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun showRequestState(state: PersonalDataResponseState) = with(binding) {
        // Only Loading shows the spinner; Success, Error and any other state show the content
        // instead.
        profileProgress.showIf(state is PersonalDataResponseState.Loading)
        profileContent.showIf(state !is PersonalDataResponseState.Loading)
        // An Error with an empty message changes visibility only and shows no toast.
        if (state is PersonalDataResponseState.Error && state.msg.isNotEmpty()) {
            toastShort(state.msg)
        }
    }

    private fun showPersonalData(data: PersonalData) = with(binding) {
        // The nickname wins unless it is null or blank. Otherwise the full name is shown, or an
        // empty string when that is null. For example, nickName "  " with fullName "Ivanov I."
        // shows "Ivanov I.".
        profileFullNameTextView.text = data.nickName?.takeIf { it.isNotBlank() } ?: data.fullName.orEmpty()
        // The avatar is decoded only when present and non-empty. If BitmapFactory cannot decode
        // the bytes it returns null, and the previous image stays.
        data.avatar?.takeIf { it.isNotEmpty() }?.decodeBase64()?.let { bytes ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }?.let { profileAvatarImageView.setImageBitmap(it) }
        // The e-mail sticker marks personal data while the e-mail is missing or unconfirmed.
        profilePersonalDataLayout.tvError.showIf(data.emailSticker)
        // The count is read from the view model on each personal data emission, so the badge
        // refreshes only when that flow emits. A count of 3 shows "3", and 0 hides the badge.
        val documentsCount = viewModel.getDocumentsStickerCount()
        profileDocumentsLayout.tvError.text = documentsCount.toString()
        profileDocumentsLayout.tvError.showIf(documentsCount > 0)
        profileReferenceDataLayout.tvError.showIf(viewModel.getAppealsSticker())
        // The State Services banner: agreement given or not, and a red sticker while it is new.
        enableImageView.isVisible = data.isEsiaAgreement
        disableImageView.isVisible = !data.isEsiaAgreement
        redStickerImageView.isVisible = data.esiaSticker
    }
}
