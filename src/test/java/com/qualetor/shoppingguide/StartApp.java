/*
 * The server starts first because InviteActivity loads from it during setup. The finally block
 * stops the server even when a lookup or wait throws, so a failed run does not leave the port
 * taken.
 */
package com.qualetor.shoppingguide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.personal.invite.InviteActivity;
import com.qualetor.shoppingguide.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the server replacement, then the launcher activity. Prints what
 * the invite page shows and writes target/start-invite.png. Run it with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppServer server = Host.startServer();
        try {
            InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
            View card = activity.findViewById(R.id.card_invite);
            ImageView qr = card.findViewById(R.id.qr_img);
            ImageView poster = card.findViewById(R.id.image);
            RecyclerView posters = (RecyclerView) activity.findViewById(R.id.recycerview);
            // The result is ignored: after ten seconds the prints run anyway and report false for
            // images that never arrived. The child count is checked before getChildAt(0), which is
            // null while the list is empty.
            Host.waitUntil(() -> qr.getDrawable() != null && poster.getDrawable() != null && posters.getChildCount() > 0
                    && ((ImageView) posters.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
            System.out.println("invite code: " + ((TextView) activity.findViewById(R.id.tv_invite_code)).getText());
            System.out.println("posters: " + posters.getAdapter().getItemCount());
            System.out.println("QR code set: " + (qr.getDrawable() != null));
            System.out.println("poster in the card: " + (poster.getDrawable() != null));
            // The class's NATIVE graphics mode is what makes draw put real pixels into the saved
            // PNG.
            System.out.println("screen: " + Host.writePng(activity.getWindow().getDecorView(), "start-invite.png"));
        } finally {
            server.stop();
        }
    }
}
