package com.lanrilia.amazon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app as Android starts it (MyApplication, then the manifest's launcher
 * activity) against the server stand-in, runs the steps of -Dtaps in order (id: tap that view;
 * id=text: type the text into that field; id=@sms: type the SMS code the server stand-in sent
 * last), prints each screen and saves target/screen.png. Not a test: run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.print();
        for (String step : System.getProperty("taps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            int eq = step.indexOf('=');
            if (eq < 0) {
                System.out.println("-- tap " + step);
                host.tap(step);
            } else {
                String id = step.substring(0, eq), text = step.substring(eq + 1);
                if (text.equals("@sms")) text = AppHost.server.lastCode();
                System.out.println("-- type " + id + " " + text);
                host.type(id, text);
            }
            host.print();
        }
        host.screenshot(new File("target/screen.png"));
        System.out.println("screenshot: target/screen.png");
    }
}
