/*
 * Process-wide holder of the current user number. MainActivity.onCreate sets it, request builders
 * read it, and it is null until set.
 */
package com.pelnenia.HnBus.models.data;

public class DataModel {

    private static final DataModel INSTANCE = new DataModel();

    private String mUserNo;

    public static DataModel getInstance() {
        return INSTANCE;
    }

    public String getUserNo() {
        return mUserNo;
    }

    public void setUserNo(String userNo) {
        mUserNo = userNo;
    }
}
