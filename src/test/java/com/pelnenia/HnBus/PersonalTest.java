package com.pelnenia.HnBus;

import static android.os.Looper.getMainLooper;
import static com.pelnenia.HnBus.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.pelnenia.HnBus.uis.MainActivity;
import com.pelnenia.HnBus.uis.personal.infos.RealAuthActivity;
import com.pelnenia.HnBus.views.LayoutInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private static Process server;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ProcessBuilder("node", "stubs/server.js").start();
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the server's answer gives a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100 && String.valueOf(value.get()).matches("null|"); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return value.get();
    }

    private String toast(int id) throws InterruptedException {
        ShadowToast.reset();
        click(id);
        return await(ShadowToast::getTextOfLatestToast);
    }

    private String confirmDialog(int id) throws InterruptedException {
        click(id);
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }

    private String info(int id) throws InterruptedException {
        click(btn_infos);
        return await(((LayoutInfo) view(id))::getInfo);
    }

    @Test
    public void startShowsPersonalPage() {
        assertEquals("Preferences", view(btn_prefrences).getText().toString());
    }

    @Test
    public void resetPassword() throws Exception {
        click(btn_infos);
        click(info_reset_password);
        assertEquals("Enter the old password", toast(btn_reset));
        view(input_old_pwd).setText("1");
        view(input_new_pwd).setText("654321");
        view(input_confirm_new_pwd).setText("65432");
        assertEquals("The new passwords differ", toast(btn_reset));
        view(input_confirm_new_pwd).setText("654321");
        assertEquals("Wrong old password", toast(btn_reset));
        view(input_old_pwd).setText("123456");
        assertEquals("Password changed", confirmDialog(btn_reset));
        assertEquals("My info", activity.getTitle().toString());
    }

    @Test
    public void about() throws Exception {
        click(btn_prefrences);
        click(layout_about);
        assertEquals("HnBus: buses and tickets", await(view(tv_about)::getText).toString());
        assertEquals("About us", activity.getTitle().toString());
    }

    @Test
    public void infos() throws Exception {
        assertEquals("13800000000", info(info_phone));
        assertEquals("Not authenticated", ((LayoutInfo) view(info_auth)).getInfo());
        click(info_auth);
        assertEquals(RealAuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        view(input_name).setText("");
        assertEquals("Enter your name", toast(btn_update));
        view(input_name).setText("Wang Fang");
        click(info_sex);
        assertEquals("Saved", toast(btn_update));
        assertEquals("Female", info(info_sex));
        assertEquals("Wang Fang", view(input_name).getText().toString());
    }

    @Test
    public void prefrences() throws Exception {
        click(btn_prefrences);
        assertEquals("2", await(view(tv_unread)::getText).toString());
        click(layout_service);
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(layout_msgs);
        assertEquals("http://localhost:8089/msgs", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
