/* Stand-in for UMeng push's register callback (see com.umeng.commonsdk.UMConfigure for why). */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
