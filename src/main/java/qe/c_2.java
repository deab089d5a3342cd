package qe;

import java.net.ProtocolException;

import me.e0_2;
import me.z_2;

import se.u_2;

import we.w_2;

/**
 * b_2 calls these in order: b, then e and d(true) when expecting continue, f, c, d(false), and a.
 */
public interface c_2 {
    /** Returns the sink the request body is written to. */
    w_2 f(z_2 request, long contentLength);

    /** Writes the request headers. */
    void b(z_2 request) throws se.a;

    /** Called before the response headers are read. */
    void c();

    /** Called before waiting for a "100-continue" response. */
    void e();

    /** Reads the response headers into a new response builder. */
    e0_2.a d(boolean expectContinue) throws ProtocolException, u_2;

    /** Opens the body of the given response. */
    g_2 a(e0_2 response);

    /**
     * Cancels this stream.
     */
    void cancel();
}
