/*
 * Maps attempt state, success flag and response to a RetryDecision.
 */
package net.eldatra;

import app.json.JsonValueWrapper;

public interface RetryPolicy
{
    RetryDecision decide(int state, boolean isOk, JsonValueWrapper response);
}
