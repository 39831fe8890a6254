/*
 * Shows a deposit offer's additional conditions as a column of title/value rows. newInstance puts
 * a condition list and a capitalization flag into the fragment arguments. After dependency
 * injection, onCreate reads them back and passes them to the view model's initInputData. Once the
 * view exists, the fragment collects viewState and toggles the loading indicator for each state.
 * It then either rebuilds every row or shows the error panel and hides the content.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.databinding.FragmentDepositAdditionalConditionsBinding
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositComponentHolder
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.ConditionModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositAdditionalConditionsViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.toastShort

class DepositAdditionalConditionsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentDepositAdditionalConditionsBinding? = null
    private val binding: FragmentDepositAdditionalConditionsBinding
        get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so that viewModelFactory is read only after inject in onCreate; touching viewModel
     * earlier would hit an uninitialized lateinit property.
     */
    private val viewModel: DepositAdditionalConditionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DepositAdditionalConditionsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next statement, because that statement is the first access to the
        // lazy viewModel.
        OpenDepositComponentHolder.component.inject(this)
        // API 33 and above use the typed overload; older versions use the untyped one. A missing
        // boolean key reads as false.
        viewModel.initInputData(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getParcelableArrayList(CONDITIONS_KEY, ConditionModel::class.java)
            else requireArguments().getParcelableArrayList(CONDITIONS_KEY),
            isCapitalizeEnabled = requireArguments().getBoolean(IS_CAPITALIZE_ENABLE_KEY)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDepositAdditionalConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is released in onDestroyView, so the old view hierarchy is not kept while the
     * fragment sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        subscribe(viewModel)
    }

    private fun depositOfferDetailStateSuccess(
        binding: FragmentDepositAdditionalConditionsBinding,
        conditions: List<ConditionModel>,
        isCapitalizeEnabled: Boolean
    ) {
        // Clearing first means each new state replaces the rows instead of appending duplicates.
        binding.depositAdditionalConditionsContainer.removeAllViews()
        // The first row is built here from the capitalization flag rather than taken from the
        // list. For example, two conditions give three rows.
        binding.depositAdditionalConditionsContainer.addView(
            inflateItemDepositCondition(
                binding,
                ConditionModel(
                    TextData.set(R.string.deposit_offer_info_mode),
                    if (isCapitalizeEnabled) TextData.set(R.string.deposit_offer_info_mode_capitalize_enable)
                    else TextData.set(R.string.deposit_offer_info_mode_capitalize_not_enable)
                )
            )
        )
        conditions.forEach {
            val view = inflateItemDepositCondition(binding, it)
            binding.depositAdditionalConditionsContainer.addView(view)
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, getDp(16), 0, 0)
        }
    }

    private fun inflateItemDepositCondition(
        parentBinding: FragmentDepositAdditionalConditionsBinding,
        model: ConditionModel
    ): View {
        // Passing the root as parent with attachToRoot false gives the row layout params without
        // attaching it; the caller adds it to the container.
        val binding = ItemBaseInfoBinding.inflate(
            LayoutInflater.from(requireContext()),
            parentBinding.root,
            false,
        )
        binding.itemBaseInfoTitle.setText(model.title)
        binding.itemBaseInfoValue.setText(model.value)
        return binding.root
    }


    private fun initView(binding: FragmentDepositAdditionalConditionsBinding) {
        binding.depositAdditionalConditionsAppbar.apply {
            toolbarTitle.text = getString(R.string.deposit_offer_additional_conditions)
            toolbar.setNavigationButton(activity = requireActivity())
        }
    }

    private fun showError(message: TextData) {
        // The message is shown both as a toast and in the error panel.
        toastShort(message)
        binding.depositAdditionalConditionsErrorLayout.errorPanel.show()
        binding.depositAdditionalConditionsErrorLayout.errorContent.errorMessage.setText(message)
        binding.depositAdditionalConditionsContent.hideInstant()
    }

    private fun subscribe(viewModel: DepositAdditionalConditionsViewModel) {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                showLoading(state.isLoading)
                // A null error means success, so the rows are rebuilt from the state's conditions
                // and flag; otherwise the error text is shown.
                if (state.error == null) depositOfferDetailStateSuccess(
                    binding,
                    state.conditions,
                    state.isCapitalizeEnabled
                )
                else showError(state.error)
            }
        }
    }

    companion object {
        /**
         * These keys link newInstance to onCreate; renaming one without the other leaves onCreate
         * reading nothing.
         */
        private const val CONDITIONS_KEY = "conditions"
        private const val IS_CAPITALIZE_ENABLE_KEY = "isCapitalizeEnabled"

        fun newInstance(
            conditions: List<ConditionModel>,
            isCapitalizeEnabled: Boolean
        ) = DepositAdditionalConditionsFragment().apply {
            arguments = bundleOf(
                CONDITIONS_KEY to conditions,
                IS_CAPITALIZE_ENABLE_KEY to isCapitalizeEnabled
            )
        }
    }

}
