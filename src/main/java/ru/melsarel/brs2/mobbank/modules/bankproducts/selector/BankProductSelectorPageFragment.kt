/*
 * Shows one bank product as a page of the selector pager. onCreate parses the product from the
 * "bankproduct" JSON argument into bankProductInfo, and onViewCreated hands it to the image view.
 * Later, updateBankProduct refreshes the stored product and the favourite mark. The binding exists
 * only between onCreateView and onDestroyView, so any code that reaches the view must check
 * _binding first.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.BankproductSelectorPageBinding

import timber.log.Timber

/**
 * Пэйдж фрагмента выбора банковского продукта
 */
class BankProductSelectorPageFragment: BaseFragment(), IBankProductSelectorPage {
  private var _binding: BankproductSelectorPageBinding? = null
  /**
   * Throws if read while no view exists.
   */
  private val binding get() = _binding!!
  private val gson: Gson by lazy { appComponent.gson() }

  /**
   * Stays the NULL sentinel until onCreate parses the argument.
   */
  override var bankProductInfo: BankProductInfo = BankProductInfo.NULL

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val json = requireArguments().getString("bankproduct") ?: ""

    // Logs the raw JSON and rethrows, so a bad argument fails page creation instead of leaving the
    // sentinel in place.
    try {
      bankProductInfo = gson.fromJson(json)
    } catch (ex: Exception) {
      Timber.i("json : $json")
      Timber.e(ex, "BankProductPageFragment.onCreate")
      throw ex
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = BankproductSelectorPageBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With the sentinel, the image view is left exactly as inflated.
    if (bankProductInfo == BankProductInfo.NULL)
      return

    binding.bankproductImageView.showImage(bankProductInfo)
  }

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  override fun updateBankProduct(updatedBankProduct: BankProductInfo) {
    Timber.d(" ... updateBankProduct: ${updatedBankProduct.idBlank} ${updatedBankProduct.productName}")
    bankProductInfo.updateFrom(updatedBankProduct)
    // A page whose view has been destroyed still takes the data update; only the favourite mark is
    // skipped.
    if (_binding != null) {
      binding.bankproductImageView.setFavouriteMarkVisible(updatedBankProduct.isFavoriteCard())
    }
  }

  companion object
}
