package ru.melsarel.brs2.featureMain.model.data

/**
Категория продукта для NBA
1 	Дебетовые карты
2 	Кредитные карты
3 	Кредиты
4 	Вклады
5 	Перемещение баланса
6 	Юрлица и ИП
 * */
enum class ProductTypeByNBAOffer(val code :Int) {
    /**
     * The code, not the ordinal, identifies the category; DEBIT_CARD has code 1, so reordering
     * entries is harmless but changing codes is not.
     */
    DEBIT_CARD(1),
    CREDIT_CARD(2),
    CREDIT(3),
    DEPOSIT(4),
    BALANCE_TRANSFER(5),
    PORTFOLIO_COMPANY(6)
}
