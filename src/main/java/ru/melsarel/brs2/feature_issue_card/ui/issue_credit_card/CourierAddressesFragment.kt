/*
 * Lists courier delivery addresses for the user to pick one. getInstance stores the addresses
 * together with a request key and a result key chosen by the caller. When an address is tapped,
 * the fragment posts it as a fragment result under those keys and goes back. Because the caller
 * supplies the keys, it controls which listener receives the address.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentCourierAddressesBinding
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter.CourierAddressesAdapter
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addDefaultDividerItemDecoration

class CourierAddressesFragment : Fragment() {

    private var _binding: FragmentCourierAddressesBinding? = null
    private val binding: FragmentCourierAddressesBinding
        get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCourierAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // _binding is cleared here, so binding must not be read after onDestroyView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        // When the address list is missing, showAddresses is never called and the screen stays
        // empty.
        requireArguments().getParcelableArrayList<CourierAddressModel>(ADDRESSES)?.let {
            showAddresses(it)
        }
    }

    private fun setToolbar() {
        binding.apply {
            toolbarCourierAddress.toolbarTitle.setText(getString(R.string.delivery_address))
            toolbarCourierAddress.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
            toolbarCourierAddress.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun showAddresses(
        list: List<CourierAddressModel>
    ) {
        // The result is set before onBackPressed, so it is already posted when this fragment is
        // popped. Both keys are read from the arguments on each tap.
        val adapter = CourierAddressesAdapter { address ->
            setFragmentResult(
                requireArguments().getString(REQUEST_COURIER_ADDRESSES, ""),
                bundleOf(requireArguments().getString(RESULT_COURIER_ADDRESSES, "") to address)
            )
            requireActivity().onBackPressed()
        }
        binding.rvAddresses.adapter = adapter
        binding.rvAddresses.addDefaultDividerItemDecoration()
        adapter.submitList(list)
    }

    companion object {

        private const val ADDRESSES = "ADDRESSES"
        private const val REQUEST_COURIER_ADDRESSES = "REQUEST_COURIER_ADDRESSES"
        private const val RESULT_COURIER_ADDRESSES = "RESULT_COURIER_ADDRESSES"

        private fun createArgs(
            addresses: List<CourierAddressModel>,
            requestKey: String, resultKey: String
        ): Bundle {
            return Bundle().also {
                // The addresses are copied into an ArrayList because Bundle stores parcelable
                // lists only as ArrayList.
                it.putParcelableArrayList(ADDRESSES, ArrayList(addresses))
                it.putString(REQUEST_COURIER_ADDRESSES, requestKey)
                it.putString(RESULT_COURIER_ADDRESSES, resultKey)
            }
        }

        /**
         * The caller should listen on requestKey and read the chosen CourierAddressModel from the
         * result bundle under resultKey.
         */
        fun getInstance(
            addresses: List<CourierAddressModel>,
            requestKey: String, resultKey: String
        ): CourierAddressesFragment {
            return CourierAddressesFragment().apply {
                arguments = createArgs(addresses, requestKey, resultKey)
            }
        }

    }
}
