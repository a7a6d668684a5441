package com.qualetor.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.server.AppServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** What the tests, the start command and the example share: the server and the main loop. */
public class Host {
    public static AppServer startServer() throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort();
        return new AppServer(port, new File("stubs/data/invite_poster.json"));
    }

    /**
     * Module JSON of banner items showing the server's posters; item i jumps to "1000" + i, the
     * first as goods (type 1), the others as type 2.
     */
    public static String bannerJson(int count) {
        String base = RuntimeEnvironment.getApplication().getString(R.string.server_base_url);
        StringBuilder json = new StringBuilder("{\"bannerItemList\":[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"bannerImgUrl\":\"").append(base).append("poster").append(i % 3 + 1)
                    .append(".png\",\"jumpBean\":{\"jump_type\":").append(i == 0 ? 1 : 2)
                    .append(",\"jump_value\":\"1000").append(i).append("\"}}");
        }
        return json.append("]}").toString();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    public static File writePng(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
