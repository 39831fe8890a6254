/*
 * Shows the ArrestModel entries of an ArrestInfoModel in a bottom sheet that opens fully expanded.
 * The model travels as a serialized fragment argument. In onCreate the view model factory is
 * injected and the argument is passed to the view model's initList. onViewCreated then builds the
 * RecyclerView and collects the view model's uiState into its adapter. Tapping a row reports the
 * item to the view model and closes the sheet.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.databinding.FragmentArrestListBinding
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailComponentHolder
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.adapter.ArrestAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestListBottomSheetViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestModel
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class ArrestListBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Holds the binding from onCreateView until onDestroy clears it. Reading binding outside that
     * span fails in checkNotNull with an IllegalStateException.
     */
    private var _binding: FragmentArrestListBinding? = null
    private val binding: FragmentArrestListBinding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily because viewModelFactory is only set by the inject call in onCreate. Any access
     * before that throws UninitializedPropertyAccessException.
     */
    private val viewModel: ArrestListBottomSheetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ArrestListBottomSheetViewModel::class.java]
    }

    companion object {
        private const val ARREST_INFO_KEY = "arrest_info_key"
        /**
         * The model goes into the arguments bundle, so it is still there when the system recreates
         * the fragment. It must be Serializable, because onCreate reads it back with
         * getSerializable.
         */
        fun newInstance(arrestInfoModel: ArrestInfoModel): ArrestListBottomSheetFragment {
            val fragment = ArrestListBottomSheetFragment()
            fragment.arguments = bundleOf(
                ARREST_INFO_KEY to arrestInfoModel
            )
            return fragment
        }
    }

    private fun initViews() {
        binding.rvBottomSheet.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addDefaultDividerItemDecoration()
            // The click is passed to the view model first, and only then is the sheet dismissed.
            adapter = ArrestAdapter {
                viewModel.onItemClicked(it)
                this@ArrestListBottomSheetFragment.dismiss()
            }
        }
    }

    /**
     * Called after initViews, so the adapter already exists when the first state arrives.
     */
    private fun observeUiState() = observeOnLifecycle {
        viewModel.uiState.collect(::updateUi)
    }

    /**
     * If the adapter is missing or of another type, the cast yields null and the list is silently
     * dropped.
     */
    internal fun updateUi(state: List<ArrestModel>) {
        (binding.rvBottomSheet.adapter as? ArrestAdapter)?.submitList(state)
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProductDetailComponentHolder.component.inject(this)

        val arrestInfoModel = requireArguments().run {
            // From API 33 the typed getSerializable overload is used. Older versions fall back to
            // the untyped call with a safe cast. Both give null when the key is absent or holds
            // another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARREST_INFO_KEY, ArrestInfoModel::class.java)
            } else {
                getSerializable(ARREST_INFO_KEY) as? ArrestInfoModel
            }
        }
        // On null, initList is skipped and the sheet shows whatever uiState already holds.
        arrestInfoModel?.let { viewModel.initList(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The dialog already exists here, because DialogFragment creates it before onCreateView,
        // so the expanded state above is applied to a real behavior.
        _binding = FragmentArrestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeUiState()
    }
}
