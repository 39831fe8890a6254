/*
 * Shows the user's subscriptions in a vertical list and drives the screen from three view-model
 * state flows: the list itself, the result of subscribing, and a short list of services. Tapping a
 * document button opens an input dialog that checks the text against per-type length and format
 * rules and passes the code and text to the view model. Tapping a service button asks the view
 * model for that service's short list, which then opens as a list dialog. The last input dialog is
 * kept in a field so the subscribe-state handler can lock, unlock or dismiss it. Injection in
 * onCreate must come before the view model is first read in onViewCreated.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.subscriptions

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.listItems
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentSubscriptionsListBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.DocumentCode
import ru.melsarel.brs2.profile.featureProfile.model.ServiceBlock
import ru.melsarel.brs2.profile.featureProfile.model.ServiceType
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.SubscriptionShort
import ru.melsarel.brs2.profile.featureProfile.ui.state.SubscribeState
import ru.melsarel.brs2.profile.featureProfile.ui.state.SubscriptionsListState
import ru.melsarel.brs2.profile.featureProfile.ui.state.SubscriptionsShort
import ru.melsarel.brs2.profile.featureProfile.viewModel.SubscriptionsListViewModel
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.show

class SubscriptionsListFragment : Fragment() {

    /**
     * Filled by ProfileComponentHolder in onCreate; being a dagger Lazy, the factory is only built
     * when the viewModels delegate first asks for it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<SubscriptionsListViewModel.Factory>
    /**
     * Resolved on first access, which happens in onViewCreated; reading it before injection would
     * fail on the uninitialized lateinit factory.
     */
    private val viewModel: SubscriptionsListViewModel by viewModels { viewModelFactory.get() }

    /**
     * Lazy is needed because the two click lambdas are declared below; an eager initializer would
     * run first, in declaration order, and capture null callbacks.
     */
    private val adapter: SubscriptionsListAdapter by lazy {
        SubscriptionsListAdapter(
            onSubscriptionClick = onContentClick,
            onSubscribeClick = onSubscribeClick
        )
    }
    private var _binding: FragmentSubscriptionsListBinding? = null
    /**
     * Only valid from onCreateView until onDestroy sets the backing field to null; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Latest input dialog opened from a Base button; each new click replaces it, and the
     * subscribeState handler works on whichever dialog is held here.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Base buttons open and remember an input dialog, while Service buttons only start a request
     * whose result arrives through the subscriptionServiceShort flow.
     */
    private val onSubscribeClick: (SubscriptionModel.Button) -> Unit = {
        when (it) {
            is SubscriptionModel.Button.Base -> {
                val newDialog = dialog(it) { code, text ->
                    viewModel.subscribe(code, text)
                }
                newDialog.show()
                dialog = newDialog
            }

            is SubscriptionModel.Button.Service -> viewModel.getSubscriptionsShort(it.id)
        }
    }

    private val onContentClick: (SubscriptionModel.Content) -> Unit = {
        when (it.type) {
            DocumentCode.CarCertificate -> {}
            DocumentCode.DriverLicense -> {}
            DocumentCode.INN -> {}
            ServiceType.InternetAndTv -> {}
            ServiceType.LandlinePhone -> {}
            ServiceType.ZKH -> {}
        }
    }

    /**
     * noAutoDismiss keeps the dialog open after Save, so it only closes when
     * SubscribeState.Success calls dismiss. With waitForPositiveButton = false, the input callback
     * runs on every edit, setting the error text and enabling or disabling Save.
     */
    private fun dialog(
        model: SubscriptionModel.Button.Base,
        onAgreeBtnClick: (DocumentCode, String) -> Unit,
    ): MaterialDialog {
        return MaterialDialog(requireContext())
            .noAutoDismiss()
            .title(
                text = model.type.subtitle
            )
            .input(
                hint = when (model.type) {
                    // The hint is formatted with the same number used for maxLength below: 10 for
                    // both licence-style codes and 12 for INN.
                    DocumentCode.CarCertificate, DocumentCode.DriverLicense -> getString(
                        R.string.inn_hint_message, 10
                    )

                    DocumentCode.INN -> getString(R.string.inn_hint_message, 12)
                },
                inputType = when (model.type) {
                    DocumentCode.CarCertificate, DocumentCode.DriverLicense -> InputType.TYPE_CLASS_TEXT
                    DocumentCode.INN -> InputType.TYPE_CLASS_NUMBER
                },
                maxLength = when (model.type) {
                    DocumentCode.CarCertificate, DocumentCode.DriverLicense -> 10
                    DocumentCode.INN -> 12
                },
                waitForPositiveButton = false
            ) { matDialog, charSequence ->
                val input = matDialog.getInputField()
                // For an 11-digit INN, this gives true (11 < 13) and no error is shown, while the
                // next check gives false (not 12), so Save stays disabled.
                val errorValidation = charSequence.errorValidation(model.type)
                val subscribeValidation = charSequence.subscribeValidation(model.type)
                input.error =
                    if (errorValidation) null else getString(R.string.subscription_error_message)
                matDialog.setActionButtonEnabled(
                    WhichButton.POSITIVE,
                    subscribeValidation
                )
            }
            .cornerRadius(16f)
            .positiveButton(R.string.save) {
                // Passes the raw field text together with the dialog's own type; the dialog stays
                // visible while the request runs.
                onAgreeBtnClick(model.type, it.getInputField().text.toString())
            }
    }

    /**
     * Lists only the names, in the same order as the given list.
     */
    private fun dialogShortList(subscriptionsShort: List<SubscriptionShort>): MaterialDialog {
        return MaterialDialog(requireContext())
            .listItems(items = subscriptionsShort.map { it.name }) { materialDialog, index, text ->
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentSubscriptionsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        subscribeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay in onCreate so the factory exists before onViewCreated reads viewModel.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun hideProgress() {
        binding.subscriptionsListProgress.gone()
        binding.subscriptionsListContent.show()
    }

    private fun showProgress() {
        binding.subscriptionsListProgress.show()
        binding.subscriptionsListContent.hideInstant()
    }

    private fun initView(binding: FragmentSubscriptionsListBinding) {
        with(binding) {
            subscriptionsListRecycler.adapter = adapter
            // Vertical and not reversed, so items appear top to bottom in list order.
            subscriptionsListRecycler.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )

            subscriptionsListToolbar.toolbar.title = getString(R.string.subscriptions)
            subscriptionsListToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            // Back navigation is handed to the view model rather than handled here.
            subscriptionsListToolbar.toolbar.setNavigationOnClickListener { viewModel.onBackButtonPressed() }
        }
    }

    // Whether the entered text is short enough to show no error under the input
    private fun CharSequence.errorValidation(type: ServiceBlock): Boolean =
        when (type) {
            // A length of 10 passes, while 11 or more shows the error; the service types never
            // show one.
            DocumentCode.DriverLicense, DocumentCode.CarCertificate -> this.length < 11
            DocumentCode.INN -> this.length < 13
            ServiceType.InternetAndTv -> true
            ServiceType.LandlinePhone -> true
            ServiceType.ZKH -> true
        }

    // Whether the entered text is complete, which enables the save button
    private fun CharSequence.subscribeValidation(type: ServiceBlock): Boolean =
        when (type) {
            // Requires exactly 10 characters: two digits, two letters or digits, then six digits.
            // For example, "12AB345678" passes and "1AB2345678" fails.
            DocumentCode.CarCertificate, DocumentCode.DriverLicense -> Regex("^[0-9]{2}[A-Za-z0-9]{2}[0-9]{6}$").matches(
                this
            )

            // Only the length is checked here; digits come from the numeric input type set on the
            // field.
            DocumentCode.INN -> this.length == 12
            ServiceType.InternetAndTv -> true
            ServiceType.LandlinePhone -> true
            ServiceType.ZKH -> true
        }

    private fun subscribeViewModel() {
        with(viewModel) {
            // Each flow is launched in the view lifecycle scope, so collection stops when the view
            // is destroyed and starts again on the next onViewCreated.
            subscriptionsListState
                .onEach {
                    when (it) {
                        // Empty leaves the progress and content views as they are.
                        SubscriptionsListState.Empty -> Unit
                        is SubscriptionsListState.Error -> {
                            hideProgress()
                            showError()
                        }

                        SubscriptionsListState.Loading -> {
                            showProgress()
                        }

                        is SubscriptionsListState.Success -> {
                            hideProgress()
                            // submitList replaces the adapter's whole contents with the new list.
                            subscriptionsListStateSuccess(
                                it.list
                            )
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            subscribeState.onEach {
                when (it) {
                    SubscribeState.Empty -> Unit
                    is SubscribeState.Error -> {
                        hideProgress()
                        // After a failed subscribe the dialog stays open for another try, and
                        // outside taps may close it again.
                        dialog?.cancelOnTouchOutside(true)
                    }

                    SubscribeState.Loading -> {
                        // While the request runs, outside taps cannot close the dialog, so the
                        // held dialog is still on screen when the result comes back.
                        dialog?.cancelOnTouchOutside(false)
                        showProgress()
                    }

                    SubscribeState.Success -> {
                        hideProgress()
                        // This is the only place the input dialog is closed by code, because
                        // noAutoDismiss stops Save from closing it.
                        dialog?.dismiss()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            subscriptionServiceShort.onEach {
                when (it) {
                    SubscriptionsShort.Empty -> Unit
                    is SubscriptionsShort.Error -> {
                        hideProgress()
                        showError()
                    }

                    SubscriptionsShort.Loading -> {
                        showProgress()
                    }

                    is SubscriptionsShort.Success -> {
                        // Every Success builds and shows a new list dialog; it is not stored in
                        // the dialog field, so subscribe states never affect it.
                        dialogShortList(it.list).show()
                        hideProgress()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    fun showError() {

    }

    private fun subscriptionsListStateSuccess(
        list: List<SubscriptionModel>,
    ) {
        adapter.submitList(list)
    }
}
