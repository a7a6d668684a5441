/*
 * Shared test helpers. startServer opens an AppServer on the port named in the app's
 * server_base_url string, so the app's requests reach it. bannerJson and detailAdapter build
 * module data from that same base URL and from the goods_detail.json resource. waitUntil drives
 * the Robolectric main looper until a condition holds. text and writePng read what a view shows,
 * either as text or as a PNG under target. The callers shown stop the returned server in a finally
 * or @After block.
 */
package com.qualetor.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualetor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.qualetor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.qualetor.shoppingguide.page.detail.info.GoodsInfo;
import com.qualetor.shoppingguide.page.detail.model.GraphicSource;
import com.qualetor.shoppingguide.page.detail.model.HotSaleData;
import com.qualetor.shoppingguide.page.detail.model.LabData;
import com.qualetor.shoppingguide.page.detail.model.PriceData;
import com.qualetor.shoppingguide.page.detail.model.RecommendData;
import com.qualetor.shoppingguide.page.detail.model.StoreData;
import com.qualetor.shoppingguide.page.detail.model.TopPicData;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.server.AppServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests, the start command and the example share: the server and the main loop. */
public class Host {
    /**
     * Takes only the port from the server_base_url resource, so the server listens where the app
     * sends its requests. The JSON file path is relative to the working directory the tests run
     * in.
     */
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
            // Worked example: for i = 0 this gives poster1.png, jump_type 1 and jump_value
            // "10000". For i = 4 it gives poster2.png (4 % 3 + 1 = 2), jump_type 2 and "10004", so
            // the three posters repeat in turn.
            json.append(i == 0 ? "" : ",").append("{\"bannerImgUrl\":\"").append(base).append("poster").append(i % 3 + 1)
                    .append(".png\",\"jumpBean\":{\"jump_type\":").append(i == 0 ? 1 : 2)
                    .append(",\"jump_value\":\"1000").append(i).append("\"}}");
        }
        // A count of 0 still gives valid JSON, with an empty bannerItemList array.
        return json.append("]}").toString();
    }

    /**
     * The goods detail adapter with every model read from goods_detail.json and one module of each
     * type in TYPES, the last one unknown; the graphic module holds the first detail picture.
     */
    public static RecGoodDetailNewAdapter detailAdapter(Activity activity) {
        Gson gson = new Gson();
        JsonObject d = gson.fromJson(new InputStreamReader(Host.class.getResourceAsStream("/goods_detail.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        // Only the models above come from the resource. The question response, GoodsInfo and the
        // detail bean are new empty objects, and "source" and "target" are fixed strings.
        RecGoodDetailNewAdapter adapter = new RecGoodDetailNewAdapter(activity, "source", new GoodsInfo(),
                gson.fromJson(d.get("topPic"), TopPicData.class), gson.fromJson(d.get("lab"), LabData.class),
                gson.fromJson(d.get("price"), PriceData.class), gson.fromJson(d.get("store"), StoreData.class),
                gson.fromJson(d.get("recommend"), RecommendData.class), gson.fromJson(d.get("graphic"), GraphicSource.class),
                gson.fromJson(d.get("hotSale"), HotSaleData.class), gson.fromJson(d.get("comments"), CommentIntroResponse.class),
                new GoodsQuestionResponse(), "target", new GoodsDetailNewBean());
        // JsonElement.toString gives the JSON form, so a string element keeps its surrounding
        // quotes. The type 10 module therefore receives a JSON string literal rather than a bare
        // URL.
        String picture = d.getAsJsonObject("graphic").getAsJsonArray("detailPics").get(0).toString();
        List<HomePickData> modules = new ArrayList<>();
        for (int type : TYPES) {
            // Type 10 gets the detail picture; every other type gets the same four-item banner
            // JSON.
            modules.add(new HomePickData("module" + type, type, "", type == 10 ? picture : bannerJson(4)));
        }
        adapter.setPickModules(modules);
        return adapter;
    }

    /**
     * Each value becomes one module, in this order. The adapter test checks a list of holders of
     * the same length position by position, so reordering or adding types changes what each
     * position must hold.
     */
    public static final int[] TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 20, 99};

    /** The texts of the view's TextViews, each followed by '|'. */
    public static String text(View view) {
        // Any TextView, including its subclasses, ends the recursion here, so its own children are
        // never visited.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        // The instanceof test in the loop condition makes a plain View that is not a group give
        // "". Example: a layout holding TextViews "A" and "B" gives "A|B|".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the paused main looper; the condition is checked only after
            // each idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The pause gives work on other threads, such as network loads, time to post its
            // results. On timeout the method returns false instead of throwing, so waitUntil(() ->
            // true) just flushes the looper once.
            Thread.sleep(20);
        }
        return false;
    }

    public static File writePng(View view, String name) throws Exception {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must exist, or FileOutputStream throws FileNotFoundException.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
