package com.pelnenia.HnBus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.widget.*;

import com.pelnenia.HnBus.uis.MainActivity;
import com.pelnenia.HnBus.uis.personal.infos.RealAuthActivity;
import com.pelnenia.HnBus.views.*;

import java.io.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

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

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clickForToast(int id) throws InterruptedException {
        ShadowToast.reset();
        click(id);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private String clickForDialog(int id) throws InterruptedException {
        click(id);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }

    private String openInfo(int id) throws InterruptedException {
        click(R.id.btn_infos);
        waitUntil(() -> !((LayoutInfo) view(id)).getInfo().isEmpty());
        return ((LayoutInfo) view(id)).getInfo();
    }

    @Test
    public void startShowsPersonalPage() {
        assertEquals("Preferences", view(R.id.btn_prefrences).getText().toString());
    }

    @Test
    public void resetPassword() throws Exception {
        click(R.id.btn_infos);
        click(R.id.info_reset_password);
        assertEquals("Enter the old password", clickForToast(R.id.btn_reset));
        view(R.id.input_old_pwd).setText("wrong");
        view(R.id.input_new_pwd).setText("654321");
        view(R.id.input_confirm_new_pwd).setText("654320");
        assertEquals("The two new passwords differ", clickForToast(R.id.btn_reset));
        view(R.id.input_confirm_new_pwd).setText("654321");
        assertEquals("Wrong old password", clickForToast(R.id.btn_reset));
        view(R.id.input_old_pwd).setText("123456");
        assertEquals("Password changed", clickForDialog(R.id.btn_reset));
        assertEquals("My info", activity.getTitle().toString());
    }

    @Test
    public void aboutShowsServerText() throws Exception {
        click(R.id.btn_prefrences);
        click(R.id.layout_about);
        waitUntil(() -> view(R.id.tv_about).length() > 0);
        assertEquals("HnBus: buses and tickets", view(R.id.tv_about).getText().toString());
        assertEquals("About us", activity.getTitle().toString());
    }

    @Test
    public void infosShowAndSave() throws Exception {
        assertEquals("Male", openInfo(R.id.info_sex));
        view(R.id.input_name).setText(" ");
        assertEquals("Enter your name", clickForToast(R.id.btn_update));
        view(R.id.input_name).setText("Wang Fang");
        click(R.id.info_sex);
        assertEquals("Saved", clickForToast(R.id.btn_update));
        assertEquals("Female", openInfo(R.id.info_sex));
        assertEquals("Wang Fang", view(R.id.input_name).getText().toString());
    }

    @Test
    public void realAuth() throws Exception {
        Activity main = activity;
        click(R.id.btn_infos);
        click(R.id.info_auth);
        activity = Robolectric.buildActivity(RealAuthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        view(R.id.input_name).setText("Li Hua");
        view(R.id.input_idcard).setText("410100199001011234");
        view(R.id.input_phone).setText("13800000000");
        InputVerify verify = activity.findViewById(R.id.input_verify);
        verify.getChildAt(1).performClick();
        waitUntil(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        String code = serverOutput.readLine().replace("code 13800000000 ", "");
        EditText codeInput = (EditText) verify.getChildAt(0);
        codeInput.setText(code);
        assertEquals("Please accept the authorization agreement", clickForToast(R.id.btn_auth));
        click(R.id.cb_agree);
        codeInput.setText("0");
        assertEquals("Wrong code", clickForToast(R.id.btn_auth));
        codeInput.setText(code);
        assertEquals("Authenticated", clickForDialog(R.id.btn_auth));
        assertTrue(activity.isFinishing());
        activity = main;
        assertEquals("410100199001011234", openInfo(R.id.info_auth));
    }

    @Test
    public void prefrencesShowUnreadAndHandOnRows() throws Exception {
        click(R.id.btn_prefrences);
        waitUntil(() -> view(R.id.tv_unread).length() > 0);
        assertEquals("2", view(R.id.tv_unread).getText().toString());
        click(R.id.layout_service);
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.layout_msgs);
        assertEquals("http://localhost:8089/msgs", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
