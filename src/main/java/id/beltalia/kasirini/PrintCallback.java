/*
 * Two-method callback that receives either a message string or a cancellation.
 */
package id.beltalia.kasirini;

public interface PrintCallback {
    void onMessage(String message);
    void onCancel();
}
