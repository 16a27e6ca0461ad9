// Stand-in for iFlytek MSC speech (not the real SDK): told the result of creating a synthesizer.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
