/*
 * Declares getter and setter pairs for four fields: card hash, minimum payment and full credit
 * cost as strings, and maximum credit limit as a boxed Long that may hold null.
 */
package io.realm;


public interface ru_melsarel_brs2_commons_modules_bankproducts_domain_CardAvailLimitRealmProxyInterface {
    public String realmGet$cardHash();
    public void realmSet$cardHash(String value);
    public String realmGet$minPayment();
    public void realmSet$minPayment(String value);
    public Long realmGet$maxCreditLimit();
    public void realmSet$maxCreditLimit(Long value);
    public String realmGet$fullCreditCost();
    public void realmSet$fullCreditCost(String value);
}
