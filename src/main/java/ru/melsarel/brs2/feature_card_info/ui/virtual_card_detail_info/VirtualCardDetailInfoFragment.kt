/*
 * Shows the detail information of a virtual card as a list. onCreate reads the CardInfoInputParams
 * argument, passes it to the view model and starts loading. Once the view exists, the fragment
 * renders each uiState emission into the adapter, with a shimmer placeholder while details load.
 * While resumed, it turns events into toasts or an OTP dialog. Hiding card data mutates the
 * RequisitesModel already in the adapter; revealing it goes through the view model and is applied
 * after a list commit once the state reports confirmation.
 */
package ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.DetailInfoLayoutBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.model.CardInfoInputParams
import ru.melsarel.brs2.feature_card_info.model.states.UiActions
import ru.melsarel.brs2.feature_card_info.model.states.VirtualCardDetailInfoState
import ru.melsarel.brs2.feature_card_info.presenter.VirtualCardDetailInfoViewModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.DetailInfoAdapter
import ru.melsarel.brs2.feature_card_info.ui.samples.CardBlock
import ru.melsarel.brs2.feature_card_info.ui.utils.DetailInfoClickListener
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_product_detail.data.model.card.RequisitesModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.copyToClipboard
import ru.melsarel.brs2.utils.expirationDateAsStringForCard
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

class VirtualCardDetailInfoFragment : Fragment(), DetailInfoClickListener {

    private var _binding: DetailInfoLayoutBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; it throws outside that window.
     */
    private val binding get() = _binding!!

    /**
     * A Provider, so a dialog is obtained at each showOtpDialog call rather than once at
     * injection.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Reads the lateinit viewModelFactory on first access, so the view model must not be touched
     * before inject runs in onCreate, or the factory access throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(VirtualCardDetailInfoViewModel::class.java)
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created once per fragment, with the fragment itself as its click listener, and attached to
     * each new RecyclerView in initUI.
     */
    private val detailInfoAdapter by lazy {
        DetailInfoAdapter(
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the viewModel use below, because that lazy getter needs the injected
        // factory.
        CardInfoComponentHolder.component.inject(this)

        val bundle = requireArguments()
        // From API 33 the typed overload is used; older releases use the untyped call with a safe
        // cast. Either way params is null when the key is absent or holds another type, and it is
        // passed on as is.
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(CARD_INFO_PARAMS_KEY, CardInfoInputParams::class.java)
        } else {
            bundle.getSerializable(CARD_INFO_PARAMS_KEY) as? CardInfoInputParams
        }
        viewModel.initInputData(params)
        // Called from onCreate, so loading starts once per fragment instance, not again when only
        // the view is recreated.
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DetailInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is cleared in onDestroyView, so the old view is not kept while the fragment
     * sits on the back stack.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeUIState()
        observeEvents()
    }

    /**
     * When the flag is true, the data is hidden locally at once. Otherwise only the view model is
     * asked, and the requisites are filled later from the state in updateUI.
     */
    override val showConfidentialInfoClick: (Boolean) -> Unit = {
        if (it) {
            viewModel.hideConfidentialInfoFromUiState()
            // The item is changed in place and its position is notified explicitly, since the list
            // object itself is not replaced here.
            notifyRequisitesChanged { requisitesModel -> requisitesModel.hide() }
        } else {
            viewModel.showConfidentialInfo()
        }
    }

    override val limitsClicked: () -> Unit = { }

    override val copyToClipboard: (String, String, String) -> Unit = { label, text, toastMessage ->
        copyToClipboard(label.toTextData(), text.toTextData(), toastMessage.toTextData())
    }

    /**
     * Dismisses the newest fragment of the activity's manager only if it is a bottom sheet dialog;
     * otherwise nothing happens.
     */
    private fun hideOtpDialog() {
        (requireActivity().supportFragmentManager.fragments.last() as? BottomSheetDialogFragment)?.dismiss()
    }

    private fun initUI() {
        with(binding) {
            val bundle = requireArguments()
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(CARD_INFO_PARAMS_KEY, CardInfoInputParams::class.java)
            } else {
                bundle.getSerializable(CARD_INFO_PARAMS_KEY) as? CardInfoInputParams
            }
            // Falls back to an empty title when the params could not be read.
            toolbarDetail.toolbarTitle.text = params?.label.orEmpty()
            toolbarDetail.toolbar.setNavigationButton(activity = requireActivity())
            toolbarDetail.imageButton.setImageResource(R.drawable.ic_edit_green)
            toolbarDetail.imageButton.setOnClickListener {
                viewModel.clickChangeCardName()
            }
            detailInfoBlocList.adapter = detailInfoAdapter
            detailInfoBlocList.removeSupportsChangeAnimationsInDefaultAnimator()
            detailInfoBlocList.setOnScrollAppbarElevation(toolbarDetail.appbar)
        }
    }

    /**
     * Walks the adapter's current list and changes only the first RequisitesModel found, then
     * redraws that position. With no such item, nothing is changed.
     */
    private fun notifyRequisitesChanged(change: (RequisitesModel) -> Unit) {
        for (i in 0 until detailInfoAdapter.itemCount) {
            val item = detailInfoAdapter.currentList[i]
            if (item is RequisitesModel) {
                change(item)
                detailInfoAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    private fun observeEvents() {
        // Events are collected only while resumed, so toasts and the OTP dialog are never started
        // while the fragment is in the background.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.eventsState.collect { event ->
                when (val data = event.getValue()) {
                    is UiActions.Toast -> toastShort(data.msg)
                    is UiActions.ShowOtp -> showOtpDialog(data.otpData)
                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        // State is collected without an explicit state argument, unlike the events above.
        observeOnLifecycle {
            viewModel.uiState.collect {
                updateUI(it)
            }
        }
    }

    /**
     * The callback runs only after the adapter has committed the submitted list, so it sees the
     * new items rather than the old ones.
     */
    private fun setDetailInfoList(list: List<Any>, onCommitted: () -> Unit = {}) {
        detailInfoAdapter.submitList(list) { onCommitted() }
    }

    /**
     * Both entries are shimmer variants of the real item types, so the adapter draws placeholders
     * of matching shape.
     */
    private fun shimmerMock(): List<Any> =
        listOf(
            RequisitesModel().shimmer(),
            CardBlock.init().item.shimmer(),
        )

    private fun showConfidentialInfo(info: ConfidentialInfoModel) {
        // The OTP sheet is closed first, so the revealed data is not left behind an open dialog.
        hideOtpDialog()
        notifyRequisitesChanged { requisitesModel ->
            requisitesModel.apply {
                isHidden = false
                setNumber(info.cardNumber)
                setCvc(info.cvc)

                // An absent expiry date becomes an empty string rather than null.
                setDate(info.expireDate?.expirationDateAsStringForCard() ?: "")
            }
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The dialog is built for the activity's fragment manager from the URL, OTP id and confirm
        // type carried in the event.
        val dialog = otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType,
            )
        // The view model itself serves as the resend handler.
        dialog.resendOtpCallback(viewModel)
        dialog.customSuccessDialog()
        dialog.confirmButtonName(TextData.set(R.string.confirm))
        dialog.fullExpanded()
        dialog.show()
    }

    private fun updateUI(state: VirtualCardDetailInfoState) {
        showLoading(state.isLoadingRequisites)

        // While details load, a two-item shimmer placeholder (requisites plus a card block) stands
        // in for the real list.
        // The confidential data is applied once each submitted list is committed while
        // confirmation holds, so each list submitted afterwards gets the requisites filled again.
        setDetailInfoList(
            if (state.isLoadingDetailsModel)
                shimmerMock()
            else
                state.dataList,
        ) {
            if (state.isConfidentialInfoConfirmed) {
                state.confidentialModel?.let { showConfidentialInfo(it) }
            }
        }
    }

    companion object {

        /**
         * The same key is written by newInstance and read in both onCreate and initUI.
         */
        private const val CARD_INFO_PARAMS_KEY = "cardInfoInputParams"

        /**
         * The params go in under a single key. Since they are read back with getSerializable, a
         * value that is not of type CardInfoInputParams yields null params on the reading side.
         */
        fun newInstance(cardInfoInputParams: CardInfoInputParams): VirtualCardDetailInfoFragment =
            VirtualCardDetailInfoFragment().apply {
                arguments = bundleOf(
                    CARD_INFO_PARAMS_KEY to cardInfoInputParams,
                )
            }
    }
}
