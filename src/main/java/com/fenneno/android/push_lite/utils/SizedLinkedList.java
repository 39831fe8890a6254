/*
 * Linked list capped through add(T), which drops the oldest elements first: with maxSize 3, adding
 * d to [a,b,c] gives [b,c,d].
 */
package com.fenneno.android.push_lite.utils;

import java.util.LinkedList;

public class SizedLinkedList<T> extends LinkedList<T> {
    private final int maxSize;

    public SizedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T value) {
        while(size() >= maxSize) {
            remove(0);
        }
        return super.add(value);
    }
}
