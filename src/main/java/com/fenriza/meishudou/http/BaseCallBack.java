/*
 * Abstract response callback that captures, in its constructor, the type a subclass binds to T,
 * and leaves success, business error and failed-call handling to the subclass.
 */
package com.fenriza.meishudou.http;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * 响应的ＣallBack
 *
 * @param <T>
 */

public abstract class BaseCallBack<T> {
    public Type mType;

    public BaseCallBack() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * An anonymous new BaseCallBack<List<String>>(){} yields List<String>, canonicalized by Gson;
     * a raw subclass has a plain Class superclass, so mType becomes null.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }


    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int errorCode, String msg);//错误回调 业务错误，具体的错误在msg里

    public abstract void onFailure(Call call, IOException e);//请求失败，接口回调
}
