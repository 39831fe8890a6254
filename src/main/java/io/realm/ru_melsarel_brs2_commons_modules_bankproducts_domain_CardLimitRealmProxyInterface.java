/*
 * Declares getter and setter pairs for a blank id, a currency string, and two boxed Long amounts,
 * total and remaining, which the types allow to be null.
 */
package io.realm;


public interface ru_melsarel_brs2_commons_modules_bankproducts_domain_CardLimitRealmProxyInterface {
    public String realmGet$idBlank();
    public void realmSet$idBlank(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public Long realmGet$amount();
    public void realmSet$amount(Long value);
    public Long realmGet$remainAmount();
    public void realmSet$remainAmount(Long value);
}
