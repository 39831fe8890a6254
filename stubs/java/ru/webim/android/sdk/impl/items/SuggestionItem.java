// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): one autocomplete suggestion.
package ru.webim.android.sdk.impl.items;

public final class SuggestionItem {
    private final String text;

    public SuggestionItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
