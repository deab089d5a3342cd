package qe;

import java.net.ProtocolException;
import java.util.logging.Logger;

import me.e0_2;
import me.t_2;
import me.z_2;

import we.q;
import we.r_2;
import we.w_2;

/**
 * Writes the request to the server and reads its response.
 */
public final class b_2 implements t_2 {
    public final boolean a;

    public b_2(boolean forWebSocket) {
        a = forWebSocket;
    }

    @Override public final e0_2 a(f_2 chain) {
        try {
            // Taken before the headers are written so the recorded send time covers the whole
            // request.
            long sentRequestMillis = System.currentTimeMillis();

            // Throws NullPointerException if chain.h is null.
            chain.h.getClass();

            c_2 httpCodec = chain.c;
            z_2 request = chain.f;
            httpCodec.b(request);

            pe.f_2 streamAllocation = chain.b;
            e0_2.a responseBuilder = null;
            if (r1.f_2.i(request.b) && request.d != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                boolean expectContinue = "100-continue".equalsIgnoreCase(request.a("Expect"));
                if (expectContinue) {
                    httpCodec.e();
                    // A null result here means the server agreed to continue, and the body is
                    // written below.
                    responseBuilder = httpCodec.d(true);
                }

                if (responseBuilder == null) {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    long byteCount = request.d.a();
                    b_2.a requestBodyOut = new b_2.a(httpCodec.f(request, byteCount));
                    Logger logger = q.a;
                    r_2 bufferedRequestBody = new r_2(requestBodyOut);
                    request.d.c(bufferedRequestBody);
                    bufferedRequestBody.close();
                } else if (chain.d.h == null) {
                    // The expectation was not met and the connection is not multiplexed:
                    // stop using it for new streams.
                    streamAllocation.f();
                }
            }

            httpCodec.c();
            if (responseBuilder == null) {
                responseBuilder = httpCodec.d(false);
            }

            responseBuilder.a = request;
            responseBuilder.e = streamAllocation.b().f_4;
            responseBuilder.k = sentRequestMillis;
            responseBuilder.l = System.currentTimeMillis();

            e0_2 finalResponse = responseBuilder.a();
            int code = finalResponse.c;

            // A "HTTP/1.1 100 Continue" response was received; read the actual response headers.
            if (code == 100) {
                responseBuilder = httpCodec.d(false);

                responseBuilder.a = request;
                responseBuilder.e = streamAllocation.b().f_4;
                responseBuilder.k = sentRequestMillis;
                responseBuilder.l = System.currentTimeMillis();

                finalResponse = responseBuilder.a();

                code = finalResponse.c;
            }

            // For a WebSocket upgrade the body is set to ne.c_2.c rather than opened from the
            // codec.
            if (a && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                responseBuilder = new e0_2.a(finalResponse);
                responseBuilder.g = ne.c_2.c;
                finalResponse = responseBuilder.a();
            } else {
                // The server returned a response that is not an upgrade.
                responseBuilder = new e0_2.a(finalResponse);
                responseBuilder.g = httpCodec.a(finalResponse);
                finalResponse = responseBuilder.a();
            }

            // A close header on either the request or the response ends reuse of the connection.
            if ("close".equalsIgnoreCase(finalResponse.a.a("Connection"))
                    || "close".equalsIgnoreCase(finalResponse.a("Connection"))) {
                streamAllocation.f();
            }

            // HTTP 204 and 205 responses carry no body; only a length above zero fails.
            if ((code == 204 || code == 205) && finalResponse.g.a() > 0L) {
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + finalResponse.g.a());
            }

            return finalResponse;
        } catch (Throwable thrown) {
            // The generic cast is erased, so the original Throwable, checked or not, propagates
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class a extends we.i_2 {
        public a(w_2 delegate) {
            super(delegate);
        }

        @Override public final void n0(we.e_2 source, long byteCount) {
            a.n0(source, byteCount);
        }
    }
}
