/*
 * Shows a bottom sheet that lists card detail rows in a RecyclerView and turns view-model actions
 * into effects on screen. onCreate reads a CardDetailModel from the arguments and passes it to
 * MinPayBottomSheetViewModel, which publishes a list state and a separate stream of actions. Once
 * the view exists, onViewCreated attaches the adapter and starts collecting both streams. Success
 * states replace the adapter's list, while actions dismiss the sheet, add a calendar event, show a
 * dialog or show a toast. Injection must run before the view model is first read, because its lazy
 * lookup uses viewModelFactory.
 */
package ru.melsarel.brs2.feature_card_info.ui.carousel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melsarel.brs2.utils.toastShort
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.states.DetailInfoViewState
import ru.melsarel.brs2.feature_card_info.model.states.UiActionsBottomSheet
import ru.melsarel.brs2.feature_card_info.presenter.MinPayBottomSheetViewModel
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.DetailInfoAdapter
import ru.melsarel.brs2.feature_card_info.ui.utils.DetailInfoClickListener
import ru.melsarel.brs2.feature_product_detail.databinding.FragmentArrestListBinding
import ru.melsarel.brs2.utils.calendarEvent
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.showDialog

class MinPayBottomSheetFragment : BottomSheetDialogFragment(), DetailInfoClickListener {

    /**
     * Built once, on first use in initViews, with this fragment as its click listener.
     */
    private val detailInfoAdapter: DetailInfoAdapter by lazy {
        DetailInfoAdapter(this@MinPayBottomSheetFragment)
    }

    /**
     * Scoped to this fragment as owner; reading it before inject() in onCreate would fail on the
     * uninitialized lateinit factory.
     */
    private val viewModel: MinPayBottomSheetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MinPayBottomSheetViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws if it is read outside that
     * span.
     */
    private var _binding: FragmentArrestListBinding? = null
    private val binding get() = _binding!!

    private fun initViews() {
        binding.root.background =
            AppCompatResources.getDrawable(
                requireContext(),
                ru.melsarel.brs2.feature_product_detail.R.drawable.bg_bottom_sheet_fragment_main
            )
        // Vertical and not reversed, so rows appear top to bottom in list order.
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvBottomSheet.layoutManager = linearLayoutManager
        binding.rvBottomSheet.removeSupportsChangeAnimationsInDefaultAnimator()

        binding.rvBottomSheet.adapter = detailInfoAdapter
    }

    private fun observeUiState() {
        observeOnLifecycle {
            // Loading leaves the current rows in place; only Success touches the adapter.
            viewModel.uiState.collect { state ->
                when (state) {
                    is DetailInfoViewState.Loading -> Unit
                    is DetailInfoViewState.Success -> updateUi(state.list)
                }
            }
        }
        observeOnLifecycle {
            viewModel.uiActions.collect {
                // The value can be null, so null is grouped with None as an ignored case below.
                when (val uiAction = it.getValue()) {
                    UiActionsBottomSheet.Dismiss -> dismiss()
                    is UiActionsBottomSheet.CalendarEvent -> {
                        // The event title is the min-pay string filled with the card label from
                        // the arguments. If that key is missing or holds null, an empty string is
                        // used.
                        requireContext().calendarEvent(
                            TextData.set(
                                getString(
                                    R.string.date_min_pay_by_product,
                                    requireArguments().getString(CARD_LABEL_KEY, "")
                                )
                            ),
                            date = uiAction.date,
                            pattern = "dd.MM.yyyy"
                        )
                    }
                    is UiActionsBottomSheet.Dialog -> {
                        showDialog(uiAction.dialog)
                    }
                    is UiActionsBottomSheet.Toast -> toastShort(uiAction.msg)
                    UiActionsBottomSheet.None, null -> Unit
                }
            }
        }
    }

    private fun updateUi(list: List<Any>) {
        detailInfoAdapter.submitList(list)
    }

    override fun getTheme(): Int {
        return ru.melsarel.brs2.feature_product_detail.R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CardInfoComponentHolder.component.inject(this)
        // The typed getParcelable overload exists only from API 33. Older versions use the untyped
        // call with a safe cast, so a value of another type becomes null. With no model, initList
        // is never called.
        requireArguments().let { bundle ->
            val detailInfo: CardDetailModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(CARD_DETAIL_INFO_KEY, CardDetailModel::class.java)
            } else {
                bundle.getParcelable(CARD_DETAIL_INFO_KEY) as? CardDetailModel
            }
            detailInfo?.let {
                viewModel.initList(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // attachToParent is false because the dialog fragment adds the returned root itself.
        _binding = FragmentArrestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before collection starts, so the first Success state already has
        // an adapter to receive it.
        initViews()
        observeUiState()
    }

    companion object {

        private const val CARD_LABEL_KEY = "cardLabelKey"
        /**
         * Both keys are read back only inside this class, in onCreate and in the calendar action.
         */
        private const val CARD_DETAIL_INFO_KEY = "detailInfoKey"

        /**
         * detailInfo may be null; the sheet then opens without initializing the view model's list.
         */
        fun newInstance(cardLabel: String, detailInfo: CardDetailModel?) =
            MinPayBottomSheetFragment().apply {
                arguments = bundleOf(
                    CARD_LABEL_KEY to cardLabel,
                    CARD_DETAIL_INFO_KEY to detailInfo
                )
            }
    }

    /**
     * These DetailInfoClickListener callbacks have empty bodies here, so copy, confidential-info
     * and limits clicks from the adapter do nothing in this sheet.
     */
    override val copyToClipboard: (String, String, String) -> Unit = { _, _, _ -> }

    override val showConfidentialInfoClick: (Boolean) -> Unit = {}

    override val limitsClicked: () -> Unit = {}
}
