package com.dorvitor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.stub.ApiServer;
import com.dorvitor.stub.Store;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;

import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base of the screen tests: the API stand-in on a free port with the app's API setting pointing
 * at it, users made in its store, and the app signed in the way the login screen leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** md5("123456"), the password of every user that newUser makes. */
    protected static final String PASSWORD_MD5 = "e10adc3949ba59abbe56e057f20f883e";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        freshProcess();
        server = new ApiServer(Store.seeded());
        server.start(0);
        BtcApp.getInstance().setApiUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        UserController.getInstance().setUserTable(null);
        SESSION.getInstance().token = null;
    }

    /**
     * Each test starts as a new process would: the API layer's shared request and response
     * objects, and ButterKnife's click debouncer, are as the classes first load them.
     */
    private static void freshProcess() throws Exception {
        for (String kind : new String[] {"request", "response", "data"}) {
            for (String file : new File("target/classes/com/dorvitor/api/" + kind).list()) {
                if (file.endsWith(".class") && !file.contains("$")) {
                    Class<?> type = Class.forName("com.dorvitor.api." + kind + "." + file.replace(".class", ""));
                    try {
                        Field instance = type.getDeclaredField("instance");
                        instance.setAccessible(true);
                        instance.set(null, null);
                    } catch (NoSuchFieldException e) {
                        // not a shared object
                    }
                }
            }
        }
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A registered user (password 123456) with a session token, as the store keeps it. */
    protected JSONObject newUser(String tele, String username) throws Exception {
        synchronized (server.store) {
            JSONObject user = new JSONObject().put("tele", tele).put("username", username)
                    .put("password", PASSWORD_MD5).put("sex", "1").put("coins", "0").put("score", "0")
                    .put("is_vip", "0").put("status", "1");
            server.store.insert("user", user);
            server.store.newToken(user);
            return user;
        }
    }

    /** Signs the app in as user (and to IM), as a finished login leaves it. */
    protected void signIn(JSONObject user) {
        SESSION.getInstance().token = user.optString("token");
        UserController.getInstance().setUserTable(new UserTable(user));
        LoginBusiness.loginIm(user.optString("id"), "sig", new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
    }

    /** Opens fragment the way startActivityWithFragment does, in a resumed PopActivity. */
    protected PopActivity open(Fragment fragment) {
        PopActivity activity = Robolectric.buildActivity(PopActivity.class,
                PopActivity.intentFor(BtcApp.getInstance(), fragment)).setup().get();
        settle();
        return activity;
    }

    /** Drags the list down from its top, or up from its end, and lets go. */
    public static void pull(View list, boolean down) {
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            y += down ? 40 : -40;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper until no request is pending in the app or the API stand-in for a while. */
    protected void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            boolean idle = requests.getActiveCount() == 0 && requests.getQueue().isEmpty() && server.isQuietFor(50);
            quiet = idle ? quiet + 1 : 0;
        }
    }
}
