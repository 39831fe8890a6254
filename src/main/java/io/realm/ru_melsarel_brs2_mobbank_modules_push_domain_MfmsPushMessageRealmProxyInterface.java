/*
 * Accessors that a Realm proxy provides for the stored fields of a push message: its id, sentAt as
 * a primitive long, the short and full text, and the read flag.
 */
package io.realm;


public interface ru_melsarel_brs2_mobbank_modules_push_domain_MfmsPushMessageRealmProxyInterface {
    public String realmGet$messageId();
    public void realmSet$messageId(String value);
    public long realmGet$sentAt();
    public void realmSet$sentAt(long value);
    public String realmGet$shortMessage();
    public void realmSet$shortMessage(String value);
    public String realmGet$fullMessage();
    public void realmSet$fullMessage(String value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
}
