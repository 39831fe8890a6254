/*
 * Shows the detail page of a bank product, where tapping the transfer panel starts a transfer
 * through the hosting activity. The host is taken in onAttach, and the view binding exists only
 * from onCreateView to onDestroyView. Reading the binding getter outside that window hits the !!
 * and throws.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.wildberries

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.WildberriesDetailBinding
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost

class WildberriesDetailFragment : BaseFragment() {

    private var _binding: WildberriesDetailBinding? = null

    /** Методы для доступа в activity, реализующее фрагмент. */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    /** Поля из разметки. */
    private val binding get() = _binding!!

    //region Обработка жизненного цикла Fragment'а.

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the hosting activity does not implement
        // BankProductsDetailFragmentHost, so this fragment can only be shown inside such a host.
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WildberriesDetailBinding.inflate(inflater, container, false)

        binding.transferPanel.onClick {
            // The selected product is read when the panel is tapped, not when the view is created,
            // so it follows whatever the host has selected at that moment.
            val info = detailActivity.selectedBankProduct()
            // перевод с выбранного продукта, остальные параметры по умолчанию
            detailActivity.transfer(target = info)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, holds no reference to
        // the destroyed layout.
        this._binding = null
        super.onDestroyView()
    }

    //endregion
}
