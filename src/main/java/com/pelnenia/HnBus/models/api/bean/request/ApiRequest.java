/*
 * Builds a form body of key=value pairs joined by '&'. Values go through Uri.encode and keys are
 * appended as given, so addParam("a","x y") then addParam("b","z") yields a=x%20y&b=z.
 */
package com.pelnenia.HnBus.models.api.bean.request;

import android.net.Uri;

public class ApiRequest {

    private final StringBuilder mParams = new StringBuilder();

    public void addParam(String key, String value) {
        mParams.append(mParams.length() == 0 ? "" : "&").append(key).append('=').append(Uri.encode(value));
    }

    @Override
    public String toString() {
        return mParams.toString();
    }
}
