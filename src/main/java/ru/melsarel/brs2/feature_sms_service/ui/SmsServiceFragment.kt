/*
 * Shows a screen for managing SMS operation alerts on one product, built from a parcelable
 * parameter object passed in the fragment arguments. onViewCreated fills the card details, shows
 * the buttons that match the service state, and wires a masked phone field whose length and value
 * decide which buttons are enabled. Each button calls the view model's smsServiceCreate. Two flows
 * are then observed: the create state drives the loader, an OTP dialog or an error toast, and the
 * result state posts a fragment result back to the caller. A contacts screen can fill the phone
 * field through the "request_contact" fragment result.
 */
package ru.melsarel.brs2.feature_sms_service.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.example.feature_sms_service.R
import com.example.feature_sms_service.databinding.FragmentSmsServiceBinding
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_sms_service.di.SmsServiceComponentHolder
import ru.melsarel.brs2.feature_sms_service.model.SmsServiceInputParams
import ru.melsarel.brs2.feature_sms_service.model.state.FragmentResultState
import ru.melsarel.brs2.feature_sms_service.model.state.SmsServiceCreateState
import ru.melsarel.brs2.feature_sms_service.presenter.SmsServiceViewModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.toastShort

class SmsServiceFragment : Fragment() {
    private var _binding: FragmentSmsServiceBinding? = null
    private val binding get() = _binding!!

    @Inject
    internal lateinit var smsServiceViewModelFactory: Lazy<SmsServiceViewModel.Factory>

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * The factory is resolved only on first access to viewModel, so nothing may touch viewModel
     * before onCreate has run the injection.
     */
    private val viewModel: SmsServiceViewModel by viewModels {
        smsServiceViewModelFactory.get()
    }

    /**
     * requireArguments throws if the fragment was created without arguments. A missing or wrongly
     * typed value yields null, and then every params-dependent setup below is silently skipped.
     */
    private val inputParams: SmsServiceInputParams? by lazy {
        // API 33 and newer use the type-safe getParcelable; older versions read a plain Parcelable
        // and cast it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(INPUT_SMS, SmsServiceInputParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(INPUT_SMS) as? SmsServiceInputParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills smsServiceViewModelFactory and otpDialog; this must happen before onViewCreated
        // reaches viewModel or showOtpDialog.
        SmsServiceComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmsServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is filled first so the phone field already holds the stored number when
        // initButtons computes the initial enabled state. The mask and watcher are attached after
        // that setText, so they do not react to it.
        initLayoutFromArguments()
        initButtons()
        setToolbarInfo()
        observeViewModel()
    }

    private fun initButtons() {
        with(binding){
            // An active service shows the activate button and payment info. An inactive one shows
            // the change-phone and deactivate buttons instead.
            inputParams?.let { params ->
                buttonActivateService.visibility = if (params.isActive) View.VISIBLE else View.GONE
                buttonChangePhone.visibility = if (!params.isActive) View.VISIBLE else View.GONE
                buttonDeactivateService.visibility =
                    if (!params.isActive) View.VISIBLE else View.GONE
                tvServiceInfoTitle.visibility =
                    if (params.isActive) View.VISIBLE else View.GONE
                tvServiceInfoText.visibility = if (params.isActive) View.VISIBLE else View.GONE

                // 18 is the length of a fully entered masked phone number
                buttonActivateService.isEnabled = editTextSmsService.text.length == 18
                // Change-phone needs a complete number that differs from the stored one. Typing
                // back the same digits as params.phone disables it again.
                buttonChangePhone.isEnabled =
                    params.phone != PhoneNumberHelper.removeSeparators(editTextSmsService.text.toString()) &&
                            editTextSmsService.text.length == 18

                PhoneNumberHelper.addEditTextMaskPhone789(editTextSmsService)
                editTextSmsService.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // The same two rules as the initial state are recomputed on every edit, so the
                    // buttons follow the field while the user types.
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {
                            buttonActivateService.isEnabled =
                                s.length == 18
                            buttonChangePhone.isEnabled =
                                params.phone !=
                                PhoneNumberHelper.removeSeparators(s.toString()) &&
                                s.length == 18
                        }
                    }
                })

                buttonContacts.setOnClickListener{
                    // The listener is registered before navigating, so the contacts screen's
                    // result is received. Registering again replaces the earlier listener for the
                    // same key.
                    setContactsResultListener()
                    viewModel.navigateToContacts()
                }

                buttonActivateService.setOnClickListener {
                    viewModel.smsServiceCreate(
                        productId = params.productId,
                        phone = PhoneNumberHelper.removeSeparators(editTextSmsService.text.toString()),
                        isActiveService = params.isActive
                    )
                }
                // Deactivation sends no phone and keeps the current service flag.
                buttonDeactivateService.setOnClickListener {
                    viewModel.smsServiceCreate(
                        productId = params.productId,
                        phone = null,
                        isActiveService = params.isActive
                    )
                }
                // Changing the phone always sends isActiveService = true, whatever params.isActive
                // holds.
                buttonChangePhone.setOnClickListener {
                    viewModel.smsServiceCreate(
                        productId = params.productId,
                        phone = PhoneNumberHelper.removeSeparators(editTextSmsService.text.toString()),
                        isActiveService = true,
                    )
                }
            }
        }
    }

    private fun initLayoutFromArguments() {
        with(binding) {
            inputParams?.let { params ->
                tvProductName.text = params.label
                tvCardNumber.text = params.cardNumber
                tvServiceInfoTitle.text = params.paymentField
                tvServiceInfoText.text = params.paymentSum
                // Stays null when there is no context, no balance or no amount. A missing currency
                // symbol falls back to an empty string.
                tvBalance.text = context?.let { ctx ->
                    params.balance?.amount?.toMoneyStringAutoInt(
                        params.balance.currency?.symbol ?: ""
                    )?.toSpannableBalance(
                        ctx
                    )
                }
                imageCardSmsService.loadImageWithCache(
                    image = params.image.image,
                    error = params.image.default,
                )
                editTextSmsService.setText(
                    PhoneNumberHelper.formatPhoneNumber(
                        params.phone,
                        withPrefix = true
                    )
                )
            }
        }
    }

    private fun observeViewModel() {
        observeOnLifecycle {
            viewModel.resultState.collect {
                when (it) {
                    FragmentResultState.Empty -> {}
                    // The caller receives true under its own resultKey on its own requestKey and
                    // can refresh the card it shows.
                    FragmentResultState.Result -> {
                        setUpdateCardInfoResult()
                    }
                }
            }
        }
        observeOnLifecycle {
            viewModel.createState.collect {
                // The loader is shown only for Loading and hidden for every other state, including
                // Success and Error.
                showLoading(it is SmsServiceCreateState.Loading)
                when (it) {
                    is SmsServiceCreateState.Success -> showOtpDialog(it.otp)
                    is SmsServiceCreateState.Error -> showError(it.msg.getString(requireContext()))
                    else -> {}
                }
            }
        }
    }

    private fun setContactsResultListener() {
        setFragmentResultListener("request_contact") { _, bundle ->
            val contactsModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("result_contact", ContactsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("result_contact") as? ContactsModel
            }
            val phone = contactsModel?.let {
                val firstKey = it.phoneList.firstOrNull()
                // Uses the first entry's serverValue. It falls back to phoneNumber when the list
                // is empty or that value is null.
                firstKey?.serverValue ?: it.phoneNumber
            }
            phone?.let {
                // An empty number leaves the field unchanged.
                if (it.isEmpty()) return@let
                val oldText = binding.editTextSmsService.text.toString().trim()
                var cursor = PhoneNumberHelper.removePrefixAndSeparators(oldText)
                // Compare without the leading country code
                if (cursor.startsWith("7")) cursor = cursor.substringAfter("7")
                if (!cursor.contentEquals(it))
                    binding.editTextSmsService.setText("+7$it")
            }
        }
    }

    private fun setToolbarInfo() {
        with (binding.toolbarSmsService){
            toolbarTitle.text = requireContext().getString(ru.melsarel.brs2.core_resource.R.string.alerts_about_operations)
            toolbar.setNavigationButton(activity = requireActivity())
        }
    }

    private fun setUpdateCardInfoResult(){
        // Without input params there is no request key, so no result is sent.
        inputParams?.let {
            setFragmentResult(
                it.requestKey,
                bundleOf(it.resultKey to true)
            )
        }
    }

    private fun showError(message: String) {
        toastShort(message)
    }

    private fun showOtpDialog(otp: Otp) {
        // Provider gives a dialog instance per call. It is shown on the activity's fragment
        // manager rather than this fragment's child manager. The view model serves as the resend
        // callback.
        otpDialog.get().init(
            fragmentManager = requireActivity().supportFragmentManager,
            networkOTP = NetworkOTP.SMS_SERVICE,
            otpId = otp.otpId,
            confirmType = otp.confirmType
        ).subtitle(
                subtitle = TextData.set(getString(R.string.alerts_about_operations))
            ).resendOtpCallback(viewModel)
            .confirmButtonName(
                TextData.set(R.string.confirm)
            )
            .show()
    }

    companion object {
        private const val INPUT_SMS = "INPUT_PARAMS_SMS"

        /**
         * Stores the params under INPUT_SMS, the key from which inputParams reads them back.
         */
        fun newInstance(inputParams: SmsServiceInputParams) =
            SmsServiceFragment().apply {
                arguments = bundleOf(
                    INPUT_SMS to inputParams
                )
            }
    }
}
