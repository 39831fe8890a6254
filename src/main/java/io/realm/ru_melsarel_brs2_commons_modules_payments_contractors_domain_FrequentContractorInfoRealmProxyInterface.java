/*
 * Declares getter and setter pairs for five fields, four String and one int, using the realmGet$
 * and realmSet$ names that a Realm proxy class implements to reach persisted values.
 */
package io.realm;


public interface ru_melsarel_brs2_commons_modules_payments_contractors_domain_FrequentContractorInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
    public int realmGet$timesUsed();
    public void realmSet$timesUsed(int value);
    public String realmGet$contractorId();
    public void realmSet$contractorId(String value);
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
}
