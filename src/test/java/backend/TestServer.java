package backend;

import com.fenriza.meishudou.http.OkHttpManager;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/** Starts the backend stand-in in this JVM on a free port and points the app's plain-http calls at it. */
public class TestServer {

    /**
     * Also clears what Robolectric keeps of earlier tests in this JVM: screens they left open stay subscribed to the
     * default EventBus, and their unanswered requests hold the app's OkHttp queue.
     */
    public static ApiServer start() throws IOException {
        Account.codes.clear();
        EventBus bus = EventBus.getDefault();
        Map<Object, ?> subscribers = ReflectionHelpers.getField(bus, "typesBySubscriber");
        for (Object old : new ArrayList<>(subscribers.keySet())) bus.unregister(old);
        ((OkHttpClient) ReflectionHelpers.getField(OkHttpManager.getInstance(), "mClient")).dispatcher().cancelAll();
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
