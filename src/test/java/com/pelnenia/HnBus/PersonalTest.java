package com.pelnenia.HnBus;

import static com.pelnenia.HnBus.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.widget.*;

import com.pelnenia.HnBus.uis.MainActivity;
import com.pelnenia.HnBus.uis.personal.infos.RealAuthActivity;
import com.pelnenia.HnBus.views.*;

import java.io.*;
import java.util.function.Supplier;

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

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100 && String.valueOf(value.get()).matches("null|"); i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        return value.get();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idleMainLooper();
    }

    private String toast(int id) throws InterruptedException {
        ShadowToast.reset();
        click(id);
        return await(ShadowToast::getTextOfLatestToast);
    }

    private String dialog(int id) throws InterruptedException {
        click(id);
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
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
        view(input_old_pwd).setText("wrong");
        view(input_new_pwd).setText("654321");
        view(input_confirm_new_pwd).setText("65432");
        assertEquals("The new passwords differ", toast(btn_reset));
        view(input_confirm_new_pwd).setText("654321");
        assertEquals("Wrong old password", toast(btn_reset));
        view(input_old_pwd).setText("123456");
        assertEquals("Password changed", dialog(btn_reset));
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
        assertEquals("Male", info(info_sex));
        view(input_name).setText(" ");
        assertEquals("Enter your name", toast(btn_update));
        view(input_name).setText("Wang Fang");
        click(info_sex);
        assertEquals("Saved", toast(btn_update));
        assertEquals("Female", info(info_sex));
        assertEquals("Wang Fang", view(input_name).getText().toString());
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
        String code = serverOutput.readLine().replace("code 13800000000 ", "");
        await(ShadowToast::getTextOfLatestToast);
        EditText codeInput = (EditText) verify.getChildAt(0);
        codeInput.setText("0");
        assertEquals("Accept the authorization agreement", toast(btn_auth));
        click(cb_agree);
        assertEquals("Wrong code", toast(btn_auth));
        codeInput.setText(code);
        assertEquals("Authenticated", dialog(btn_auth));
        assertTrue(activity.isFinishing());
        activity = main;
        assertEquals("410100199001011234", info(info_auth));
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
