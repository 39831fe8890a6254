/*
 * Screen for adding a subscription to one service payee: the user enters an identifier, or picks a
 * contact, and confirms. onCreate injects dependencies, reads the payee from the arguments and
 * hands it to the view model; onViewCreated starts the state and event collectors and then wires
 * the views. Typed text reaches the view model stripped of prefix and separators, and every state
 * it emits is drawn by updateUi. Events show a dialog, start listening for a picked contact, or
 * publish the add result and go back. editTextWasInit ties updateUi to the view's life, so the
 * input field is set up once per view.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.databinding.FragmentAddServiceSubscriptionBinding
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AddServiceSubscriptionState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddServiceSubscriptionViewModel
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.help_function.initPhoneTextInput

class AddServiceSubscriptionFragment : Fragment() {

    /**
     * Reset in onCreateView, so each new view gets its input field set up once, on the first state
     * that carries a payeeFormModel.
     */
    private var editTextWasInit: Boolean = false
    private var _binding: FragmentAddServiceSubscriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails the
     * !! with a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, because the factory is injected only in onCreate; the first access comes right after
     * inject.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddServiceSubscriptionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccrualsComponentHolder.component.inject(this)
        // requireArguments throws if no arguments were set; newInstance always sets them.
        val args = requireArguments()
        // API 33 and up use the typed getParcelable; older versions cast, so a missing or
        // wrong-typed value reaches init as null.
        val servicePayee = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(SERVICE_PAYEE_KEY, ServicesModel.ServicePayeeScreenModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(SERVICE_PAYEE_KEY) as? ServicesModel.ServicePayeeScreenModel
        }
        viewModel.init(servicePayee)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editTextWasInit=false
        _binding = FragmentAddServiceSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are registered with Lifecycle.State.RESUMED before initUI sets up the
        // text flow and the button.
        observeUIState()
        observeEvents()
        initUI()
    }


    private fun initUI() {
        binding.apply {
            toolbarAddServiceSubscription.toolbarTitle.setText(R.string.accruals_invoice)
            toolbarAddServiceSubscription.toolbar.onBackPressed(requireActivity())

            // The field shows the state before its text flow starts, as the flow's first value, the
            // field's text, goes to the view model at once.
            updateUi(viewModel.getUiState().value)
            // Text goes to the view model without prefix and separators; updateUi writes
            // state.value back only when the field's text, so stripped, differs, which avoids a
            // change loop and keeps a typed prefix or separator where the person typed it.
            addServiceSubscriptionEt.et.textFlowOnEach(debounce = 0) {
                viewModel.onValueTextChanged(
                    PhoneNumberHelper.removePrefixAndSeparators(it.trim().toString())
                )
            }.launchIn(lifecycleScope)

            // Ignores repeated taps within 250 ms
            addServiceSubscriptionBtn.setOnClickListener(
                object : View.OnClickListener {
                    private var clickTime: Long = 0
                    override fun onClick(v: View) {
                        // With a tap accepted at 1000 ms, a tap at 1200 is dropped (1200 <= 1250)
                        // and one at 1300 is accepted and becomes the new clickTime.
                        if (SystemClock.uptimeMillis() <= clickTime + 250) return else clickTime =
                            SystemClock.uptimeMillis()
                        viewModel.onAddButtonClick()
                    }
                }
            )

        }
    }

    private fun observeEvents() {
        // Events with any other type fall through to Unit and are ignored.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Dialog -> showDialog(data.dialog)
                    is UiEvents.ContactsResult -> setContactsResultListener()
                    is UiEvents.AddingSuccess -> setResult(data.needReloading)
                    else -> Unit
                }
            }
        }
    }


    private fun observeUIState() {
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.getUiState().collect { updateUi(it) }
        }
    }

    /**
     * Listens under "request_contact"; each ContactsResult event registers again, replacing the
     * earlier listener for that key.
     */
    internal fun setContactsResultListener() {
        setFragmentResultListener(
            "request_contact"
        ) { _, bundle ->
            val contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("result_contact", ContactsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("result_contact") as? ContactsModel
            }
            contact?.let {
                // Prefers the first phone's serverValue and falls back to phoneNumber; a null or
                // empty result leaves the value unchanged. This value goes to the view model as it
                // is, not stripped like typed text.
                val value = it.phoneList.firstOrNull()?.serverValue ?: it.phoneNumber
                if (!value.isNullOrEmpty()) {
                    viewModel.onValueTextChanged(value)
                }
            }
        }
    }

    internal fun setResult(result: Boolean) {
        // The result is published before navigation, so the accruals list receives needReloading
        // under its request key.
        setFragmentResult(
            "ACCRUALS_LIST_REQUEST_ADD_ACCRUAL",
            bundleOf("ACCRUALS_LIST_RESULT_ADD_ACCRUAL" to result)
        )
        viewModel.backToAccrualsListScreen()
    }

    internal fun updateUi(state: AddServiceSubscriptionState) {
        binding.apply {
            showLoading(state.isLoading)
            // Content stays hidden until both the payee and its form model are known.
            addAccrualContent.showIf(state.servicePayee != null && state.payeeFormModel != null)
            // When the stripped text already equals state.value, nothing is written, so the cursor
            // and the user's formatting stay; only a real difference, such as a picked contact,
            // replaces the text.
            if (PhoneNumberHelper.removePrefixAndSeparators(addServiceSubscriptionEt.et.text.toString()) != state.value) {
                addServiceSubscriptionEt.et.setText(state.value)
            }
            // Both flags come from the same predicate, so the button cannot be clickable while
            // disabled.
            addServiceSubscriptionBtn.isClickable = state.isActionButtonEnabled()
            addServiceSubscriptionBtn.isEnabled = state.isActionButtonEnabled()
            state.servicePayee?.let {
                ivIcon.loadImageWithParams(
                    it.image.image,
                    error = R.drawable.ic_logo_brs,
                    background = it.image.backgroundColor?.let { color ->
                        try {
                            Color.parseColor(color)
                        } catch (e: Exception) {
                            null
                        }
                    },
                    placeholder = R.drawable.ic_logo_brs
                )
                addServiceSubscriptionSupplierTitle.setText(it.name)
                addServiceSubscriptionSupplierTitleHint.setTextWithVisibilityGone(it.inn)
            }
            state.payeeFormModel?.let {
                addServiceSubscriptionNameHelp.setText(it.idFieldLabel)
                addServiceSubscriptionHelp.setText(it.underLineHint)
                // Runs once per view with the first form model's maxLength; later form models
                // change the labels but not the input setup.
                if(!editTextWasInit) {
                    addServiceSubscriptionEt.initPhoneTextInput(it.maxLength) {
                        viewModel.onContactsClicked()
                    }
                    editTextWasInit = true
                }
            }
        }
    }

    companion object {
        private const val SERVICE_PAYEE_KEY = "servicePayee"

        /**
         * Stores the payee under the key that onCreate reads back.
         */
        fun newInstance(servicePayee: ServicesModel.ServicePayeeScreenModel) = AddServiceSubscriptionFragment()
            .apply { arguments = bundleOf(SERVICE_PAYEE_KEY to servicePayee) }

    }


}
