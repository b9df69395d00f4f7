package com.lanrilia.amazon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app as Android starts it (MyApplication, then the manifest's launcher
 * activity) against the server stand-in, taps the views named in -Dtaps in order, prints each
 * screen and saves target/screen.png. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.print();
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            System.out.println("-- tap " + id.trim());
            host.tap(id.trim());
            host.print();
        }
        host.screenshot(new File("target/screen.png"));
        System.out.println("screenshot: target/screen.png");
    }
}
