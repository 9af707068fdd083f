/*
 * Robolectric tests that drive the real MainActivity: each builds it, reaches the MainFragment it
 * adds, clicks tabs and buttons, and runs the main looper by hand so that posted work finishes
 * before the asserts. The video tests point the network client at a local HTTP server through the
 * wx.server system property. They poll with waitFor, because replies arrive on other threads. The
 * helpers share the activity and main fields, so start() must run before any other helper.
 */
package com.example.wx100_13;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.example.wx100_13.activity.*;
import com.example.wx100_13.dialog.*;
import com.example.wx100_13.fragment.*;
import com.example.wx100_13.view.ZuiXinMImiView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity activity;
    MainFragment main;

    /**
     * setup() takes the activity through create, start, resume and visible. The first fragment is
     * the MainFragment that MainActivity added on first creation.
     */
    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        main = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all, and runs the looper
        // each round so that network callbacks posted to the main thread get delivered. The final
        // assert fails the test on timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++, Thread.sleep(50)) idle();
        assertTrue(done.getAsBoolean());
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ViewGroup tab(int index) {
        // The tab segment rebuilds its child views on each change, so callers fetch a tab by index
        // each time instead of keeping it.
        return (ViewGroup) main.tabSegment.getChildAt(index);
    }

    <T> T open(int index) {
        // Switches pages through a tab click and checks that the pager followed. The returned cast
        // is unchecked, so a wrong T fails only where the caller uses the result.
        tab(index).performClick();
        idle();
        assertEquals(index, main.viewPager.getCurrentItem());
        return (T) main.fragments.get(index);
    }

    void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Checks the tab titles in order and that opening a tab gives its label the selected colour.
     * It also checks that the message broadcast adds and then removes the red dot on the badge
     * tab, which holds 2 children with the dot and 1 without.
     */
    void checkTabs(int badge, String... names) {
        assertEquals(names.length, main.tabSegment.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tab(i).getChildAt(0)).getText().toString());
            open(i);
            assertEquals(0xFF6495FF, ((TextView) tab(i).getChildAt(0)).getCurrentTextColor());
        }
        for (boolean show : new boolean[] {true, false}) {
            activity.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", show));
            idle();
            assertEquals(show ? 2 : 1, tab(badge).getChildCount());
        }
    }

    @Test
    public void mainScreenTabsFollowTheSwitches() {
        start();
        // Detaching and reattaching destroys and recreates the fragment's view. The assert then
        // checks that one receiver, not two, is registered afterwards.
        activity.getSupportFragmentManager().beginTransaction().detach(main).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(main).commitNow();
        assertEquals(1, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
        // With both switches on by default, all six tabs show and the message badge is on index 4.
        checkTabs(4, "喜欢", "秘密", "匹配", "视频", "消息", "我的");
        // Turning off both switches removes the match and video tabs, which moves the badge tab to
        // index 2. start() then builds a fresh activity that reads the new settings.
        activity.getSharedPreferences("app_config", 0).edit().putBoolean("hasMatchEntrance", false).putBoolean("hasVideoEntrance", false).commit();
        start();
        checkTabs(2, "喜欢", "秘密", "消息", "我的");
    }

    @Test
    public void videoGridPagesAndOpensThePlayer() throws Exception {
        // Port 0 lets the OS choose a free port. The test expects 15 videos from the data file,
        // served 10 to a page.
        HttpServer videos = server.VideoServer.start(0, Paths.get("stubs/videos.txt"));
        String url = "http://127.0.0.1:" + videos.getAddress().getPort();
        // The network client reads this property each time it creates a service, so changing it
        // during the test redirects later requests.
        System.setProperty("wx.server", url);
        start();
        BB_VideoFragment video = open(3);
        // The first page has arrived once the adapter exists.
        waitFor(() -> video.videoAdapter != null);
        // Port 1 refuses connections, so the load-more that scrolling to the last row triggers
        // fails, and the fragment logs under its tag.
        System.setProperty("wx.server", "http://127.0.0.1:1");
        video.videoRCV.scrollToPosition(9);
        waitFor(() -> !ShadowLog.getLogsForTag("BB_VideoFragment").isEmpty());
        // Restores the server and scrolls back up, so that scrolling down again rebinds the last
        // row and retries the load.
        System.setProperty("wx.server", url);
        video.videoRCV.scrollBy(0, -9999);
        // Each round waits for a page to land, giving 10 and then 15 rows, and scrolls to the new
        // last row to ask for the next page. Page 3 starts at index 20, past the 15 lines, so it
        // comes back empty.
        for (int count : new int[] {10, 15}) {
            waitFor(() -> video.videoAdapter.getItemCount() == count);
            video.videoRCV.scrollToPosition(count - 1);
        }
        // The empty page ends loading with the no-more toast, and the count stays at 15.
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, video.videoAdapter.getItemCount());
        // Clicking position 14, the fifteenth video, should start the player with that video's
        // extras, which the test then passes to a real BB_PlayVideoActivity.
        video.videoRCV.findViewHolderForAdapterPosition(14).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("c15.jpg", intent.getStringExtra("imgUrl"));
        BB_PlayVideoActivity player = Robolectric.buildActivity(BB_PlayVideoActivity.class, intent).setup().get();
        assertEquals("视频15", text(player.getWindow().getDecorView(), R.id.title));
        assertEquals("v15.mp4", shadowOf(player.videoView).getVideoPath());
    }

    @Test
    public void videoGridStaysEmptyOnAnotherCodeOrNoServer() throws Exception {
        // Answers every path with code 1001 and one empty entry, to check that a code other than
        // the 1000 the video server sends leaves the adapter unset.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":1001,\"data\":[{}]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("wx.server", "http://127.0.0.1:" + server.getAddress().getPort());
        start();
        // There is no condition to poll for when nothing should happen, so the test waits a fixed
        // second and then drains the looper.
        Thread.sleep(1000);
        idle();
        assertNull(((BB_VideoFragment) main.fragments.get(3)).videoAdapter);
        // With the server stopped, the next activity's request fails. The fragment logs the error
        // and still creates no adapter.
        server.stop(0);
        start();
        waitFor(() -> !ShadowLog.getLogsForTag("BB_VideoFragment").isEmpty());
        assertNull(((BB_VideoFragment) main.fragments.get(3)).videoAdapter);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void secretsTabRestylesItsHeaders() {
        start();
        CircleFragment circle = open(1);
        // The first page of the secrets pager is a ZuiXinMImiView.
        assertTrue(circle.viewPager.getChildAt(0) instanceof ZuiXinMImiView);
        // Selects the second header and then the first. Each time the selected header must report
        // text size 22 and fake bold, and the other 16 and not bold.
        for (int selected : new int[] {1, 0}) {
            click(circle.getView(), selected == 1 ? R.id.tab2 : R.id.tab1);
            for (int i = 0; i < 2; i++) {
                assertEquals(i == selected ? 22f : 16f, circle.tab_tvs.get(i).getTextSize(), 0);
                assertEquals(i == selected, circle.tab_tvs.get(i).getPaint().isFakeBoldText());
            }
        }
    }

    @Test
    public void likesTabShowsCardsAndSaysHello() {
        start();
        NewPiPeiFragment likes = open(0);
        for (int i = 0; i < 2; i++) {
            // Cards follow the raw people file in order. The first two are checked for name, age,
            // sex icon and a background colour that depends on sex.
            View card = likes.cardRCV.getChildAt(i);
            assertEquals(i == 0 ? "小雨 22" : "阿杰 25", text(card, R.id.name) + " " + text(card, R.id.age));
            assertEquals(i == 0 ? R.drawable.sex_woman : R.drawable.sex_man, shadowOf(((ImageView) card.findViewById(R.id.sex)).getDrawable()).getCreatedFromResId());
            assertEquals(Color.parseColor(i == 0 ? "#FD85AD" : "#4C9DFF"), ((ColorDrawable) card.getBackground()).getColor());
        }
        ViewGroup page = (ViewGroup) likes.getView();
        // Opens the dialog from the second card twice and closes it once with each button. Each
        // time the page must be back to one child.
        for (int button : new int[] {R.id.dismiss, R.id.send}) {
            likes.cardRCV.getChildAt(1).performClick();
            assertTrue(page.getChildAt(1) instanceof SayHelloDialog);
            click(page, button);
            assertEquals(1, page.getChildCount());
        }
        // Only send shows a toast, so the latest toast names the second card's person.
        assertEquals("已向阿杰打招呼", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meTabOpensTheDialogs() {
        start();
        // Index 5 is the me tab when all six tabs show.
        View me = ((MeFragment) open(5)).getView();
        click(me, R.id.me_agreement);
        // The test expects OK on the agreement dialog to open a privacy dialog with its agreement
        // view hidden.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementTermsDialog);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ok);
        PrivacyTermsDialog privacy = (PrivacyTermsDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, privacy.agreement.getVisibility());
        click(me, R.id.me_privacy);
        // The first round closes the privacy dialog opened from the me page. Each later round
        // closes the cancellation dialog reopened at the end of the round before. Close and cancel
        // leave the activity running, and only confirm, the last button, finishes it.
        for (int button : new int[] {R.id.ok, R.id.close, R.id.cancel, R.id.confirm}) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotSame(privacy, dialog);
            assertFalse(activity.isFinishing());
            click(dialog.getWindow().getDecorView(), button);
            assertFalse(dialog.isShowing());
            click(me, R.id.me_cancel);
        }
        assertTrue(activity.isFinishing());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }
}
