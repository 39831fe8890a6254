/*
 * Hosts a form for applying for a cash credit secured by real estate: loan amount and term,
 * property documents, income, INN, e-mail, owner and official flags, and consent switches, plus a
 * button that submits the application. Every input is forwarded to PawnRealtyCashCreditViewModel.
 * Each emitted state is redrawn in full by updateUI, and one-off events (toasts, dialogs,
 * scroll-to-error, identity errors) come from a separate stream. Documents are attached in one of
 * three ways: a camera shot (after a permission request) into a FileProvider temp file, or a
 * gallery or file-picker result. In every case the content is copied into tempDataDir and then
 * handed to the view model. Injection must happen in onCreate before the lazy view model is first
 * touched, and the results screen and passport status go back to the caller through fragment
 * results keyed by the launch arguments.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import ru.melsarel.brs2.common_functionality.ui.coolinf_off_period.bind
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.FragmentPawnRealtyCashCreditBinding
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.di.TempDataDir
import ru.melsarel.brs2.feature_cash_credit.model.CreditType
import ru.melsarel.brs2.feature_cash_credit.model.states.AmountErrorState
import ru.melsarel.brs2.feature_cash_credit.model.states.CashCreditEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CheckConditionsState
import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel
import ru.melsarel.brs2.feature_cash_credit.presenter.PawnRealtyCashCreditViewModel
import ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.adapter.AddedFilesAdapter
import ru.melsarel.brs2.feature_cash_credit.ui.general.initPanel
import ru.melsarel.brs2.feature_payments_help.model.ItemAddAmountUIModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.utils.buildFileName
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.getScreenHeight
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

import timber.log.Timber

/**
 * BaseFragment receives the binding's inflate reference and supplies binding; this class fills in
 * initViews and subscribeViewModel.
 */
class PawnRealtyCashCreditFragment : BaseFragment<FragmentPawnRealtyCashCreditBinding>(
    FragmentPawnRealtyCashCreditBinding::inflate
) {

    /**
     * Authority passed to FileProvider.getUriForFile; it must match a provider whose paths cover
     * tempDataDir, otherwise getUriForFile throws IllegalArgumentException.
     */
    @Inject
    lateinit var authorityOfFileProvider: String

    /**
     * Directory shared by camera temp files and copies of picked documents; handleFileUri creates
     * it if it is missing.
     */
    @Inject
    @TempDataDir
    lateinit var tempDataDir: File

    /**
     * Target Uri of the pending camera capture, read back when TakePicture reports success;
     * onSaveInstanceState keeps it so a recreated fragment can still find the photo.
     */
    private var latestTmpUri: Uri? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is injected only in onCreate; the first access is the
     * setEsiaInfo call there, which runs after inject.
     */
    private val viewModel: PawnRealtyCashCreditViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PawnRealtyCashCreditViewModel::class.java]
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches CREATED; the gallery and file pickers both use it and share
     * getActivityResult.
     */
    private val singleResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> getActivityResult(activityResult) }

    /**
     * Registers a permission launcher at construction time: a grant runs takeImage, a denial shows
     * a dialog whose retry action calls getPermissionCamera again.
     */
    private val permissionCamera = checkPermission(
        ::takeImage,
        ru.melsarel.brs2.utils.R.string.camera_permission,
        android.Manifest.permission.CAMERA,
        ::getPermissionCamera
    )

    /**
     * TakePicture writes into the Uri it was launched with, so on success the photo is read back
     * from latestTmpUri and goes through the same copy path as picked files; a failure or cancel
     * adds nothing.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) latestTmpUri?.let { uri -> handleFileUri(uri) }
    }

    /**
     * Opens the amount editor prefilled with the current amount, offering
     * +1000/+5000/+10000/+50000 shortcuts in the product currency; nothing opens while staticData
     * is null, and the chosen ProductBalance goes to action.
     */
    private fun createSetAmountMoneyBottomSheet(
        action: (ProductBalance) -> Unit
    ) {
        // Snapshot of the state at click time; later state changes do not update an open sheet.
        var item = viewModel.viewState.value
        if (item.staticData != null) {
            SetAmountMoneyBottomSheet(binding.root.context)
                .addAmountMoney(item.currentAmount.toDouble())
                .addTitle(R.string.cash_credit_amount.toTextData())
                .addCurrencyIsoCode(item.staticData!!.currencyIsoCode)
                .addItemAddAmount(
                    listOf(
                        ItemAddAmountUIModel.ADD_1000,
                        ItemAddAmountUIModel.ADD_5000,
                        ItemAddAmountUIModel.ADD_10000,
                        ItemAddAmountUIModel.ADD_50000,
                    )
                )
                .addFlagWithPlusOrNot(true)
                .addListenerDone(action)
                .show()
        }
    }

    /**
     * By default the positive button opens the app's system settings, because a permanently denied
     * permission can only be granted there.
     */
    private fun alertPermissionCall(
        @StringRes message: Int,
        positive: String = getString(ru.melsarel.brs2.utils.R.string.action_settings),
        action: () -> Unit = {
            requireActivity().toSettings()
        }
    ) {
        MaterialDialog(requireContext())
            .message(message)
            .positiveButton(text = positive) { action() }
            .negativeButton(text = getString(ru.melsarel.brs2.utils.R.string.action_cancel))
            .show()
    }

    /**
     * Must be called during property initialization, since it calls registerForActivityResult;
     * permission is used only to ask the system whether a rationale should be shown.
     */
    private fun checkPermission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        permission: String,
        launch: () -> Unit
    ): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                actionGranted()
            } else {
                // After a denial, a false rationale flag means the system will not show the
                // request again, so the dialog points to settings; a true flag means a retry can
                // still show the prompt, so the OK button runs launch.
                if (!shouldShowRequestPermissionRationale(permission)) {
                    alertPermissionCall(textMessageAlert)
                } else {
                    alertPermissionCall(
                        textMessageAlert,
                        getString(ru.melsarel.brs2.utils.R.string.action_ok),
                        launch
                    )
                }
            }
        }
    }

    /**
     * Only RESULT_OK with a data Uri is handled; a cancelled or empty pick is ignored without a
     * message.
     */
    private fun getActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.also { uri ->
                handleFileUri(uri)
            }
        }
    }

    /**
     * Lets the user pick a single image through a chooser; the result arrives in
     * getActivityResult.
     */
    private fun getFileFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        try {
            singleResultLauncher.launch(
                Intent.createChooser(
                    intent,
                    getString(ru.melsarel.brs2.utils.R.string.choose_from_gallery)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Shown when no activity can handle the chooser intent, so the tap does not crash the
            // screen.
            toastShort(TextData.set(ru.melsarel.brs2.utils.R.string.failure_try_action_later))
        }
    }

    private fun getFileFromMemory() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("application/pdf", "image/*")
            )
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        try {
            singleResultLauncher.launch(
                Intent.createChooser(
                    intent,
                    getString(ru.melsarel.brs2.utils.R.string.choose_file)
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastShort(TextData.set(ru.melsarel.brs2.utils.R.string.failure_try_action_later))
        }
    }

    /**
     * Runs on every state emission from updateUI; each non-Empty state ends the screen through
     * setResult, and only the passport states carry a PassportStatus (AccountEmpty sends null).
     */
    private fun handleConditionState(checkConditionsState: CheckConditionsState) {
        when (checkConditionsState) {
            CheckConditionsState.Empty -> {
            }

            CheckConditionsState.PassportProcessing -> setResult(PassportStatus.PROCESSING)

            CheckConditionsState.PassportExpired -> setResult(PassportStatus.EXPIRED)

            CheckConditionsState.AccountEmpty -> setResult()
        }
    }

    /**
     * Copies the content behind a content Uri into tempDataDir under the name buildFileName
     * derives, then registers the copy with the view model together with its MIME type; any
     * exception is only logged, so a failed copy adds no document.
     */
    private fun handleFileUri(it: Uri) {
        try {
            // openInputStream can return null, in which case the whole block is skipped and
            // nothing is added.
            requireActivity().contentResolver.openInputStream(it)?.use { inputStream ->
                val photofolder = File(tempDataDir.absolutePath)
                if (!photofolder.exists()) {
                    photofolder.mkdirs()
                }

                // The same source name maps to the same path, so a repeated pick reuses that file.
                val newFile = File(
                    tempDataDir.absolutePath + File.separator + buildFileName(
                        requireContext(),
                        it
                    )
                )
                // Returns false if the file exists; FileOutputStream below truncates and
                // overwrites it either way.
                newFile.createNewFile()
                FileOutputStream(newFile).use { outputStream ->
                    val buf = ByteArray(1024)
                    // Copies in 1024-byte chunks; read returns -1 only at end of stream, so a
                    // 2500-byte source takes writes of 1024, 1024 and 452.
                    var len = inputStream.read(buf)
                    while (len != -1) {
                        outputStream.write(buf, 0, len)
                        len = inputStream.read(buf)
                    }
                    // The resolver may not know the type, so the value falls back rather than
                    // being null.
                    val mimeType = requireContext().contentResolver.getType(it) ?: ""
                    viewModel.setEGRNFile(newFile, mimeType)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Scrolls to the first field with an error, checked in this order: amount, documents, income,
     * e-mail, INN; with no error it returns before scrolling.
     */
    private fun scrollToErrorIfNeed(uiModel: PawnRealtyCreditUiModel) {
        // y is the on-screen vertical position of the chosen view, taken from index 1 of the
        // location array.
        val y = when {
            uiModel.amountErrorState != AmountErrorState.Empty ->
                binding.creditInfoPanelPawnRealty.llCreditAmount.getLocationOnScreen()[1]

            uiModel.hasFilesError || uiModel.hasEmptyFilesError ->
                binding.creditPawnRealtyPanel.tvTitleEgrn.getLocationOnScreen()[1]

            uiModel.validationConditionError?.incomeClientTotalSum == true ->
                binding.incomeInfoPanelPawnRealty.totalIncomeSumEnterPanel.getLocationOnScreen()[1]

            uiModel.hasEmailError ->
                binding.emailPawnRealty.itemBase.tvInfo.getLocationOnScreen()[1]

            uiModel.hasInnError -> binding.innPawnRealty.itemBase.tvInfo.getLocationOnScreen()[1]
            else ->
                return
        }
        // Stops any fling still in progress so it does not override the smooth scroll.
        binding.svContainerPawnRealty.fling(0)
        // Target = container height minus |y| (the sign of y picks minus or plus), minus screen
        // height, minus toolbar Y; for example, height 3000, y 500, screen 2000 and toolbar 80
        // give 3000-500-2000-80 = 420.
        binding.svContainerPawnRealty.smoothScrollTo(
            0,
            (if (y > 0) {
                binding.llContainerPawnRealty.height - y
            } else {
                binding.llContainerPawnRealty.height + y
            }) - requireContext().getScreenHeight() - binding.toolbarCashCreditPawnRealty.root.getLocationOnScreen()[1]
        )
    }

    /**
     * Posts the bundle under the REQUEST_KEY argument through the androidx extension, then exits
     * via the view model, so the result is sent before the screen closes.
     */
    private fun setFragmentResult(
        bundle: Bundle
    ) {
        setFragmentResult(requireArguments().getString(REQUEST_KEY, ""), bundle)
        viewModel.exit()
    }

    /**
     * Without a PASSPORT_KEY argument the view model deals with the status itself; otherwise the
     * status (null for AccountEmpty) is sent under that key and the screen exits.
     */
    private fun setResult(passportStatus: PassportStatus? = null) {
        val key = requireArguments().getString(PASSPORT_KEY, "")
        if (key.isEmpty())
            viewModel.processingListenerOfReceivingCashCredit(passportStatus)
        else {
            val bundle = bundleOf(
                requireArguments().getString(
                    PASSPORT_KEY,
                    ""
                ) to passportStatus
            )
            setFragmentResult(bundle)
        }
    }

    /**
     * Called from onViewCreated, so the listeners are bound to this view's lifecycle.
     */
    private fun setResultListener() {
        // обработка результата экрана дополнительных условий
        setFragmentResultListener(
            "REQUEST_KEY_ADDITIONAL_CONDITIONS"
        ) { _, args ->
            try {
                // API 33 offers a type-safe getParcelable, and older versions need the deprecated
                // form; the as? cast turns a missing or mistyped value into null.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        "RESULT_KEY_ADDITIONAL_CONDITIONS",
                        AdditionalConditionsDisclaimerModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("RESULT_KEY_ADDITIONAL_CONDITIONS")
                } as? AdditionalConditionsDisclaimerModel

                // A null value is passed on too, so the view model decides what an absent result
                // means.
                viewModel.updateAdditionalConditions(data)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }

        // обработка результата подписания ПЭП
        setFragmentResultListener(
            REQUEST_SIGN_PEP_KEY
        ) { _, args ->
            try {
                // Same version split and cast as above, for the signed confirmation model.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        RESULT_SIGN_PEP_KEY,
                        CreditOrderPepConfirmModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable(RESULT_SIGN_PEP_KEY)
                } as? CreditOrderPepConfirmModel

                // Credit-state observation starts only when a confirmation model actually came
                // back.
                if (data != null)
                    viewModel.startObserveCreditState(data)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    private fun setToolbar() {
        binding.toolbarCashCreditPawnRealty.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_chevron)
            setNavigationOnClickListener {
                // Goes through the dispatcher so any registered back callbacks run instead of the
                // activity being finished directly.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Shows or hides the identity-check error text, and when it appears while the banner is
     * visible, scrolls to the banner's top so the user sees it.
     */
    private fun showEsiaError(
        isVisible: Boolean,
        text: TextData
    ) {
        binding.tvEsiaError.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            setText(text)
        }
        if (isVisible && binding.esiaBannerPawnRealty.root.visibility == View.VISIBLE) {
            binding.svContainerPawnRealty.smoothScrollTo(
                0,
                binding.esiaBannerPawnRealty.root.top
            )
        }
    }

    /**
     * Offers three ways to attach a document: camera (through the permission check), gallery
     * image, or any PDF or image file.
     */
    private fun showSelector() {
        SelectorBottomSheet().addItem(
            ItemForSelectorBS.Text(
                title = TextData.set(ru.melsarel.brs2.utils.R.string.take_photo),
                showDivider = false,
                clickListener = { getPermissionCamera() }
            )
        ).addItem(
            ItemForSelectorBS.Text(
                title = TextData.set(ru.melsarel.brs2.utils.R.string.choose_from_gallery),
                clickListener = { getFileFromGallery() }
            )
        ).addItem(
            ItemForSelectorBS.Text(
                title = TextData.set(ru.melsarel.brs2.utils.R.string.choose_file),
                clickListener = { getFileFromMemory() }
            )
        ).setTitle(null)
            .changeType(IosSelector(this))
            .build(requireContext())
            .show()
    }

    /**
     * The Uri is stored before launching so that both the TakePicture callback and a recreated
     * fragment can locate the photo.
     */
    private fun takeImage() {
        lifecycleScope.launch {
            getTmpFileUri().let { uri ->
                latestTmpUri = uri
                takePictureLauncher.launch(uri)
            }
        }
    }

    /**
     * Creates a .png temp file in tempDataDir and exposes it as a content Uri through FileProvider
     * so the camera app can write to it.
     */
    private fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile(buildFileName(requireContext()), ".png", tempDataDir)
            .apply {
                createNewFile()
                deleteOnExit()
            }

        return FileProvider.getUriForFile(
            requireContext(),
            authorityOfFileProvider,
            tmpFile
        )
    }

    /**
     * The answer arrives in the permissionCamera callback built by checkPermission.
     */
    private fun getPermissionCamera() {
        permissionCamera.launch(android.Manifest.permission.CAMERA)
    }

    /**
     * Rebinds the whole screen from one state object, so every visible value comes from the view
     * model and the same state always gives the same screen.
     */
    private fun updateUI(uiModel: PawnRealtyCreditUiModel) {
        // The progress overlay covers both the form load and the identity-service load.
        showLoading(uiModel.isLoading || uiModel.isEsiaLoading)
        // Runs before the panels are bound, so a terminal condition state ends the screen on the
        // same emission.
        handleConditionState(uiModel.checkConditionsState)
        binding.toolbarCashCreditPawnRealty.toolbarTitle.setText(
            uiModel.meta?.creditProductName.orEmpty()
        )
        binding.coolingPeriodBanner.bind(uiModel.meta?.creditApplicationCoolingOffPeriodInfo)

        binding.esiaBannerPawnRealty.bind(
            uiModel.esiaBannerVisibilityModel,
            isEsiaInfoConfirmed = uiModel.isEsiaInfoConfirmed
        )

        binding.creditInfoPanelPawnRealty.bind(
            uiModel,
            onTermClick = viewModel::setTerm
        )

        binding.creditPawnRealtyPanel.bind(
            uiModel,
            changeRealtyTypeAddress = { type ->
                viewModel.changeRealtyTypeAddress(type)
            }
        )

        binding.incomeInfoPanelPawnRealty.bind(uiModel)

        val innPanel = binding.innPawnRealty.itemBase
        innPanel.tvInfo.setText(uiModel.innInfoText)
        innPanel.tvInfo.apply {
            this.setTextAppearance(
                if (uiModel.hasInnError) {
                    R.style.Text_11_RedMain
                } else {
                    R.style.Text_11_GrayLight
                }
            )
        }
        // The INN and e-mail fields also send each edit back to the view model through
        // textFlowOnEach, so state and field feed each other; only a differing value is written
        // here.
        innPanel.layoutTextInput.et.setTextIfNotEquals(uiModel.inn)

        val emailPanel = binding.emailPawnRealty
        emailPanel.root.showIf(uiModel.showEmailField)
        emailPanel.itemBase.tvInfo.apply {
            this.setText(
                if (uiModel.hasEmailError) {
                    R.string.value_does_not_match_the_form
                } else {
                    R.string.send_documents_to_specified_email
                }
            )
            this.setTextAppearance(
                if (uiModel.hasEmailError) {
                    R.style.Text_11_RedMain
                } else {
                    R.style.Text_11_GrayLight
                }
            )
        }
        emailPanel.itemBase.layoutTextInput.et.setTextIfNotEquals(
            uiModel.currentEmail
        )

        binding.pawnRealtyOwnerPanel.bind(
            uiModel,
            setIsOfficial = viewModel::setIsOfficial,
            setIsOwner = viewModel::setIsOwner
        )

        binding.creditAgreementsPanelPawnRealty.bind(
            uiModel,
            bkiConditionChecked = viewModel::bkiConditionChecked,
            onLinkClick = viewModel::openLink
        )

        binding.buttonActionRegisterCreditPawnRealty.bind(
            uiModel.buttonState,
            binding.llContainerPawnRealty
        )

        // Once identity data is confirmed, the error line is hidden even if an earlier EsiaError
        // event showed it.
        if (uiModel.isEsiaInfoConfirmed) {
            binding.tvEsiaError.goneInstant()
        }
    }

    /**
     * Injection must come first because the lazy viewModel needs viewModelFactory; a null or
     * missing draft id reaches the view model as -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CashCreditComponentHolder.component.inject(this)
        latestTmpUri = savedInstanceState?.getString(TMP_URI_KEY)?.let(Uri::parse)
        viewModel.setEsiaInfo(
            id = requireArguments().getInt(DRAFT_ID_KEY, -1),
            code = requireArguments().getString(ESIA_CODE_KEY),
        )
    }

    /**
     * Keeps the pending camera Uri across recreation; onCreate parses it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        latestTmpUri?.let { outState.putString(TMP_URI_KEY, it.toString()) }
    }

    /**
     * Result listeners are registered on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setResultListener()
    }

    /**
     * Adapts the shared panels for this form by hiding parts it does not use, and connects every
     * input to a view-model setter.
     */
    override fun initViews() {
        binding.esiaBannerPawnRealty.root.setOnClickListener {
            viewModel.onEsiaBannerClick()
        }

        binding.creditInfoPanelPawnRealty.apply {
            seekBarLimitHint.goneInstant()
            seekBarLimit.goneInstant()
            tvPrompt.goneInstant()
            // The amount is changed only through the bottom sheet and is truncated to Int before
            // it reaches the view model.
            llCreditAmount.setOnClickListener {
                createSetAmountMoneyBottomSheet {
                    viewModel.setAmount(it.amount.toInt())
                }
            }
            tvTermsTitle.setText(R.string.credit_term)
            tvMonthlyPaymentTitle.gravity = Gravity.START
            tvMonthlyPayment.gravity = Gravity.START
            tvMonthlyPayment.setPadding(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
            tvMonthlyPayment.apply {
                this.setTextAppearance(R.style.Text_21_OnSurface_Bold)
                this.setBackgroundResource(ru.melsarel.brs2.feature_cash_credit.R.drawable.edit_text_background)
            }
        }

        binding.creditPawnRealtyPanel.apply {
            registrationAddress.tvTitle.setText(R.string.same_as_registration_address)
            currentAddress.tvTitle.setText(R.string.same_as_current_address)
            // защита от повторного нажатия в течение 250 мс
            var clickTime = 0L
            ivAddIcon.setOnClickListener {
                if (SystemClock.uptimeMillis() > clickTime + 250) {
                    clickTime = SystemClock.uptimeMillis()
                    showSelector()
                }
            }
            rvDocumentsEgrn.apply {
                // Attached documents are shown four per row, and each item's remove action goes
                // straight to the view model.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = AddedFilesAdapter {
                    viewModel.removeEGRNFile(it)
                }
            }
        }

        binding.incomeInfoPanelPawnRealty.apply {
            totalIncomeSumEnterPanel.initPanel(
                title = R.string.cash_credit_total_income_title.toTextData(),
                info = R.string.cash_credit_total_references_income_hint_v2.toTextData()
            )
            // Every income change is forwarded, and the validated value comes back in state.
            totalIncomeSumEnterPanel.setOnChangeAmountListener {
                viewModel.changeClientTotalIncomeSum(it)
            }
        }

        binding.innPawnRealty.itemBase.apply {
            tvTitle.setText(R.string.inn)
            layoutTextInput.et.apply {
                // += keeps any filters already on the field and adds a 12-character limit; with
                // the numeric input type, only digits are entered.
                filters += InputFilter.LengthFilter(12)
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Each text change is sent to setInn; the collection runs in the fragment's
            // lifecycleScope.
            layoutTextInput.et.textFlowOnEach { value ->
                viewModel.setInn(value)
            }.launchIn(lifecycleScope)
        }

        binding.emailPawnRealty.itemBase.apply {
            tvTitle.setText(R.string.email)
            layoutTextInput.apply {
                // Combines the text class with the e-mail variation so the keyboard offers e-mail
                // layout.
                et.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_CLASS_TEXT
            }
            // Each text change is sent to setEmail, and the result comes back through updateUI.
            layoutTextInput.et.textFlowOnEach { value ->
                viewModel.setEmail(value)
            }.launchIn(lifecycleScope)
        }

        binding.pawnRealtyOwnerPanel.apply {
            official.tvTitle.setText(R.string.i_am_an_official)
            owner.tvTitle.setText(R.string.i_am_a_pawn_realty_owner)
        }

        binding.creditAgreementsPanelPawnRealty.apply {
            cvNotificationServiceLayout.goneInstant()
            // The consent switch state goes straight to the view model, which decides whether the
            // register button is active.
            agreeWithConditionsLayout.switchOperation.setOnCheckedChangeListener { _, isEnabled ->
                viewModel.setMainConditionsState(isEnabled)
            }
            (agreeWithConditionsLayout.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = 0
                agreeWithConditionsLayout.tvTitle.layoutParams = it
            }
            (agreeWithConditionsLayout.switchOperation.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = 0
                agreeWithConditionsLayout.switchOperation.layoutParams = it
            }

            agreeWithConditionsLayout.tvTitle.text = binding.root.context.getString(
                R.string.i_agree_with_contracts_conditions
            )

            // Turns the link part of the consent text into a clickable span that asks the view
            // model to open the additional conditions; a result from that screen comes back
            // through the first listener in setResultListener.
            agreeWithConditionsLayout.tvTitle.makeLinks(
                false,
                *listOf(
                    Pair(
                        binding.root.context.getString(R.string.i_agree_with_contracts_conditions_link_part)
                    ) { _: View ->
                        viewModel.additionalConditionsClick()
                    }
                ).toTypedArray()
            )
            // Only the combined consent row is used here, so the separate agreement texts are
            // hidden and the container is forced visible.
            tvMainConditionsAgreement.goneInstant()
            tvCommissionConditionsAgreement.goneInstant()
            additionalCondition.goneInstant()
            llConditionsContainer.showInstant()
        }
        // Submission is started only by the view model; validation feedback reaches the screen
        // through state and events.
        binding.buttonActionRegisterCreditPawnRealty.setOnClickListener {
            viewModel.registerCreditClick()
        }
        setToolbar()
    }

    /**
     * Two collectors: full state drives updateUI, and one-off events are handled individually;
     * event types not listed are ignored.
     */
    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect {
                updateUI(it)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { data: EventData<CashCreditEvents> ->
                when (val event = data.getValue()) {
                    is CashCreditEvents.Toast -> {
                        toastShort(event.message)
                    }

                    is CashCreditEvents.Dialog -> {
                        // When the event asks for it, dismissing the dialog also closes the screen
                        // through the view model.
                        showDialog(event.dialogData) {
                            if (event.exitAfterCancel) {
                                onCancel { viewModel.exit() }
                            }
                        }
                    }

                    is CashCreditEvents.ResultInfo -> {
                        // The result info carries a builder; it is built with this context and
                        // shown immediately.
                        event.resultInfo.build(requireContext()).show()
                    }

                    is CashCreditEvents.PawnRealtyScrollToError -> {
                        scrollToErrorIfNeed(event.uiModel)
                    }

                    is CashCreditEvents.EsiaError -> {
                        with(event) {
                            showEsiaError(isVisible, errorText)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Argument and result keys; the two PEP keys are public so the signing screen and this
     * listener agree on them.
     */
    companion object {

        private const val CREDIT_TYPE_KEY = "CREDIT_TYPE_KEY_CASH_CREDIT"

        private const val PASSPORT_KEY = "PASSPORT_KEY_CASH_CREDIT"

        private const val REQUEST_KEY = "REQUEST_KEY_CASH_CREDIT"

        const val REQUEST_SIGN_PEP_KEY = "REQUEST_SIGN_PEP_KEY_CASH_CREDIT"

        const val RESULT_SIGN_PEP_KEY = "SIGN_PEP_KEY_CASH_CREDIT"

        private const val DRAFT_ID_KEY = "DRAFT_ID"

        private const val ESIA_CODE_KEY = "ESIA_CODE_KEY"

        private const val TMP_URI_KEY = "TMP_URI_KEY"

        /**
         * Packs every launch parameter into arguments so they survive recreation; null draftId and
         * code are stored as null, and draftId then reads back as -1 in onCreate.
         */
        fun newInstance(
            requestKey: String?,
            passportKey: String?,
            creditType: CreditType,
            draftId: Int? = null,
            code: String? = null
        ): PawnRealtyCashCreditFragment {
            return PawnRealtyCashCreditFragment().apply {
                arguments = bundleOf(
                    REQUEST_KEY to requestKey,
                    PASSPORT_KEY to passportKey,
                    CREDIT_TYPE_KEY to creditType,
                    DRAFT_ID_KEY to draftId,
                    ESIA_CODE_KEY to code
                )
            }
        }
    }
}
