/*
 * Callback contract with two entry points: dispatching through an Executor with a
 * NotificationHandler, and receiving a NetworkResponse.
 */
package net.melsatia;

import app.dispatch.NetworkResponse;

import java.util.concurrent.Executor;

@SuppressWarnings({ "unused" })
public interface ResponseCallback
{
    void dispatch(final Executor executor, final NotificationHandler handler);

    void onResponse(NetworkResponse response);

}
