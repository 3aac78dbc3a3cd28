/*
 * Callback pair for server calls: onSuccess gets the reply message and typed data, and onFail gets
 * only a message.
 */
package com.pelnenia.HnBus.models.api;

public interface ResponseListener<T> {

    void onSuccess(String msg, T data);

    void onFail(String msg);
}
