/*
 * Shows a searchable list of mobile payment receivers and reports the user's choice. The fragment
 * copies the category id and the regular flag from its arguments into the view model and forwards
 * search text to it. It collects the receivers state through ReceiversCollector, which calls back
 * into showReceivers, showErrorText and the loading helpers. A tapped receiver that supports
 * dynamic requests opens the dynamic payments screen. Otherwise, with no phone number in the
 * arguments, the receiver goes back as a fragment result under REQUEST_RECEIVER; with a phone
 * number, the view model handles the click.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_mobile_payment.databinding.FragmentChooseMobileReceiversBinding
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentComponentHolder
import ru.melsarel.brs2.feature_mobile_payment.presenter.ChooseMobileReceiversViewModel
import ru.melsarel.brs2.feature_mobile_payment.ui.adapters.ReceiverAdapter
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.textFlowOnEach

class ChooseMobileReceiversFragment : Fragment() {

    private var _binding: FragmentChooseMobileReceiversBinding? = null
    /**
     * Non-null accessor that throws if it is used before onCreateView sets _binding or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: Lazy<ChooseMobileReceiversViewModel.Factory>
    /**
     * The factory is only fetched on first access to viewModel, so that access must come after
     * onCreate has injected viewModelFactory.
     */
    private val viewModel by viewModels<ChooseMobileReceiversViewModel> {
        viewModelFactory.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated touches viewModel, because
        // viewModelFactory is lateinit.
        MobilePaymentComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseMobileReceiversBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarChooseMobileReceivers.toolbarTitle.text =
            getString(R.string.receiver)
        binding.toolbarChooseMobileReceivers.toolbar.setNavigationButton {
            viewModel.navigateBack()
        }

        // Each change of the search field text is sent to the view model. The collection runs in
        // lifecycleScope, so it ends when the fragment is destroyed.
        binding.search.searchEt.textFlowOnEach { text ->
            viewModel.onSearchTextChange(text)
        }.launchIn(scope = lifecycleScope)

        // Arguments are copied into the view model before collection starts. requireArguments
        // throws if the fragment has no arguments, and an absent key reads as 0 or false.
        viewModel.categoryId = requireArguments().getInt(CATEGORY_ID_KEY)
        viewModel.isRegular = requireArguments().getBoolean(REGULAR_KEY)
        observeOnLifecycle {
            viewModel.receiversListState.collect(ReceiversCollector(this@ChooseMobileReceiversFragment))
        }
    }

    internal fun showErrorText(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    internal fun showReceivers(productList: MutableList<ReceiverModel>) {
        // A new adapter is built for each call, so each Error or Success state replaces the whole
        // adapter and its click handling.
        val receiverAdapter = ReceiverAdapter { receiver ->
            if (receiver.supportDynamicRequest)
                viewModel.navigateToDynamicPaymentsScreen(receiver.receiverId)
            else {
                // Without a phone number the chosen receiver is returned to the caller
                val phone = requireArguments().getString(MOBILE_PHONE_KEY)
                // Both a null phone and an empty phone take this branch, so the receiver is passed
                // to whoever listens for REQUEST_RECEIVER, and the screen is closed.
                if (phone.isNullOrEmpty()) {
                    setFragmentResult(
                        REQUEST_RECEIVER,
                        bundleOf(RECEIVER_RESULT to receiver)
                    )
                    viewModel.navigateBack()
                } else viewModel.onReceiverClick(receiver, phone)
            }
        }
        binding.rvReceivers.adapter = receiverAdapter
        // After an error, the collector passes an empty list here, which clears any receivers
        // shown before.
        receiverAdapter.submitList(productList)
    }

    companion object {

        private const val CATEGORY_ID_KEY = "CATEGORY_ID"
        private const val MOBILE_PHONE_KEY = "MOBILE_PHONE"
        private const val REGULAR_KEY = "regularKey"

        /**
         * Public so that the caller can register for the result and read the chosen ReceiverModel
         * from the bundle under RECEIVER_RESULT.
         */
        const val REQUEST_RECEIVER = "REQUEST_RECEIVER"
        const val RECEIVER_RESULT = "RECEIVER_RESULT"

        /**
         * mobilePhone may be null, which makes a plain receiver tap return a fragment result
         * instead of calling onReceiverClick.
         */
        private fun createArgs(
            categoryId: Int,
            mobilePhone: String?,
            isRegular: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(CATEGORY_ID_KEY, categoryId)
            bundle.putString(MOBILE_PHONE_KEY, mobilePhone)
            bundle.putBoolean(REGULAR_KEY, isRegular)
            return bundle
        }

        fun getInstance(categoryId: Int, mobilePhone: String?, isRegular: Boolean) =
            ChooseMobileReceiversFragment().apply {
                arguments = createArgs(categoryId, mobilePhone, isRegular)
            }
    }
}
