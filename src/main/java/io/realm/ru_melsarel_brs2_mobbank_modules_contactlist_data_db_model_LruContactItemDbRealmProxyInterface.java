/*
 * Declares a get and set accessor for each of eight persisted fields of a contact item: six
 * strings, an int order and a long contactId. Persistence code reads and writes the object through
 * these accessors instead of through its fields.
 */
package io.realm;


public interface ru_melsarel_brs2_mobbank_modules_contactlist_data_db_model_LruContactItemDbRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public long realmGet$contactId();
    public void realmSet$contactId(long value);
    public String realmGet$contactLookupKey();
    public void realmSet$contactLookupKey(String value);
    public String realmGet$contactName();
    public void realmSet$contactName(String value);
    public String realmGet$contactType();
    public void realmSet$contactType(String value);
    public String realmGet$serverValue();
    public void realmSet$serverValue(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
}
