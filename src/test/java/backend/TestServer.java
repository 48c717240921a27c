package backend;

import java.io.File;
import java.io.IOException;

/** Starts the backend stand-in in this JVM on a free port and points the app's plain-http calls at it. */
public class TestServer {

    public static ApiServer start() throws IOException {
        Account.codes.clear();
        ApiServer server = new ApiServer(0, new File("stubs/server/data")).start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** The last SMS code the server sent to a mobile (the test reads it as the user would read the SMS). */
    public static String code(String mobile) {
        return Account.codes.get(mobile);
    }
}
