/*
 * Runs a screen for entering an external payment card. Each of the three text fields streams its
 * text into the view model, and the fragment renders the view state it gets back into the fields,
 * their colors, the progress indicator, the card preview and the add button. A card number can
 * also come from a camera scan (through a permission launcher and an activity result), from the
 * NFC reader callback, or from the creation arguments. When the state reports an added card, the
 * fragment publishes the product id as a fragment result and then navigates. The view model is
 * built lazily from the injected factory, so injection in onCreate must run before anything reads
 * it.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.core_nfc.model.NfcScanResult
import ru.melsarel.brs2.core_nfc.utils.NfcReaderCallback
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardComponentHolder
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.CardExpiryInputData
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.CardHolderNameInputData
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.CardNumberInputData
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.ExternalCard
import ru.melsarel.brs2.featureAddExternalCard.presentation.state.ExternalCardDesign
import ru.melsarel.brs2.featureAddExternalCard.presentation.viewModel.ExternalCardViewModel
import ru.melsarel.brs2.featureAddExternalCardApi.RequestKey
import ru.melsarel.brs2.featureAddExternalCardApi.ResultKey
import ru.melsarel.brs2.featureExternalCard.databinding.ExternalCardDesignLayoutBinding
import ru.melsarel.brs2.featureExternalCard.databinding.FragmentNewCardBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneInstant
import timber.log.Timber

/**
 * Implements NfcReaderCallback, so this fragment is the object passed to startScan and stopScan,
 * and it receives scan outcomes in sendNfcResult.
 */
internal class ExternalCardFragment : Fragment(), NfcReaderCallback {

    /**
     * Set by ExternalCardComponentHolder injection in onCreate; reading viewModel before then
     * throws the uninitialized-lateinit exception.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var nfcReader: NfcReader

    /**
     * Created in a property initializer so the launcher is registered during construction, because
     * registerForActivityResult has to be called before the fragment is created.
     * getPermissionCamera is passed in as the retry action for the rationale dialog.
     */
    private val permissionCamera = checkPermission(
        { scanCardIO() },
        R.string.camera_permission,
        Manifest.permission.CAMERA,
        ::getPermissionCamera,
    )

    /**
     * Also registered at construction time. It acts only when the returned intent carries the scan
     * extra, so a cancelled scan leaves the state unchanged.
     */
    private val scanCardActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data != null && result.data!!.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                // On API 33 and up this uses the type-checked getParcelableExtra; older versions
                // use the untyped call with a safe cast, so a value of another type becomes null
                // instead of throwing.
                val scanResult: CreditCard? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data!!.getParcelableExtra(
                        CardIOActivity.EXTRA_SCAN_RESULT,
                        CreditCard::class.java
                    ) else result.data!!.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT) as? CreditCard
                // Only the formatted number is forwarded, and any expiry the scan holds is not
                // read here. The log keeps just the last four digits, so "1234 5678 9012 3456"
                // logs "3456".
                scanResult?.formattedCardNumber?.let {
                    viewModel.onScannedResultCardNumber(it)
                    Timber.d("requestCode = ${it.takeLast(4)}")
                }
            }
        }

    /**
     * Builds a permission launcher with three outcomes. A grant runs actionGranted. A denial for
     * which the system says no rationale should be shown offers the app settings, since after a
     * refusal that usually means the prompt will not appear again. Any other denial explains the
     * reason and lets the user retry through launch.
     */
    private fun checkPermission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        permission: String,
        launch: () -> Unit,
    ) = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        { isGranted ->
            if (isGranted) {
                actionGranted.invoke()
                return@registerForActivityResult
            }

            if (shouldShowRequestPermissionRationale(permission).not()) {
                requireContext().showDialog(
                    title = null,
                    message = TextData.set(textMessageAlert),
                    positiveButton = TextData.set(R.string.action_settings),
                    positiveButtonAction = { requireActivity().toSettings() },
                    negativeButton = TextData.set(R.string.action_cancel),
                )
                return@registerForActivityResult
            }

            requireContext().showDialog(
                title = null,
                message = TextData.set(textMessageAlert),
                positiveButton = TextData.set(R.string.action_ok),
                positiveButtonAction = launch,
                negativeButton = TextData.set(R.string.action_cancel),
            )
        },
    )

    /**
     * Paints the text in the error color and shakes the field sideways: a 0 to 10 px translation
     * driven by CycleInterpolator(3) makes three back-and-forth swings over 500 ms. The color
     * stays until successEditText resets it.
     */
    private fun failureEditTextAnimation(editText: EditText) {
        editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorError))
        val animShake: Animation = TranslateAnimation(0F, 10F, 0F, 0F)
        animShake.duration = 500
        animShake.interpolator = CycleInterpolator(3F)
        editText.startAnimation(animShake)
    }

    private fun getPermissionCamera() {
        permissionCamera.launch(Manifest.permission.CAMERA)
    }

    /**
     * The content appears instantly while the progress view hides through gone(), the reverse of
     * showProgress.
     */
    private fun hideProgress() = with(binding) {
        newCardContent.showInstant()
        newCardProgress.gone()
    }

    /**
     * Shows the preview with both text labels cleared and the generic card drawable in place of
     * the picture.
     */
    private fun initExternalCardLayout(layout: ExternalCardDesignLayoutBinding, design: ImageModel) {
        layout.root.show()
        layout.externalCardDesignLayoutBankNameTextView
            .text = ""
        layout.externalCardDesignLayoutPaymentSystemTextView
            .text = ""
        layout.externalCardDesignLayoutCardImageView
            .setImageResource(R.drawable.ic_card)
    }

    /**
     * Each text flow is launched in the view lifecycle scope, so it is cancelled with the view and
     * started again on the next onViewCreated. A debounce of 0 forwards every edit at once.
     */
    private fun initView(binding: FragmentNewCardBinding) = with(binding) {
        newCardAppbar.toolbarTitle.text = getString(R.string.another_card)
        newCardAppbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        newCardAppbar.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        newCardCardNumberEditText
            .textFlowOnEach(debounce = 0) { viewModel.onCardNumberInputChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        newCardCardExpiryEditText
            .textFlowOnEach(debounce = 0) { viewModel.onCardExpiryInputChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        newCardCardHolderNameEditText
            .textFlowOnEach(debounce = 0) { viewModel.onCardHolderNameInputChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        newCardAddCardButton.setOnClickListener { viewModel.onAddCardClicked() }
        // The scan button is shown only when at least one scanning method, NFC or the camera, is
        // available on the device.
        newCardScanCardImageButton.visibility = if (cardScanButtonVisibility()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        newCardScanCardImageButton.setOnClickListener {
            // With NFC on, or with no camera support, the user picks a method from a list.
            // Otherwise the camera path starts directly: for example, NFC off and camera supported
            // goes straight to the permission request. NFC off together with no camera support
            // never reaches this code, because the button is hidden then.
            if (isNfcEnable() || !isCardScanSupported()) {
                showScanTypePopup()
            } else {
                getPermissionCamera()
            }
        }
    }

    /**
     * Lazy, so the provider runs on first access, which happens after injection; it returns the
     * same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExternalCardViewModel::class.java]
    }

    private fun cardScanButtonVisibility(): Boolean {
        return isNfcEnable() || isCardScanSupported()
    }

    private fun isNfcEnable() = nfcReader.isNfcEnabledOnDevice()

    private fun isCardScanSupported() = CardIOActivity.canReadCardWithCamera()
    /**
     * The scanner runs with manual entry suppressed, its confirmation step kept and the app theme
     * applied. Its result arrives in scanCardActivityResult.
     */
    private fun scanCardIO() {
        val scanIntent = Intent(requireContext(), CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "ru")
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
        scanCardActivityResult.launch(scanIntent)
    }

    /**
     * Reads the request and result keys from the arguments, using the typed getter on API 33 and
     * up. If either key is missing, as with the overload of newInstance that sets neither, no
     * result is published.
     */
    private fun setFragmentResult(productId: ProductId) {
        val key = requireArguments()
            .let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(REQUEST_KEY, RequestKey::class.java)?.text
                } else {
                    @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(
                        REQUEST_KEY
                    ) as? RequestKey)?.text
                }
            }
            ?: return
        val result = requireArguments()
            .let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(RESULT_KEY, ResultKey::class.java)?.text
                } else {
                    @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(
                        RESULT_KEY
                    ) as? ResultKey)?.text
                }
            }
            ?: return

        // Resolves to the androidx Fragment extension because of its named arguments, not to this
        // private overload. The listener gets the product id stored under the result key text.
        setFragmentResult(
            requestKey = key,
            result = bundleOf(result to productId),
        )
    }

    /**
     * Gives the same message both as a toast and in the error panel, and hides the form content.
     */
    private fun showError(message: String) {
        toastShort(message)
        binding.newCardErrorLayout.errorPanel.show()
        binding.newCardErrorLayout.errorContent.errorMessage.text = message
        binding.newCardContent.hideInstant()
    }

    private fun showProgress() = with(binding) {
        newCardContent.hideInstant()
        newCardProgress.show()
    }

    /**
     * The list order has to match SCAN_NFC_ITEM_POSITION and SCAN_CARD_IO_ITEM_POSITION. The NFC
     * entry only shows an information dialog, and only while NFC is enabled, because NFC scanning
     * already runs from onViewCreated. The dialog closes after any selection.
     */
    private fun showScanTypePopup() {
        MaterialDialog(requireContext())
            .cornerRadius(12f)
            .listItems(
                items = listOf(
                    resources.getString(ru.melsarel.brs2.utils.R.string.text_scan_card_by_NFC),
                    resources.getString(ru.melsarel.brs2.utils.R.string.text_scan_card_by_card_IO),
                ),
                selection = { dialog, index, _ ->
                    when (index) {
                        SCAN_NFC_ITEM_POSITION -> {
                            if (isNfcEnable()) {
                                MaterialDialog(requireContext()).cornerRadius(12f).message(ru.melsarel.brs2.utils.R.string.nfc_info)
                                    .title(ru.melsarel.brs2.utils.R.string.info)
                                    .positiveButton(ru.melsarel.brs2.utils.R.string.ok).show()
                            }
                        }
                        SCAN_CARD_IO_ITEM_POSITION -> getPermissionCamera()
                    }
                    dialog.dismiss()
                },
            ).show()
    }

    /**
     * Each emission rewrites all three fields, with the cursor moved to the end, before it
     * recolors them. The collector is tied to the view lifecycle scope.
     */
    private fun subscribeViewModel(viewModel: ExternalCardViewModel) {
        val binding = this.binding
        viewModel.viewState.onEach { viewState ->
            binding.newCardCardNumberEditText.updateEditText(viewState.number.number)
            binding.newCardCardExpiryEditText.updateEditText(viewState.expiry.expiry)
            binding.newCardCardHolderNameEditText.updateEditText(viewState.holderName.cardHolder)
            // Invalid and non-empty makes the field red and shakes it. Invalid and empty changes
            // nothing, so the previous color remains. Valid resets the color to gray.
            when (val number = viewState.number) {
                is CardNumberInputData.Invalid -> {
                    if (!number.isEmpty) {
                        failureEditTextAnimation(this.binding.newCardCardNumberEditText)
                    }
                }

                is CardNumberInputData.Valid -> {
                    successEditText(this.binding.newCardCardNumberEditText)
                }
            }
            when (val expiry = viewState.expiry) {
                is CardExpiryInputData.Invalid -> {
                    if (!expiry.isEmpty) {
                        failureEditTextAnimation(this.binding.newCardCardExpiryEditText)
                    }
                }

                is CardExpiryInputData.Valid -> {
                    successEditText(this.binding.newCardCardExpiryEditText)
                }
            }
            when (val holderName = viewState.holderName) {
                is CardHolderNameInputData.Invalid -> {
                    if (!holderName.isEmpty) {
                        failureEditTextAnimation(this.binding.newCardCardHolderNameEditText)
                        binding.newCardErrorHelper.goneInstant()
                    } else {
                        binding.newCardErrorHelper.goneInstant()
                    }
                }

                is CardHolderNameInputData.Valid -> {
                    binding.newCardErrorHelper.goneInstant()
                    successEditText(this.binding.newCardCardHolderNameEditText)
                }
            }

            // The preview is visible only for a Success design; Failure and Empty both hide it.
            val extranalCardLayout = binding.newCardExternalCardLayout
            val design = viewState.design
            when (design) {
                is ExternalCardDesign.Failure -> extranalCardLayout.root.gone()
                is ExternalCardDesign.Success -> {
                    initExternalCardLayout(extranalCardLayout, design.design)
                }

                ExternalCardDesign.Empty -> extranalCardLayout.root.gone()
            }
            // The failure branch acts only when getValue returns a message, and only then does it
            // hide the progress and show the error dialog.
            when (val externalCard = viewState.externalCard) {
                is ExternalCard.AddExternalCardFailure -> {
                    externalCard.message.getValue()?.let {
                        hideProgress()
                        showDialog(DialogData.getErrorDialog(it))
                    }
                }

                ExternalCard.Loading -> showProgress()
                ExternalCard.Empty -> hideProgress()
                is ExternalCard.AddExternalCardSuccess -> {
                    // The result is published before navigation so that the listener receives it.
                    // The navigation goes to the main screen when the TO_MAIN_SCREEN argument is
                    // true and back otherwise, with false as the default when the argument is
                    // absent.
                    hideProgress()
                    setFragmentResult(productId = externalCard.productId)
                    if (getBooleanArg(TO_MAIN_SCREEN, false)) {
                        viewModel.navigateToMainScreen()
                    } else {
                        viewModel.navigateBack()
                    }
                }
            }

            // The button is enabled only when every field is valid and the design has not failed;
            // an Empty design does not block it.
            binding.newCardAddCardButton.isEnabled =
                viewState.allFieldsValid() && viewState.design !is ExternalCardDesign.Failure
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun successEditText(editText: EditText) {
        editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_main))
    }

    /**
     * Moving the selection to text.length keeps the cursor at the end after the text is replaced,
     * so typing continues after the last character.
     */
    private fun EditText.updateEditText(text: String) {
        this.setText(text)
        this.setSelection(text.length)
    }

    /**
     * Injection comes before any viewModel access. The arguments are fed in only when
     * savedInstanceState is null, that is on first creation, so a recreated fragment keeps the
     * view model's state instead of resetting it. Absent keys are read as empty strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ExternalCardComponentHolder.component.inject(this)
        if (savedInstanceState == null) {
            viewModel.onScannedResultCardNumber(getStringArg(CARD_NUMBER_KEY, ""))
            viewModel.onCardExpiryInputChanged(getStringArg(EXP_DATE_KEY, ""))
        }
    }

    /**
     * binding throws if it is read while _binding is null, which is the case before onCreateView.
     */
    private var _binding: FragmentNewCardBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewCardBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Stops the NFC scan started in onViewCreated, so the reader no longer calls back into this
     * fragment once its view is gone.
     */
    override fun onDestroyView() {
        nfcReader.stopScan(this)
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields show the state before their text flows start, as each flow's first value, the
        // field's text, goes to the view model at once.
        subscribeViewModel(viewModel)
        initView(binding)
        nfcReader.startScan(this)
    }

    /**
     * A failure only shows a toast. A success sends both the card number and the expiry to the
     * view model, the same way as the argument presets in onCreate.
     */
    override fun sendNfcResult(result: NfcScanResult) {
        when (result) {
            is NfcScanResult.Failure -> {
                requireContext().toastShort(result.message)
            }

            is NfcScanResult.Success -> {
                viewModel.onScannedResultCardNumber(result.cardNumber)
                viewModel.onCardExpiryInputChanged(result.expDate)
            }
        }
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_KEY = "RESULT_KEY"
        private const val TO_MAIN_SCREEN = "TO_MAIN_SCREEN"
        private const val CARD_NUMBER_KEY = "cardNumberKey"
        private const val EXP_DATE_KEY = "expDateKey"
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1
        /**
         * These list positions must stay in step with the item order in showScanTypePopup.
         */
        private const val SCAN_NFC_ITEM_POSITION = 0
        private const val SCAN_CARD_IO_ITEM_POSITION = 1

        /**
         * Null keys are stored as nulls, so the private setFragmentResult returns early and only
         * navigation happens.
         */
        fun newInstance(
            requestKey: RequestKey?,
            resultKey: ResultKey?,
            toMainScreen: Boolean,
        ) = ExternalCardFragment().apply {
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey,
                TO_MAIN_SCREEN to toMainScreen,
            )
        }

        /**
         * Sets no request or result key, so adding a card publishes nothing and always ends on the
         * main screen.
         */
        fun newInstance(
            cardNumber: String,
            expDate: String,
        ) = ExternalCardFragment().apply {
            arguments = bundleOf(
                CARD_NUMBER_KEY to cardNumber,
                EXP_DATE_KEY to expDate,
                TO_MAIN_SCREEN to true,
            )
        }
    }
}
