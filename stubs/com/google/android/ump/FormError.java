package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform (not served here): consent is not required, no form is shown. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
