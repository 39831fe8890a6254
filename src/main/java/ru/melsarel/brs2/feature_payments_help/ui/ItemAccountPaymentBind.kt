/*
 * Fills one payment-row layout, either from a ProductModel or from an AccountPaymentModel. The
 * ProductModel bind first makes the shared views visible again and clears the balance list. It
 * then branches on the subtype, hiding the inputs that subtype does not use and setting padding,
 * text and images. The source-card and target-card branches attach caller-supplied TextWatchers,
 * removing each one before adding it, so a watcher is registered once only when callers pass the
 * same instance on every rebind. The AccountPaymentModel bind fills only the image, the label, the
 * balance lines and the description.
 */
package ru.melsarel.brs2.feature_payments_help.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentBinding
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setAmount
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.failureEditTextAnimation
import ru.melsarel.brs2.utils.successEditText
import ru.melsarel.brs2.utils.ifNotBlank
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.isInt
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

@SuppressLint("SetTextI18n")
fun ItemAccountPaymentBinding.bind(
    item: ProductModel?,
    moreImageIsVisible: Boolean = false,
    cvcWatcher: TextWatcher? = null,
    targetCardNumberWatcher: TextWatcher? = null,
    targetCardHolderWatcher: TextWatcher? = null,
    targetScanCardClickListener: (() -> Unit)? = null
) {
    // A recycled binding may still show the views a previous subtype hid, so every call first
    // restores them to visible; each branch below then hides what it does not use.
    cardName.showInstant()
    cardType.showInstant()
    listBalance.showInstant()
    listBalance.removeAllViews()
    cardImageLayout.showInstant()
    cardImage.showInstant()
    tvEmptyList.goneInstant()
    // AddExternalCard shows only the image and productName, which is placed in the balance text
    // slot; name and type are hidden.
    if (item is ProductModel.AddExternalCard) {
        llContainer.setPadding(12.getDp(), 0, 0, 0)
        etCardNumberInputLayout.goneInstant()
        llCardHolder.goneInstant()
        textInputLayoutCvc.goneInstant()
        // The hidden CVC field is also disabled, as in the Product, target, empty and null
        // branches.
        textInputLayoutCvc.editText?.isEnabled = false
        cardImage.setImageData(item.productImage)
        cardName.goneInstant()
        cardType.goneInstant()
        cardBalanceRub.cardBalance.setText(item.productName)
        return
    } else if (item is ProductModel.SourceExternalCard || item is ProductModel.Product) {
        llContainer.setPadding(12.getDp(), 0, 0, 0)
        ivMoreCard.showIf(moreImageIsVisible)
        etCardNumberInputLayout.goneInstant()
        llCardHolder.goneInstant()
        // Clears the gray tint that the null branch puts on the image, so a recycled row shows the
        // card image in its own colours.
        cardImage.colorFilter = null
        val image = item.image
        if (image != null) {
            cardImage.setImageCard(image)
        }
        cardName.text = item.label
        val productBalance = item.productBalance
        if (productBalance != null) {
            // With no extra balances, the single productBalance goes in cardBalanceRub; otherwise
            // that view is hidden and each list entry gets its own inflated line.
            if (item.productBalanceList.isEmpty()) {
                cardBalanceRub.setAmount(productBalance, isInt = productBalance.amount.isInt())
                cardBalanceRub.root.showInstant()
            } else {
                cardBalanceRub.root.setVisibility(View.GONE)
                // listBalance was cleared at the start of this bind, so binding the same row again
                // does not append another set of lines.
                item.productBalanceList.forEach {
                    listBalance.addView(
                        BalanceLineLayoutBinding.inflate(
                            LayoutInflater.from(root.context),
                            listBalance,
                            false
                        ).apply {
                            setAmount(
                                cardBalance = it,
                                isInt = it.amount.isInt()
                            )
                        }.root
                    )
                }
            }
            // Masks the number to its last four characters, e.g. "4276123456781234" becomes
            // "*1234"; a null number gives an empty string.
            cardType.setText(item.productNumber?.takeLast(4)?.let { "*$it" } ?: "")
            // When the balance carries status text, the status view takes the place of the masked
            // number.
            if (item.productBalance?.getStatusText() != null) {
                cardStatus.showInstant()
                cardType.goneInstant()
                cardStatus.setText(item.productBalance?.getStatusText() ?: TextData.empty)
            } else {
                cardStatus.goneInstant()
                cardType.showInstant()
            }
        } else {
            cardBalanceRub.root.setVisibility(View.GONE)

            cardType.setText(item.productNumber?.takeLast(4)?.let { "*$it" } ?: "")
        }
        cardAccountNumber.setText(item.accountNumber)
        // The account number is shown only when the model allows it and a number exists.
        cardAccountNumber.showIf(item.accountNumberVisibility && item.accountNumber != null)
        // A source external card overwrites fields set above: the label moves into the balance
        // slot, and cardType shows the type and the full number, e.g. type "Visa" and number
        // "1234" give "Visa 1234".
        if (item is ProductModel.SourceExternalCard) {
            etCardNumberInputLayout.goneInstant()
            textInputLayoutCvc.showInstant()
            etCvc.transformationMethod = PasswordTransformationMethod.getInstance()
            cardName.goneInstant()
            cardBalanceRub.cardBalance.setText(item.label)
            cardBalanceRub.root.showInstant()
            cardType.setText(
                (item.productType?.value?.ifNotBlank { "$it " } ?: "") + (item.productNumber
                    ?: "")
            )
            if (cvcWatcher != null) {
                // Removing before adding keeps the same watcher instance from being registered
                // twice across rebinds. Because it is added before the text is written, the
                // watcher also sees the programmatic text.
                textInputLayoutCvc.editText?.removeTextChangedListener(cvcWatcher)
                textInputLayoutCvc.editText?.addTextChangedListener(cvcWatcher)
                textInputLayoutCvc.editText?.apply {
                    // The text is rewritten only when it differs from the model, so a rebind while
                    // typing keeps the caret. After a real rewrite, the caret moves to the end.
                    if (setTextIfNotEquals(item.cvc)) {
                        setSelection(item.cvc.length)
                    }
                }
                // The CVC field is enabled only when a watcher is supplied to receive the input.
                textInputLayoutCvc.editText?.isEnabled = true
            }
            // Highlights the CVC box while fewer than 3 characters are entered
            textInputLayoutCvc.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                override fun afterTextChanged(p0: Editable?) {
                    textInputLayoutCvc.setBoxBackgroundColor(
                        if ((p0?.toString()?.length ?: 0) < 3) {
                            root.context.getColor(R.color.material_red_300_50)
                        } else {
                            root.context.getAttributeColor(R.attr.colorBackgroundTextInputLayout)
                        }
                    )
                }
            })
        } else {
            textInputLayoutCvc.goneInstant()
            textInputLayoutCvc.editText?.isEnabled = false
        }
    } else if (item is ProductModel.TargetExternalCard) {
        // A target external card is typed in by hand, so there is no image, name or masked number.
        // productName goes in the balance slot and is hidden when empty.
        cardImageLayout.goneInstant()
        cardBalanceRub.cardBalance.setTextWithVisibilityGone(item.productName)
        cardBalanceRub.root.showInstant()
        cardName.goneInstant()
        cardType.goneInstant()
        // The end icon launches card scanning only when a listener is given. Otherwise the icon is
        // hidden.
        if (targetScanCardClickListener != null) {
            etCardNumberInputLayout.setEndIconOnClickListener {
                targetScanCardClickListener()
            }
        } else {
            etCardNumberInputLayout.setEndIconVisible(false)
        }
        textInputLayoutCvc.goneInstant()
        textInputLayoutCvc.editText?.isEnabled = false
        // The card-number input appears only with a watcher. Its padding is zero, so the input
        // spans the row, instead of the 12dp left inset the other cases use.
        if (targetCardNumberWatcher != null) {
            llContainer.setPadding(0, 0, 0, 0)
            etCardNumber.removeTextChangedListener(targetCardNumberWatcher)
            etCardNumber.addTextChangedListener(targetCardNumberWatcher)
            listBalance.goneInstant()
            etCardNumberInputLayout.showInstant()
            etCardNumberInputLayout.setEndIconTintList(ColorStateList.valueOf(
                root.context.getAttributeColor(
                    R.attr.colorAccent
                )
            ))
            // The start icon is the payment-system logo detected from the typed number. The
            // decoded bitmap is halved, e.g. 96x64 becomes 48x32, and inset 8dp from the left.
            // When no logo resource is found the drawable is null, which clears the icon.
            etCardNumberInputLayout.startIconDrawable =
                PaymentSystem.imageResource(
                    PaymentSystem.fromCardNumber(item.cardNumber)
                )?.let {
                    val bitmap = BitmapFactory.decodeResource(
                        root.context.resources,
                        it
                    )
                    val smallerBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        bitmap.width / 2,
                        bitmap.height / 2,
                        false
                    )
                    InsetDrawable(
                        BitmapDrawable(root.context.resources, smallerBitmap),
                        8.getDp(), 0, 0, 0
                    )
                }

            if (etCardNumber.setTextIfNotEquals(item.cardNumber)) {
                etCardNumber.setSelection(item.cardNumber.length)
            }

            // An error state takes precedence and runs the failure animation. A valid non-empty
            // number gets the success style, and an empty, error-free number gets neither.
            if (item.errorCardNumberState) {
                etCardNumber.failureEditTextAnimation()
            } else if (item.cardNumber.isNotEmpty()) {
                etCardNumber.successEditText()
            }
        } else {
            llContainer.setPadding(12.getDp(), 0, 0, 0)
        }
        if (targetCardHolderWatcher != null) {
            etHolderName.removeTextChangedListener(targetCardHolderWatcher)
            etHolderName.addTextChangedListener(targetCardHolderWatcher)
            // A null card holder is treated as an empty string, both for comparison and for the
            // caret position.
            if (etHolderName.setTextIfNotEquals(item.cardHolder ?: "")) {
                etHolderName.setSelection((item.cardHolder ?: "").length)
            }
            // The info icon opens a dialog explaining transfers to cards abroad.
            ivCardHolderInfo.setOnClickListener {
                root.context.showDialog(DialogData.get(R.string.abdroad_card_transfer_info.toTextData()))
            }
            llCardHolder.showInstant()
        } else {
            llCardHolder.goneInstant()
        }
    } else if (item is ProductModel.EmptyList) {
        // EmptyList replaces the card content with a single message taken from productName.
        llContainer.setPadding(12.getDp(), 0, 0, 0)
        etCardNumberInputLayout.goneInstant()
        llCardHolder.goneInstant()
        textInputLayoutCvc.goneInstant()
        textInputLayoutCvc.editText?.isEnabled = false
        cardImage.goneInstant()
        cardName.goneInstant()
        cardType.goneInstant()
        tvEmptyList.showInstant()
        tvEmptyList.setText(item.productName)
        cardBalanceRub.root.goneInstant()
    } else if (item == null) {
        // With no item, the image is tinted gray and the name shows the "no products" string. The
        // other card fields keep whatever a previous bind left in them.
        llContainer.setPadding(12.getDp(), 0, 0, 0)
        etCardNumberInputLayout.goneInstant()
        llCardHolder.goneInstant()
        textInputLayoutCvc.goneInstant()
        textInputLayoutCvc.editText?.isEnabled = false
        cardImage.setColorFilter(root.context.getAttributeInfo(R.attr.colorGrayLight).data)
        cardName.setText("")
        cardName.setText(root.context.getString(R.string.empty_products))
        return
    }
}

/**
 * AccountPaymentModel variant: it touches only the image, name, balance list and cardType. It
 * leaves the input fields and padding as they are.
 */
fun ItemAccountPaymentBinding.bind(item: AccountPaymentModel?) {
    if (item == null) {
        // A null item gets the same gray placeholder as the ProductModel null branch. A non-null
        // item clears that tint so a recycled row is not left gray.
        cardImage.setColorFilter(root.context.getAttributeInfo(R.attr.colorGrayLight).data)
        cardName.setText("")
        cardName.setText(root.context.getString(R.string.empty_products))
        return
    } else {
        cardImage.setColorFilter(null)
    }
    cardImage.setImageCard(item.image)
    cardName.setText(item.label)
    // The single-balance view is always hidden here and only list lines are shown. The list is
    // cleared first, so an empty productBalanceList leaves the area blank.
    cardBalanceRub.root.setVisibility(View.GONE)
    listBalance.removeAllViews()
    if (item.productBalanceList.isNotEmpty()) {
        item.productBalanceList.forEach {
            listBalance.addView(
                BalanceLineLayoutBinding.inflate(
                    LayoutInflater.from(root.context),
                    listBalance,
                    false
                ).apply {
                    setAmount(
                        cardBalance = it,
                        isInt = it.amount.isInt()
                    )
                }.root
            )
        }
    }
    // cardType holds the model's description rather than a masked card number.
    cardType.setText(item.description)
}
