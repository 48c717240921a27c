package com.fenriza.meishudou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenriza.meishudou.ui.login.LoginActivity;

import backend.ApiServer;
import backend.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README: "Start the app"): the backend stand-in on this machine, then MyApplication and
 * the launcher GuidePagesActivity, through the guide to the login screen, a seeded account's login, and
 * MainActivity with its tabs. Each screen is printed by name and saved as a PNG under target/screens/.
 * Not part of `mvn test` (its name is no test name): `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = TestServer.start();
        System.out.println("backend stand-in on 127.0.0.1:" + server.port());
        GuidePagesActivity guide = Robolectric.buildActivity(GuidePagesActivity.class).setup().get();
        show(guide, "1-guide");
        JobSupport.click(guide, R.id.tv_enter);
        Intent next = shadowOf(guide).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        show(login, "2-login");
        JobSupport.type(login, R.id.edt_login_account, "13800000001");
        JobSupport.type(login, R.id.edt_login_password, "123456");
        show(login, "3-login-typed");
        JobSupport.click(login, R.id.btn_login);
        JobSupport.waitFor(() -> JobSupport.started(MainActivity.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        int[] tabs = {R.id.rb_main_home, R.id.rb_main_square, R.id.rb_main_service, R.id.rb_main_mine};
        String[] names = {"4-main-home", "5-main-square", "6-main-chat", "7-main-mine"};
        for (int i = 0; i < tabs.length; i++) {
            JobSupport.click(main, tabs[i]);
            JobSupport.settle();
            show(main, names[i]);
        }
        server.stop();
    }

    private static void show(Activity activity, String name) throws Exception {
        JobSupport.settle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> " + out);
    }
}
