package com.gv.sdk;

/** Called when the player confirms leaving the game in the exit dialog. */
public interface ExitCallBack {

    void exit();
}
