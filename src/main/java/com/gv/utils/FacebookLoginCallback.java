package com.gv.utils;

/**
 * Told whether a Facebook login started by GameViewFacebookSupport.startFbLogin succeeded.
 */
public interface FacebookLoginCallback {
    void callBack(boolean isSucess);
}
