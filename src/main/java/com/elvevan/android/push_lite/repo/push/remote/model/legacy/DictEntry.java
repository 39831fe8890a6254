package com.elvevan.android.push_lite.repo.push.remote.model.legacy;

/**
 * Key/value pair of the device permissions list; serialized field by field by Moshi.
 */
public class DictEntry {
    public String key;

    public String value;
}
