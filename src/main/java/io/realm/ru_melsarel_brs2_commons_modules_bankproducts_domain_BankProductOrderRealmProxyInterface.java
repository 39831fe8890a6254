/*
 * Declares accessor pairs for a blank id string and an integer item order, read and written
 * together per object.
 */
package io.realm;


public interface ru_melsarel_brs2_commons_modules_bankproducts_domain_BankProductOrderRealmProxyInterface {
    public String realmGet$idBlank();
    public void realmSet$idBlank(String value);
    public int realmGet$itemOrder();
    public void realmSet$itemOrder(int value);
}
