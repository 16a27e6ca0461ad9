// Stand-in for iFlytek MSC speech (not the real SDK): an error code with a description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorDescription() { return getMessage(); }
}
