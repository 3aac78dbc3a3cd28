package com.pelnenia.HnBus;

import static android.os.Looper.getMainLooper;
import static com.pelnenia.HnBus.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.widget.*;

import com.pelnenia.HnBus.uis.MainActivity;
import com.pelnenia.HnBus.uis.personal.infos.RealAuthActivity;
import com.pelnenia.HnBus.views.*;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private static Process server;
    private static BufferedReader serverOutput;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ProcessBuilder("node", "stubs/server.js").start();
        serverOutput = new BufferedReader(new InputStreamReader(server.getInputStream()));
        serverOutput.readLine();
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

    /** Clicks, then waits up to 2 s for the server's answer. */
    private void click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        for (int i = 0; i < 40 && shadowOf(getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    private String confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void startShowsPersonalPage() {
        assertEquals("Preferences", view(btn_prefrences).getText().toString());
    }

    @Test
    public void resetPassword() throws Exception {
        click(btn_infos);
        click(info_reset_password);
        view(input_old_pwd).setText("1");
        view(input_new_pwd).setText("654321");
        view(input_confirm_new_pwd).setText("654321");
        click(btn_reset);
        assertEquals("Wrong old password", getTextOfLatestToast());
        view(input_old_pwd).setText("123456");
        click(btn_reset);
        assertEquals("Password changed", confirmDialog());
        assertEquals("My info", activity.getTitle().toString());
    }

    @Test
    public void about() throws Exception {
        click(btn_prefrences);
        click(layout_about);
        assertEquals("HnBus: buses and tickets", view(tv_about).getText().toString());
    }

    @Test
    public void infos() throws Exception {
        click(btn_infos);
        view(input_name).setText("");
        click(btn_update);
        assertEquals("Enter your name", getTextOfLatestToast());
        view(input_name).setText("Wang Fang");
        click(info_sex);
        click(btn_update);
        click(btn_infos);
        assertEquals("Wang Fang", view(input_name).getText().toString());
        assertEquals("Female", ((LayoutInfo) view(info_sex)).getInfo());
    }

    @Test
    public void realAuth() throws Exception {
        Activity main = activity;
        click(btn_infos);
        click(info_auth);
        activity = Robolectric.buildActivity(RealAuthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        view(input_name).setText("Li Hua");
        view(input_idcard).setText("410100199001011234");
        view(input_phone).setText("13800000000");
        InputVerify verify = activity.findViewById(input_verify);
        verify.getChildAt(1).performClick();
        ((EditText) verify.getChildAt(0)).setText(serverOutput.readLine().substring(17));
        click(btn_auth);
        assertEquals("Accept the authorization agreement", getTextOfLatestToast());
        click(cb_agree);
        click(btn_auth);
        assertEquals("Authenticated", confirmDialog());
        activity = main;
        click(btn_infos);
        assertEquals("410100199001011234", ((LayoutInfo) view(info_auth)).getInfo());
    }

    @Test
    public void prefrences() throws Exception {
        click(btn_prefrences);
        assertEquals("2", view(tv_unread).getText().toString());
        click(layout_service);
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(layout_msgs);
        assertEquals("http://localhost:8089/msgs", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
