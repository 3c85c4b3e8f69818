package telsanix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.stub.server.StubServer;

/**
 * The start command's host (README): starts the stand-in server, starts the app under Robolectric
 * as a launcher does (the manifest's Application, then its MAIN/LAUNCHER activity), runs the main
 * looper until the screen settles and saves a screenshot under target/.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start().useAsProxy();
        try {
            screenshot(AppRunner.launch(), "start");
        } finally {
            server.stop();
        }
    }

    /** A logged-in start: the first firm chosen, the login taken, the main screen with the pickup at the device. */
    @Test
    public void startLoggedIn() throws Exception {
        LoginSteps steps = new LoginSteps();
        try {
            AuthorizedActivity main = steps.openMainScreen(45.04, 39.00);
            main.getRootBinding().generalViewUserLocationButton.performClick();
            AppRunner.settle();
            screenshot(main, "main");
        } finally {
            steps.server.stop();
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        AppRunner.settle();
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
