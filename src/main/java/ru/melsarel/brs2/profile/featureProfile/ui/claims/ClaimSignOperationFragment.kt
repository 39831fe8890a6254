/*
 * Shows one claim passed in the fragment arguments and lets the user open its document, sign it
 * with a one-time code, or reject it. User actions in the layout call the view model. Four state
 * flows come back through subscribeViewModel, which toggles either the page progress panel or the
 * progress inside the code dialog, and shows errors as toasts. Injection in onCreate must happen
 * before the view model is first touched, and the claim is read from arguments in onViewCreated
 * before any listener that uses it is set.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentClaimSignOperationBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ClaimsDataState
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimSignOperationViewModel
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation

import timber.log.Timber

class ClaimSignOperationFragment : Fragment() {

    /**
     * Wrapped in Lazy, so the factory is resolved only when the viewModels delegate first needs
     * it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<ClaimSignOperationViewModel.Factory>

    /**
     * Created on first access; reading viewModel before onCreate has run inject would hit the
     * uninitialized lateinit factory.
     */
    private val viewModel: ClaimSignOperationViewModel by viewModels { viewModelFactory.get() }

    /**
     * Non-null only between onCreateView and onDestroy; binding throws a NullPointerException if
     * read outside that window.
     */
    private var _binding: FragmentClaimSignOperationBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Filled from arguments in onViewCreated; while it is null, showClaim sets no claim listeners
     * and showConfirmDialog does nothing.
     */
    private var claim: Claim? = null

    /**
     * Holds the bottom sheet of the latest sign attempt; showConfirmDialog replaces it on every
     * press, and the state handlers read it to switch its progress or dismiss it.
     */
    internal var otpDialog: MaterialDialog? = null

    /**
     * Swaps the code dialog between waiting and input. With true, the progress shows and the
     * input, sign button, hint and resend link become INVISIBLE, which keeps their space in the
     * layout. With false, the progress is GONE and the rest is VISIBLE. Does nothing when no
     * dialog exists. All views are looked up before any is changed, so a failed lookup thrown by
     * !! is logged and leaves the dialog untouched.
     */
    internal fun setDialogProgressVisibility(isVisible: Boolean) {
        try {
            val customView = otpDialog?.getCustomView()
            if (customView != null) {
                val progress = customView.findViewById<View>(R.id.otp_dialog__progress)!!
                val input = customView.findViewById<EditText>(R.id.otp_dialog__edit_text)!!
                val button = customView.findViewById<Button>(R.id.otp_dialog__sign_button)!!
                val hint = customView.findViewById<TextView>(R.id.otp_dialog__hint)!!
                val sendAgain = customView.findViewById<TextView>(R.id.otp_dialog__send_again_button)!!
                progress.visibility = if (!isVisible) View.GONE else View.VISIBLE
                // Negated so the controls show exactly when the progress hides.
                val visibilityType = getViewVisibility(!isVisible)
                input.visibility = visibilityType
                button.visibility = visibilityType
                hint.visibility = visibilityType
                sendAgain.visibility = visibilityType
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getViewVisibility(isVisible: Boolean) =
        if (isVisible) View.VISIBLE else View.INVISIBLE

    /**
     * Drives the full-page overlay used while a document opens or a rejection runs.
     */
    internal fun setProgressPanelVisibility(isVisible: Boolean) {
        binding.progressLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val CLAIM = "CLAIM"

        /**
         * Stores the claim as Serializable under CLAIM, the key onViewCreated reads back.
         */
        private fun createArgs(claim: Claim): Bundle {
            val args = Bundle()
            args.putSerializable(CLAIM, claim)
            return args
        }

        /**
         * Use this instead of the bare constructor; without these arguments the cast in
         * onViewCreated throws.
         */
        fun getInstance(claim: Claim): ClaimSignOperationFragment {
            val fragment = ClaimSignOperationFragment()
            fragment.arguments = createArgs(claim)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any viewModel access, since the factory comes from this injection.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClaimSignOperationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null cast: a missing argument or one of another type throws here.
        claim = arguments?.getSerializable(CLAIM) as Claim
        showClaim()
        viewModel.clearDocumentState()
        subscribeViewModel()
    }

    private fun showClaim() {
        claim?.let { pdu ->
            binding.toolbarClaimSignOperation.toolbarTitle.text = pdu.topic ?: getString(R.string.claim)
            binding.toolbarClaimSignOperation.toolbar.onBackPressed(requireActivity())
            binding.tvDocument.text = pdu.caption
            binding.tvConfirm.text = String.format(getString(R.string.claim_confirm), pdu.caption)

            // The sign button follows the switch and is enabled only while the confirmation is
            // checked; before the first toggle, its state comes from the layout.
            binding.switchConfirm.setOnCheckedChangeListener { _, isEnabled ->
                binding.buttonSign.isEnabled = isEnabled
            }

            binding.linearLayoutDocument.setOnClickListener {
                // Claims without an id ignore the tap.
                pdu.id?.let { id -> viewModel.openDocument(id) }
            }
            binding.buttonSign.setOnClickListener {
                showConfirmDialog()
            }
            binding.buttonDecline.setOnClickListener {
                // regNumber is forced non-null when the button is pressed, so a claim without one
                // throws at that moment.
                showRejectDialog(pdu.regNumber!!)
            }
        }

        binding.svContent.setOnScrollAppbarElevation(binding.toolbarClaimSignOperation.appbar)
    }

    private fun showConfirmDialog() {
        claim?.let { pdu ->

            viewModel.createSignOperation(pdu)
            // A new bottom sheet is built on each press and replaces the reference in otpDialog.
            // The view model was asked for a sign operation just before.
            otpDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                .cornerRadius(12f)
                .customView(R.layout.layout_otp_dialog)
            otpDialog?.show()

            // Views are looked up after show(); a missing id throws through !! here.
            val signButton = otpDialog!!.getCustomView().findViewById<Button>(R.id.otp_dialog__sign_button)!!
            val editText = otpDialog!!.getCustomView().findViewById<EditText>(R.id.otp_dialog__edit_text)!!
            val sendAgainButton = otpDialog!!.getCustomView().findViewById<TextView>(R.id.otp_dialog__send_again_button)!!

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Enables signing only for exactly six characters. For example, "12345" leaves the
                // button disabled, "123456" enables it, and a seventh character disables it again.
                override fun afterTextChanged(s: Editable?) {
                    s?.let { text -> signButton.isEnabled = text.length == 6 }
                }
            })

            signButton.setOnClickListener {
                // Sends the entered code with the claim; signClaimState then drives the dialog.
                viewModel.signClaim(pdu, editText.text.toString())
            }

            sendAgainButton.setOnClickListener {
                // Repeats the request made when the dialog opened; its result comes back through
                // createSignClaimOperationState.
                viewModel.createSignOperation(pdu)
            }
        }
    }

    internal fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showRejectDialog(regNumber: String) {
        // Rejection runs only from the positive button; the negative button just closes the
        // dialog.
        MaterialDialog(requireContext())
            .message(R.string.claim_reject_confirm)
            .cornerRadius(12f)
            .positiveButton(R.string.action_yes) {
                viewModel.rejectClaim(regNumber)
            }
            .negativeButton(R.string.action_no)
            .show()
    }

    private fun subscribeViewModel() {
        // Each state is collected in its own coroutine so one stream does not block the others;
        // all are cancelled with the fragment's view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only Error and Success touch the dialog, both restoring its controls. This stream
            // never shows the dialog progress itself, so other states leave the dialog as it is.
            viewModel.createSignClaimOperationState.collect {
                when (it) {
                    is ClaimsDataState.ClaimSignOperation.Error -> {
                        setDialogProgressVisibility(false)
                        showError(it.msg)
                    }
                    is ClaimsDataState.ClaimSignOperation.Success -> {
                        setDialogProgressVisibility(false)
                    }
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openDocumentState.collect { state ->
                when (state) {
                    // Empty and Error hide the panel, and Loading shows it.
                    ClaimsDataState.OpenDocument.Empty -> setProgressPanelVisibility(false)
                    is ClaimsDataState.OpenDocument.Error -> {
                        setProgressPanelVisibility(false)
                        showError(state.msg)
                    }
                    ClaimsDataState.OpenDocument.Loading -> setProgressPanelVisibility(true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Rejection uses the page panel, not the code dialog. Loading shows the panel, and
            // Error hides it with a toast.
            viewModel.rejectClaimState.collect { state ->
                when (state) {
                    is ClaimsDataState.ClaimOperationResult.Error -> {
                        setProgressPanelVisibility(false)
                        showError(state.msg)
                    }
                    ClaimsDataState.ClaimOperationResult.Loading -> setProgressPanelVisibility(true)
                    ClaimsDataState.ClaimOperationResult.Success -> {}
                    ClaimsDataState.ClaimOperationResult.Empty -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading hides the code input behind the progress. Error brings the input back with a
            // toast so the user can retry. Success closes the sheet.
            viewModel.signClaimState.collect { state ->
                when (state) {
                    is ClaimsDataState.ClaimOperationResult.Error -> {
                        setDialogProgressVisibility(false)
                        showError(state.msg)
                    }
                    ClaimsDataState.ClaimOperationResult.Loading -> setDialogProgressVisibility(true)
                    // Dismissing leaves otpDialog pointing at the closed sheet until the next sign
                    // press replaces it.
                    ClaimsDataState.ClaimOperationResult.Success -> otpDialog?.dismiss()
                    ClaimsDataState.ClaimOperationResult.Empty -> {}
                }
            }
        }
    }

}
