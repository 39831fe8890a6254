/*
 * Shows one installment's details and payment schedule. getInstance puts a transaction id and a
 * ProductId into the arguments. onCreate reads them back and either initializes the view model or
 * asks it to navigate back. onViewCreated sets up two lists, then collects the view model's UI
 * state and one-off events to fill the lists and show toasts and dialogs. The schedule card opens
 * and closes with hand-written height animations.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import android.os.Build
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.LayoutInstallmentDetailInfoBinding
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsComponentHolder
import ru.melsarel.brs2.feature_installments.feature.model.state.UiEvents
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info.InstallmentDetailInfoState
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentDetailInfoViewModel
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_detail_info.InstallmentDetailInfoAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class InstallmentDetailInfoFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws a
     * NullPointerException.
     */
    private var _binding: LayoutInstallmentDetailInfoBinding? = null
    private val binding: LayoutInstallmentDetailInfoBinding
    get() = _binding!!


    /**
     * Both lists use the same adapter type, but each gets its own instance so each keeps its own
     * submitted list.
     */
    private val detailInfoAdapter: InstallmentDetailInfoAdapter by lazy { InstallmentDetailInfoAdapter() }
    private val schedulesAdapter: InstallmentDetailInfoAdapter by lazy { InstallmentDetailInfoAdapter() }


    /**
     * Lazy, so the factory is read on first access; that must come after inject in onCreate, or
     * the lateinit factory throws.
     */
    private val viewModel: InstallmentDetailInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InstallmentDetailInfoViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, because the lazy view model needs the
        // injected factory.
        InstallmentsComponentHolder.component.inject(this)
        arguments?.let {
            // containsKey tells a missing id (null) apart from a stored one; -1 is returned only
            // when the key holds a value that is not a Long.
            val transactionId: Long? = if (it.containsKey(TRANSACTION_ID)) it.getLong(TRANSACTION_ID, -1L) else null
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a value of the wrong type becomes null.
            val productId: ProductId? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PRODUCT_ID, ProductId::class.java)
            } else {
                it.getSerializable(PRODUCT_ID) as? ProductId
            }
            // A null arguments bundle or either value missing leads to navigateBack instead of
            // init.
            if (transactionId != null && productId != null) {
                viewModel.init(transactionId, productId)
            } else viewModel.navigateBack()
        } ?: viewModel.navigateBack()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutInstallmentDetailInfoBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        observeUIState()
        observeEvents()
    }



    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }



// ------------------- UI -------------------

    private fun initUI() {
        binding.apply {

            toolbarDetailInstallment.toolbarTitle.text = getString(R.string.installment)
            toolbarDetailInstallment.toolbar.setNavigationButton(activity = requireActivity())

            rvInstallmentDetailInfo.apply {
                adapter = detailInfoAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                addDefaultDividerItemDecoration()
            }

            rvInstallmentPaymentSchedule.apply {
                adapter = schedulesAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                addDefaultDividerItemDecoration()
            }

            // The schedule card's visibility is the toggle state; on expand the chevron turns to
            // 90 degrees over 200 ms, on collapse back to 0.
            installmentDetailInfoChevron.setOnClickListener {
                if (cardViewRecyclerPayments.visibility == View.VISIBLE) {
                    collapseInstallmentPayments()
                    installmentDetailInfoChevron.rotate(0f)
                } else {
                    expandInstallmentPayments()
                    installmentDetailInfoChevron.rotate(90f, 200L)
                }
            }

            cancelInstallmentButton.setOnClickListener { viewModel.clickCancelButton() }

        }
    }



    private fun collapseInstallmentPayments() {
        val view = binding.cardViewRecyclerPayments
        // The height from the last layout pass is the starting point; it shrinks toward zero from
        // here.
        val height = view.measuredHeight
        val collapseAnim = object : Animation() {
            override fun applyTransformation(factor: Float, transformation: Transformation?) {
                // On the last frame the view is hidden instead of being set to zero height. Before
                // that, a height of 400 at factor 0.25 gives 400 - 100 = 300.
                if (factor == 1f) view.goneInstant()
                else {
                    val expend = height * factor
                    view.layoutParams.height = height - expend.toInt()
                    view.requestLayout()
                }
            }
            // Tells the animation framework that this animation changes layout bounds, not just
            // the drawing.
            override fun willChangeBounds() = true
        }
        collapseAnim.duration = ANIM_DURATION_COLLAPSING
        view.startAnimation(collapseAnim)
    }


    private fun expandInstallmentPayments() {
        val view = binding.cardViewRecyclerPayments
        // Measures at the parent's exact width with an unspecified height to find the card's full
        // content height while it is still hidden.
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val measuredHeight = view.measuredHeight
        // Starts at 1 pixel so the card opens from nearly nothing when made visible.
        view.layoutParams.height = 1
        view.showInstant()
        val expandAnim = object : Animation() {
            override fun applyTransformation(factor: Float, transformation: Transformation?) {
                // On the last frame the height becomes WRAP_CONTENT so the card still fits later
                // content changes; before that, a measured 600 at factor 0.5 gives 300.
                view.layoutParams.height =
                    if (factor == 1f) LinearLayout.LayoutParams.WRAP_CONTENT
                    else (measuredHeight * factor).toInt()
                view.requestLayout()
            }
            override fun willChangeBounds() = true
        }
        expandAnim.duration = ANIM_DURATION_EXPANDING
        view.startAnimation(expandAnim)
    }


// ------------------ State ------------------

    private fun observeUIState() {
        // Collection is tied to the view lifecycle and is suspended while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { data -> updateUI(data) }
        }
    }


    private fun observeEvents() {
        // Events are handled only while resumed; any event type other than Toast or Dialog is
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { data ->
                when(val event = data.getValue()) {
                    is UiEvents.Toast -> toastShort( event.msg)
                    is UiEvents.Dialog -> showDialog(event.dialog)
                    else -> Unit
                }
            }
        }
    }



    private fun updateUI(data: InstallmentDetailInfoState) {
        binding.apply {

            showLoading(data.isLoadingDetailInfo)
            // Only the details card depends on its list being non-empty; the schedule card's
            // visibility is left to the chevron.
            cardViewRecyclerInstallment.showIf(data.detailInfoList.isNotEmpty())
            detailInfoAdapter.submitList(data.detailInfoList)
            schedulesAdapter.submitList(data.scheduleList)

        }
    }



    companion object {
        private const val TRANSACTION_ID = "transactionId"
        private const val PRODUCT_ID = "productId"
        private const val ANIM_DURATION_COLLAPSING = 300L
        private const val ANIM_DURATION_EXPANDING = 500L

        /**
         * Stores both values under the same keys that onCreate reads; ProductId goes into the
         * bundle as a Serializable, matching the getSerializable calls.
         */
        fun getInstance(transactionId: Long, productId: ProductId): InstallmentDetailInfoFragment {
            val fragment = InstallmentDetailInfoFragment()
            val args = bundleOf(TRANSACTION_ID to transactionId, PRODUCT_ID to productId)
            fragment.arguments = args
            return fragment
        }

    }

}
