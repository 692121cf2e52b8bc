package com.gv.utils;

import android.os.Bundle;

/** Answer of a two-button SDK dialog. */
public interface DialogCallback {

    void Yes(Bundle b);

    void No(Bundle b);

    void onCancle();
}
