/*
 * Builds the detail screen for another bank's card. Once the view exists, it fills one container
 * with action rows and a second with read-only card details. Both lists are built through
 * ItemViewListHelper and read the current card from the hosting activity, which is cached on
 * attach and also carries out the transfer and delete actions when a row is tapped.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.anotherbank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/**
 * Экран детализации карты другого банка.
 */
class AnotherBankCardInfoFragment: BaseFragment() {
  /**
   * Set in onAttach, which runs before onViewCreated, so the view setup and the row actions can
   * use it without a null check.
   */
  private lateinit var detailActivity: BankProductsDetailFragmentHost

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the hosting activity does not implement
    // BankProductsDetailFragmentHost, so this fragment may only be attached to such an activity.
    detailActivity = activity as BankProductsDetailFragmentHost
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(2131558520, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Блок действий
    ItemViewListHelper(
            layoutInflater,
            requireView().findViewById<LinearLayout>(R.id.actionsContainer),
            R.layout.row_detail_item
    )
            .apply {
              // The top-up and loan payment rows appear only when operations with other banks are
              // supported. Each action reads the selected product when the row is tapped, not when
              // it is built.
              if (PaymentsFacade.isAnotherBankOperationsSupported()) {
                addView(
                        DetailItem(
                                title = "Пополнить карту Банка",
                                leftImageParams = ImageParams(
                                        R.drawable.ic_arrow_left,
                                        null,
                                        dip(24),
                                        dip(24),
                                        0.54f
                                ),
                                action = {
                                  detailActivity.transfer(detailActivity.selectedBankProduct())
                                }
                        )
                )
              }
              if (PaymentsFacade.isAnotherBankOperationsSupported()) {
                // Same transfer as the top-up row, but flagged as a loan repayment.
                addView(
                        DetailItem(
                                title = "Оплатить кредит Банка",
                                leftImageParams = ImageParams(
                                        R.drawable.ic_arrow_left,
                                        null,
                                        dip(24),
                                        dip(24),
                                        0.54f
                                ),
                                action = {
                                  detailActivity.transfer(detailActivity.selectedBankProduct(), isLoanRepayment = true)
                                }
                        )
                )
              }
              // Added unconditionally. If no product is selected when the row is tapped, the let
              // skips the delete and the tap does nothing.
              addView(
                      DetailItem(
                              title = "Удалить карту",
                              leftImageParams = ImageParams(
                                      R.drawable.ic_profile_passwords_arrow,
                                      null,
                                      dip(24),
                                      dip(24),
                                      0.54f
                              ),
                              action = {
                                detailActivity.selectedBankProduct()?.let {
                                  detailActivity.deleteAnotherBankCard(it)
                                }
                              }
                      )
              )
            }

    //Подробная информация
    ItemViewListHelper(
            layoutInflater,
            requireView().findViewById<LinearLayout>(R.id.contentContainer),
            R.layout.row_detail_item_default
    )
            .apply {
              // If there is no selected product or no masked card number, the details container
              // stays empty.
              detailActivity.selectedBankProduct()?.let { card ->
                card.maskedCardNumber?.let { cardNumber ->
                  PaymentSystem.get(cardNumber).run {
                    // A number whose payment system resolves to UNKNOWN gets no payment system
                    // row.
                    if (this != PaymentSystem.UNKNOWN) {
                      addView("Платёжная система", title)
                    }
                  }
                  // Expiry is read only inside the masked number branch, so a card without a
                  // masked number shows no expiry even if one is set.
                  card.cardExpiry?.let { expiry ->
                    if (expiry.length == 4) {
                      // Expects four characters, year then month: "2712" becomes "12/2027". Any
                      // other length adds no row.
                      addView("Срок действия", "${expiry.substring(2)}/20${expiry.substring(0, 2)}")
                    }
                  }
                }
              }
            }
  }
}
