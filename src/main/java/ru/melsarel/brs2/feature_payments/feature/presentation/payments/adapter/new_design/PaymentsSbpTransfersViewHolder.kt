/*
 * Binds the row for SBP transfers, which holds a horizontal contacts list, a permission prompt and
 * a loading indicator. Listener extends ContactsAdapter.Listener, so one object handles both the
 * contact clicks inside ContactsAdapter and this holder's two buttons.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_payments.databinding.LayoutSbpTransfersBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SbpTransferNewUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.contacts.ContactsAdapter
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsSbpTransfersViewHolder(
    binding: LayoutSbpTransfersBinding,
    private val listener: Listener
): BaseViewHolder<LayoutSbpTransfersBinding, SbpTransferNewUiModel>(binding) {

    interface Listener: ContactsAdapter.Listener {
        fun onPermissionAllowButtonClick()
        fun onAllContactsButtonClick()
    }

    private val adapter: ContactsAdapter by lazy {
        ContactsAdapter(listener)
    }

    /**
     * The layout manager and adapter are attached once per holder, and each bind only submits a
     * new list.
     */
    init {
        binding.sbpTransfersRecycler.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.sbpTransfersRecycler.adapter = adapter
    }

    override fun onBind(item: SbpTransferNewUiModel) {
        // Without permission only the prompt shows. With permission the loader shows while loading
        // and the list shows otherwise, so granted plus loading gives a visible loader and a
        // hidden list.
        binding.sbpTransfersLayoutPermission.showIf(!item.contacts.permissionGranted)
        binding.sbpTransfersPermissionButton.setOnClickListener {
            listener.onPermissionAllowButtonClick()
        }
        binding.sbpTransferAllContactsButton.setOnClickListener {
            listener.onAllContactsButtonClick()
        }
        binding.sbpTransfersLoading.showIf(item.contacts.isLoading && item.contacts.permissionGranted)
        binding.sbpTransfersRecycler.showIf(item.contacts.isLoading.not() && item.contacts.permissionGranted)
        adapter.submitList(item.contacts.contacts)
    }
}
