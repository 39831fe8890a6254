/*
 * Shows a savings account's additional conditions as a list of title/value rows. newInstance puts
 * the account in the fragment arguments. onCreate injects dependencies and then hands the account
 * to the view model. onViewCreated sets up the toolbar and collects the view model state,
 * rebuilding the rows on every emission.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.core_resource.databinding.ItemBaseInfoBinding
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.databinding.FragmentAdditionalConditionsBinding
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountComponentHolder
import ru.melsarel.brs2.feature_open_product_account.domain.model.ConditionModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.AdditionalConditionsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText

class AdditionalConditionsFragment() : Fragment() {

    private var _binding: FragmentAdditionalConditionsBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so that viewModelFactory is read only after injectDependencies in onCreate has set it;
     * reading it earlier would hit an uninitialised lateinit.
     */
    private val viewModel: AdditionalConditionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AdditionalConditionsViewModel::class.java)
    }

    private fun initView(binding: FragmentAdditionalConditionsBinding) {
        binding.accountAdditionalConditionsAppbar.apply {
            toolbarTitle.text = getString(R.string.additional_conditions)
            toolbar.setNavigationButton(activity = requireActivity())
        }
    }

    private fun subscribe(viewModel: AdditionalConditionsViewModel) {
        observeOnLifecycle {
            viewModel.viewState.collect {
                depositOfferDetailStateSuccess(binding, it.conditions)
            }
        }
    }

    private fun depositOfferDetailStateSuccess(
        binding: FragmentAdditionalConditionsBinding,
        conditions: List<ConditionModel>,
    ) {
        with(binding) {
            // Clearing first stops a repeated state emission from appending a second copy of every
            // row.
            depositAdditionalConditionsContainer.removeAllViews()
            conditions.forEachIndexed { index, element ->
                val view = inflateItemDepositCondition(this, element)
                depositAdditionalConditionsContainer.addView(view)

                // Every row after the first gets a 16dp top margin, so three conditions get top
                // margins of 0, 16 and 16. The safe cast leaves a row unspaced if its params carry
                // no margins.
                if (index != 0) {
                    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.setMargins(0, 16.getDp(), 0, 0)
                }
            }
        }
    }

    private fun inflateItemDepositCondition(binding: FragmentAdditionalConditionsBinding, model: ConditionModel): View {
        // Inflated against the fragment root only to get layout params, with attachToRoot false;
        // the caller adds the row to the container.
        return ItemBaseInfoBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.root,
            false,
        ).also { innerBinding ->
            innerBinding.itemBaseInfoTitle.setText(model.title)
            innerBinding.itemBaseInfoValue.setText(model.value)
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        with(viewModel) {
            // Tiramisu and later use the typed getParcelable, and older versions use the untyped
            // call with a safe cast. Either way, a missing key passes null to init.
            // requireArguments throws if the fragment has no arguments at all.
            init(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    requireArguments().getParcelable(
                        ACCOUNT_KEY,
                        SavingAccountModel::class.java
                    )
                else requireArguments().getParcelable<Parcelable>(ACCOUNT_KEY) as? SavingAccountModel
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdditionalConditionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        subscribe(viewModel)
    }

    private fun injectDependencies() {
        OpenProductAccountComponentHolder.component.inject(this)
    }

    companion object {

        private const val ACCOUNT_KEY = "accountKey"

        /**
         * The only place ACCOUNT_KEY is written; creating the fragment any other way leaves its
         * arguments unset.
         */
        fun newInstance(account: SavingAccountModel) = AdditionalConditionsFragment().apply {
            arguments = bundleOf(ACCOUNT_KEY to account)
        }
    }
}
