package com.gv.sdk;

/** Result of an SDK flow (login, banner, invite...). */
public interface GameViewSdkCallback<T> {

    void onSucess(T t);

    void onFial();

    void onCancel();
}
