package com.gv.utils;

/**
 * Told whether a Facebook photo or link share succeeded.
 */
public interface ShareCallBack {
    void callBack(boolean isSucess);
}
