/*
 * Shows a product's arrest details and the steps a user can take about them. onCreate injects
 * dependencies, reads an ArrestInfoModel from the fragment arguments and hands it to the view
 * model through initList. The view model then emits ArrestInfoUiState values, and updateUi
 * rebuilds the screen from each one: a list of title/value rows, numbered step variants, an
 * optional second numbered list and an action button. The action button opens an email built from
 * the view model's arrestInfo.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.ui_model.ArrestInfoUiState
import ru.melsarel.brs2.feature_product_detail.databinding.FragmentArrestInfoBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemArrestStepVariantBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsInfoBaseBinding
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailComponentHolder
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestInfoViewModel
import ru.melsarel.brs2.utils.email
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.help_data.TextData

class ArrestInfoFragment : Fragment() {
    /**
     * Assigned in onCreateView, so the binding getter throws if it is used before that.
     */
    private var _binding: FragmentArrestInfoBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is only read on first access, so component injection in onCreate must run before
     * anything touches viewModel.
     */
    internal val viewModel: ArrestInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ArrestInfoViewModel::class.java]
    }

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProductDetailComponentHolder.component.inject(this)
        val bundle = requireArguments()
        // API 33 and later use the typed overload. Older versions use the deprecated call with a
        // safe cast, so a missing or mismatched value becomes null and initList is skipped.
        val arrestInfoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARREST_INFO_KEY, ArrestInfoModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARREST_INFO_KEY) as? ArrestInfoModel
        }
        arrestInfoModel?.let {
            viewModel.initList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArrestInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeUiState()
    }

    private fun initView() {
        with(binding) {
            appToolbar.toolbar.setNavigationButton {
                viewModel.navigateBack()
            }
            appToolbar.toolbarTitle.text = getString(R.string.product_arrested_info)
            svContent.setOnScrollAppbarElevation(appToolbar.appbar)
            buttonAction.onSafeClick {
                // Does nothing if arrestInfo or its mailAddress is null. A null mail theme is
                // passed through orEmpty.
                viewModel.arrestInfo?.mailAddress?.let {
                    email(it, viewModel.arrestInfo?.mailTheme.orEmpty())
                }
            }
        }
    }

    private fun observeUiState() {
        observeOnLifecycle {
            // Every emitted state triggers a full redraw of all three containers.
            viewModel.uiState.collect {
                updateUi(it)
            }
        }
    }

    internal fun updateUi(state: ArrestInfoUiState) {
        with(binding) {
            // Each container is cleared first, so repeated emissions replace the rows instead of
            // appending to them.
            infoContainer.removeAllViews()
            for (elem in state.baseInfoList) {
                infoContainer.addView(
                    ItemSettingsInfoBaseBinding.inflate(layoutInflater).apply {
                        title.setText(elem.title)
                        value.setText(elem.value)
                    }.root
                )
            }
            stepVariantsContainer.removeAllViews()
            for (elem in state.stepVariantsList) {
                stepVariantsContainer.addView(
                    ItemArrestStepVariantBinding.inflate(layoutInflater).apply {
                        // The label is one-based: the first element shows "1", the second "2", and
                        // so on.
                        tvNumber.text = (state.stepVariantsList.indexOf(elem) + 1).toString()
                        // Titles in this list are parsed as HTML, while the UFSSP list below sets
                        // its titles as plain text.
                        tvTitle.text = elem.title.fromHtml()
                        tvSubtitle.text = elem.link
                        // The subtitle is shown and made clickable only when a link is present.
                        // The click ignores the link text and always calls
                        // navigateToTransferBetweenAccount.
                        tvSubtitle.isVisible = !elem.link.isNullOrEmpty()
                        if (!elem.link.isNullOrEmpty())
                            tvSubtitle.setOnClickListener { viewModel.navigateToTransferBetweenAccount() }
                    }.root
                )
            }
            // With an empty UFSSP list, both its heading and its container are hidden.
            tvStepVariantsUfsspTitle.isGone = state.stepVariantsListUFSSP.isEmpty()
            stepVariantsUfsspContainer.isGone = state.stepVariantsListUFSSP.isEmpty()
            binding.stepVariantsUfsspContainer.removeAllViews()
            for (elem in state.stepVariantsListUFSSP) {
                stepVariantsUfsspContainer.addView(
                    ItemArrestStepVariantBinding.inflate(layoutInflater).apply {
                        tvNumber.text = (state.stepVariantsListUFSSP.indexOf(elem) + 1).toString()
                        tvTitle.text = elem.title
                        // UFSSP rows never show a subtitle.
                        tvSubtitle.goneInstant()
                    }.root
                )
            }

            // The button is hidden when buttonName equals TextData.empty, though its text is still
            // set.
            buttonAction.isVisible = state.buttonName != TextData.empty
            buttonAction.setText(state.buttonName)
        }
    }

    companion object {
        private const val ARREST_INFO_KEY = "arrest_info_key"

        /**
         * Create a new instance of fragment
         */
        fun newInstance(arrestInfoModel: ArrestInfoModel): ArrestInfoFragment {
            return ArrestInfoFragment().apply {
                // Stored under the same key that onCreate reads back, which requires the model to
                // be Serializable.
                arguments = bundleOf(ARREST_INFO_KEY to arrestInfoModel)
            }
        }
    }
}
