/*
 * Wraps the data object of a successful reply. getString returns an empty string for an absent
 * key, as JSONObject.optString does.
 */
package com.pelnenia.HnBus.models.api.bean.result;

import org.json.JSONObject;

public class ApiResponse {

    private final JSONObject mData;

    public ApiResponse(JSONObject data) {
        mData = data;
    }

    public String getString(String key) {
        return mData.optString(key);
    }
}
