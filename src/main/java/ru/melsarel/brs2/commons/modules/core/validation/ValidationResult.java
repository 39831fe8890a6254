package ru.melsarel.brs2.commons.modules.core.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of checking entered data: messages in the order they were added, those bound to a
 * control (field key) grouped by that key, the rest kept as messages without a control.
 */
public class ValidationResult {

    private final List<String> errorMessages = new ArrayList<>();
    private final Map<String, List<String>> controlMessages = new LinkedHashMap<>();
    private final List<String> noControlKeyErrorMessages = new ArrayList<>();

    public void addError(String message) {
        addError(message, null);
    }

    public void addError(String message, String controlKey) {
        errorMessages.add(message);
        if (controlKey == null) {
            noControlKeyErrorMessages.add(message);
        } else {
            List<String> list = controlMessages.get(controlKey);
            if (list == null) {
                list = new ArrayList<>();
                controlMessages.put(controlKey, list);
            }
            list.add(message);
        }
    }

    /** Adds the message when the condition does not hold; returns the condition. */
    public boolean check(boolean condition, String message) {
        return check(condition, message, null);
    }

    public boolean check(boolean condition, String message, String controlKey) {
        if (!condition) {
            addError(message, controlKey);
        }
        return condition;
    }

    public boolean checkNotEmpty(CharSequence value, String message) {
        return checkNotEmpty(value, message, null);
    }

    public boolean checkNotEmpty(CharSequence value, String message, String controlKey) {
        return check(value != null && value.length() > 0, message, controlKey);
    }

    public boolean checkNotNull(Object value, String message) {
        return checkNotNull(value, message, null);
    }

    public boolean checkNotNull(Object value, String message, String controlKey) {
        return check(value != null, message, controlKey);
    }

    /** Error when the value is missing or not above zero. */
    public boolean checkPositiveValue(Long value, String message, String controlKey) {
        return check(value != null && value > 0, message, controlKey);
    }

    /** Takes over all messages of another result, with their controls. */
    public void addAll(ValidationResult other) {
        if (other == null) return;
        for (String message : other.noControlKeyErrorMessages) {
            addError(message, null);
        }
        for (Map.Entry<String, List<String>> entry : other.controlMessages.entrySet()) {
            for (String message : entry.getValue()) {
                addError(message, entry.getKey());
            }
        }
    }

    public boolean hasErrors() {
        return !errorMessages.isEmpty();
    }

    public boolean isValid() {
        return errorMessages.isEmpty();
    }

    /** First message for the control, or null when the control has none. */
    public String getControlError(String controlKey) {
        List<String> list = controlMessages.get(controlKey);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The control's first error message, null when it has none (Kotlin: result["key"]). */
    public String get(String controlKey) {
        return getControlError(controlKey);
    }

    /** True when the control has an error. */
    public boolean hasErrorFor(String controlKey) {
        return getControlError(controlKey) != null;
    }

    public List<String> getErrorMessages() {
        return Collections.unmodifiableList(errorMessages);
    }

    public Map<String, List<String>> getControlMessages() {
        return Collections.unmodifiableMap(controlMessages);
    }

    public List<String> getNoControlKeyErrorMessages() {
        return Collections.unmodifiableList(noControlKeyErrorMessages);
    }

    @Override
    public String toString() {
        return "ValidationResult{" + errorMessages + "}";
    }
}
