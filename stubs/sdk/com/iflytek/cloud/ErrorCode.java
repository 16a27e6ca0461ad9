// Stand-in for iFlytek MSC speech (not the real SDK): the one result code the app tests for.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() { }
}
