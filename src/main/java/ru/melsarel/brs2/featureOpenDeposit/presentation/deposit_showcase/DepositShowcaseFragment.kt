/*
 * Shows a vertical list of deposit products, and lets the user pick one only after a passport
 * check. onCreate injects the fragment. onViewCreated then observes the passport-check state, sets
 * up the toolbar and recycler, and collects the view model's showcase state through
 * DepositShowcaseStateCollector, which calls back into updateList. A tapped deposit goes through
 * viewModel.checkPassport first, and reaches onDepositClick only from that call's callback.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.databinding.FragmentDepositShowcaseBinding
import ru.melsarel.brs2.featureOpenDeposit.di.OpenDepositComponentHolder
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.adapter.DepositShowCaseAdapter
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositShowcaseViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets

class DepositShowcaseFragment : Fragment() {
    private var _binding: FragmentDepositShowcaseBinding? = null

    /**
     * Throws if read before onCreateView has set _binding or after onDestroyView has cleared it, so
     * only touch it while the view exists.
     */
    private val binding
        get() = _binding!!

    /**
     * Set by the injection in onCreate and read by the lazy viewModel, so the view model must not
     * be touched before onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first access creates or fetches the view model scoped to this fragment, and later
     * accesses reuse it.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[DepositShowcaseViewModel::class.java]
    }

    /**
     * Built once per fragment rather than per view, so each recreated recycler gets the same
     * adapter. The click lambda hands the deposit to onDepositClick only from inside
     * checkPassport's callback.
     */
    private val adapter by lazy {
        DepositShowCaseAdapter { deposit ->
            viewModel.checkPassport.checkPassport {
                viewModel.onDepositClick(deposit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenDepositComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDepositShowcaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared in onDestroyView so the old view is not kept while the fragment
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before initView attaches the adapter, so the check state is already observed
        // before any row can be tapped.
        observePassportState()
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun initView(binding: FragmentDepositShowcaseBinding) {
        binding.depositShowcaseToolbar.toolbar.setNavigationButton(activity = requireActivity())
        binding.depositShowcaseToolbar.toolbarTitle.text = getString(R.string.deposits)
        binding.accountShowcaseRecycler.setOnScrollAppbarElevation(binding.depositShowcaseToolbar.appbar)
        binding.accountShowcaseRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.accountShowcaseRecycler.adapter = adapter
        binding.accountShowcaseRecycler.addItemOffsets(4f, 4f)
    }

    private fun observePassportState() {
        observeCheckPassportState(viewModel.checkPassport)
    }

    private fun subscribeViewModel(
        viewModel: DepositShowcaseViewModel
    ) {
        // observeOnLifecycle ties the collection to this fragment. The collector keeps a reference
        // to the fragment and drives its loading indicator and updateList.
        observeOnLifecycle {
            viewModel.allDepositsShowcases.collect(
                DepositShowcaseStateCollector(
                    this@DepositShowcaseFragment
                )
            )
        }

    }

    /**
     * The collector calls this with the loaded deposits on success, and with an empty list on
     * error so that no stale rows remain.
     */
    internal fun updateList(depositsShowcases: List<DepositShowcaseModel>) {
        adapter.submitList(depositsShowcases)
    }

}
