// Stand-in for the vendor's server, which can't be had here: command-line entry point.
package stub.server;

/**
 * Starts the stub server on 127.0.0.1. The port comes from the first argument, else the
 * system property "stub.port", else 8080; "-Dstub.latestVersion=33" makes it offer an app update.
 * Stops on Ctrl+C.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        StubServer server = StubServer.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] listening on " + server.baseUrl());
    }
}
