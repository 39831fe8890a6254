/*
 * Opens a screen that hands a product application over to the ESIA flow and shows what that flow
 * involves. newInstance packs the many optional product parameters into fragment arguments and
 * puts the file list into the shared EGRNFilesHolder. onCreate injects dependencies, reads the
 * arguments back and passes them all to the view model's getTransferUrl, then calls
 * getEsiaClientInfo when a code was passed. subscribeViewModel collects view state and events:
 * while either loading flag is set, only the loader is shown; otherwise the title and checkmarked
 * description rows are rebuilt. Events open a URL, show an error dialog that navigates back, or
 * show a result dialog.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import ru.melsarel.brs2.feature_gosuslugi.databinding.GosuslugiFragmentBinding
import ru.melsarel.brs2.feature_gosuslugi.impl.di.GosuslugiComponentHolder
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.EGRNFilesHolder
import ru.melsarel.brs2.feature_gosuslugi.impl.model.GosuslugiEvents
import ru.melsarel.brs2.feature_gosuslugi.impl.model.GosuslugiUiState
import ru.melsarel.brs2.feature_gosuslugi.impl.presenter.GosuslugiViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

class GosuslugiFragment :
    BaseFragment<GosuslugiFragmentBinding>(GosuslugiFragmentBinding::inflate) {

    /**
     * Filled by the inject call in onCreate, so nothing may read viewModel before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only on first access, which happens after injection; reading it
     * earlier would throw because the lateinit factory is still unset.
     */
    private val viewModel: GosuslugiViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GosuslugiViewModel::class.java]
    }

    override fun initViews() = with(binding) {
        closeImageView.setOnClickListener { viewModel.navigateBack() }
        goEsiaButton.setOnClickListener { viewModel.navigateToEsia() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before getTransferUrl below, because that call is the first access
        // to viewModel.
        GosuslugiComponentHolder.component.inject(this)
        val bundle = requireArguments()
        // Each key string here has to match its companion constant exactly; a mismatched key, or a
        // value stored as a different type, comes back as null. The reified type of each read is
        // inferred from the matching getTransferUrl parameter.
        viewModel.getTransferUrl(
            bundle.serializable("TYPE"),
            bundle.serializable("SUGGESTION_ID"),
            bundle.serializable("SUM"),
            bundle.serializable("TERM"),
            bundle.serializable("RECEIVE_NOTIFICATIONS"),
            bundle.serializable("BORROWER_PROTECTION"),
            bundle.serializable("DISPLAY_ID"),
            bundle.serializable("PAYMENT_SYSTEM"),
            bundle.serializable("INCOME"),
            bundle.serializable("PHONE_NUMBER"),
            bundle.serializable("DELIVERY_OFFICE"),
            bundle.serializable("COURIER_ADDRESS_INDEX"),
            bundle.serializable("IS_CLIENT_INCOME_CONFIRM"),
            bundle.serializable("CLIENT_CONFIRM_SUM_KEY"),
            bundle.serializable("INN"),
            bundle.serializable("EMAIL"),
            bundle.serializable("ADDRESS_MATCH"),
            bundle.serializable("IS_OFFICAL"),
            bundle.serializable("IS_PAWN_REALTY_OWNER"),
            mutableMapOf<String, Boolean>().apply {
                // A map is not put into the bundle directly. newInstance stores it as a list of
                // key-value pairs, and here that list is turned back into a map. A missing key
                // gives an empty map, not null.
                bundle.serializable<ArrayList<Pair<String, Boolean>>>("DISCLAIMER_CONDITIONS")
                    ?.forEach { put(it.first, it.second) }
            },
            bundle.serializable("CONTACT_AGREE"),
            bundle.serializable("INSURANCE"),
            bundle.serializable("BKI"),
            bundle.getBoolean("WITHOUT_UI")
        )
        // Runs only when a code was passed, and only after the transfer request has been started.
        bundle.getString("CODE_ESIA_KEY")?.let { viewModel.getEsiaClientInfo(it) }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState
                .collect {
                    // The loader stays up while either flag is true, and updateUi is skipped so
                    // the rows are built only from a finished state.
                    val isLoading = it.isBenefitsLoading || it.isInfoLoading
                    showLoading(isLoading)
                    if (!isLoading) {
                        updateUi(it)
                    }
                }
        }
        observeOnLifecycle {
            viewModel.eventState
                .collect {
                    // A null value from getValue is handled the same way as None, so nothing
                    // happens.
                    when (val event = it.getValue()) {
                        is GosuslugiEvents.OpenUrl -> openLink(event.url)
                        is GosuslugiEvents.ShowErrorDialog -> {
                            // While info is still loading, this branch does not show the error.
                            if (!viewModel.viewState.value.isInfoLoading)
                                showErrorDialog(event.msg)
                        }

                        is GosuslugiEvents.ShowResultInfo -> event.resultInfo.build(requireContext()).show()
                        GosuslugiEvents.None, null -> Unit
                    }
                }
        }
    }

    /**
     * Builds one description row: a check icon tinted with the accent colour, 8 dp of padding
     * above and below, and 8 dp between the icon and the text.
     */
    private fun getTextView(text: String): TextView {
        return TextView(requireContext()).apply {
            setTextAppearance(R.style.Text_15_OnSurface)
            setPadding(0, TEXT_VIEW_PADDING.dp, 0, TEXT_VIEW_PADDING.dp)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            )
            compoundDrawablePadding = TEXT_VIEW_PADDING.dp
            setText(text)
        }
    }

    private fun openLink(url: String) {
        browse(url)
    }

    private fun showErrorDialog(msg: TextData?) {
        // The callback given to the dialog leaves the screen through navigateBack.
        showDialog(DialogData.getErrorDialog(msg) { viewModel.navigateBack() })
    }

    /**
     * Called only once loading has finished. With withoutUi set, the whole root is hidden and the
     * title and rows stay untouched.
     */
    private fun updateUi(data: GosuslugiUiState) = with(binding) {
        if (data.withoutUi) {
            root.goneInstant()
            return
        }
        titleTextView.text = data.title
        // Clears old rows first, so a repeated state does not add the same lines twice; for
        // example, two states with three lines each still leave three rows.
        descriptionLayout.removeAllViews()
        data.descriptionList.forEach {
            descriptionLayout.addView(getTextView(it))
        }
    }

    companion object {
        /**
         * These constants are used only when writing arguments; onCreate reads the same keys by
         * their literal strings, so renaming a value here breaks that read.
         */
        private const val TYPE = "TYPE"
        private const val SUGGESTION_ID = "SUGGESTION_ID"
        private const val SUM = "SUM"
        private const val TERM = "TERM"
        private const val RECEIVE_NOTIFICATIONS = "RECEIVE_NOTIFICATIONS"
        private const val BORROWER_PROTECTION = "BORROWER_PROTECTION"
        private const val DISPLAY_ID = "DISPLAY_ID"
        private const val PAYMENT_SYSTEM = "PAYMENT_SYSTEM"
        private const val INCOME = "INCOME"
        private const val PHONE_NUMBER = "PHONE_NUMBER"
        private const val DELIVERY_OFFICE = "DELIVERY_OFFICE"
        private const val COURIER_ADDRESS_INDEX = "COURIER_ADDRESS_INDEX"
        private const val CODE_ESIA_KEY = "CODE_ESIA_KEY"
        private const val IS_CLIENT_INCOME_CONFIRM_KEY = "IS_CLIENT_INCOME_CONFIRM"
        private const val CLIENT_CONFIRM_SUM_KEY = "CLIENT_CONFIRM_SUM_KEY"
        private const val INN_KEY = "INN"
        private const val EMAIL_KEY = "EMAIL"
        private const val ADDRESS_MATCH_KEY = "ADDRESS_MATCH"
        private const val IS_OFFICAL_KEY = "IS_OFFICAL"
        private const val IS_PAWN_REALTY_OWNER_KEY = "IS_PAWN_REALTY_OWNER"
        private const val DISCLAIMER_CONDITIONS_KEY = "DISCLAIMER_CONDITIONS"
        private const val CONTACT_AGREE_KEY = "CONTACT_AGREE"
        private const val INSURANCE_KEY = "INSURANCE"
        private const val BKI_KEY = "BKI"
        private const val WITHOUT_UI_KEY = "WITHOUT_UI"
        /**
         * In dp; converted with .dp at each use in getTextView.
         */
        private const val TEXT_VIEW_PADDING = 8

        /**
         * Builds the fragment and its arguments. The file list does not go into the bundle: it is
         * put into the process-wide EGRNFilesHolder as a side effect of creating the fragment.
         */
        fun newInstance(
            type: EsiaProductType,
            suggestionId: Int?,
            sum: Int?,
            term: Int?,
            receiveNotifications: Boolean?,
            borrowerProtection: Boolean?,
            displayId: Int?,
            paymentSystem: String?,
            income: Int?,
            phoneNumber: String?,
            deliveryOffice: Int?,
            courierAddressIndex: Int?,
            codeEsia: String?,
            isClientIncomeConfirm: Boolean?,
            clientConfirmIncomeSum: Int?,
            inn: String?,
            email: String?,
            addressMatch: Int?,
            isOffical: Boolean?,
            isPawnRealtyOwner: Boolean?,
            egrnFileList: List<File>?,
            disclaimerConditions: Map<String, Boolean>?,
            contractAgree: Boolean?,
            insurance: String?,
            bkiAgree: Boolean?,
            withoutUi: Boolean
        ): GosuslugiFragment {
            return GosuslugiFragment().apply {
                // A null list is stored as empty. Each newInstance call replaces the holder's
                // files, so the last fragment created decides what is held.
                EGRNFilesHolder.files = egrnFileList ?: listOf()
                // Every nullable value is stored as is, and a null comes back as null in onCreate.
                // Boxed Int and Boolean values are Serializable, so the serializable reads work on
                // them.
                arguments = bundleOf(
                    TYPE to type,
                    SUGGESTION_ID to suggestionId,
                    SUM to sum,
                    TERM to term,
                    RECEIVE_NOTIFICATIONS to receiveNotifications,
                    BORROWER_PROTECTION to borrowerProtection,
                    DISPLAY_ID to displayId,
                    PAYMENT_SYSTEM to paymentSystem,
                    INCOME to income,
                    PHONE_NUMBER to phoneNumber,
                    DELIVERY_OFFICE to deliveryOffice,
                    COURIER_ADDRESS_INDEX to courierAddressIndex,
                    CODE_ESIA_KEY to codeEsia,
                    IS_CLIENT_INCOME_CONFIRM_KEY to isClientIncomeConfirm,
                    CLIENT_CONFIRM_SUM_KEY to clientConfirmIncomeSum,
                    INN_KEY to inn,
                    EMAIL_KEY to email,
                    ADDRESS_MATCH_KEY to addressMatch,
                    IS_OFFICAL_KEY to isOffical,
                    IS_PAWN_REALTY_OWNER_KEY to isPawnRealtyOwner,
                    DISCLAIMER_CONDITIONS_KEY to disclaimerConditions?.entries?.mapTo(ArrayList()) { it.key to it.value },
                    CONTACT_AGREE_KEY to contractAgree,
                    INSURANCE_KEY to insurance,
                    BKI_KEY to bkiAgree,
                    WITHOUT_UI_KEY to withoutUi
                )
            }
        }
    }
}

// Reads a Serializable argument, using the typed getter on Android 13 and newer.
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
    else getSerializable(key) as? T
