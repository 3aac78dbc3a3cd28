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
        for (int i = 0; i < 100 && (value.get() == null || "".equals(value.get().toString())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String toast(int id) throws InterruptedException {
        ShadowToast.reset();
        click(id);
        return await(ShadowToast::getTextOfLatestToast);
    }

    private String info(int id) throws InterruptedException {
        click(R.id.btn_infos);
        return await(((LayoutInfo) view(id))::getInfo);
    }

    private void confirm(String msg) throws InterruptedException {
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals(msg, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start_showsPersonalPage() {
        assertEquals("Preferences", view(R.id.btn_prefrences).getText().toString());
    }

    @Test
    public void resetPassword() throws Exception {
        click(R.id.btn_infos);
        click(R.id.info_reset_password);
        assertEquals("Enter the old password", toast(R.id.btn_reset));
        view(R.id.input_old_pwd).setText("wrong");
        view(R.id.input_new_pwd).setText("654321");
        view(R.id.input_confirm_new_pwd).setText("6543210");
        assertEquals("The new passwords differ", toast(R.id.btn_reset));
        view(R.id.input_confirm_new_pwd).setText("654321");
        assertEquals("Wrong old password", toast(R.id.btn_reset));
        view(R.id.input_old_pwd).setText("123456");
        click(R.id.btn_reset);
        confirm("Password changed");
        assertEquals("My info", activity.getTitle().toString());
    }

    @Test
    public void about() throws Exception {
        click(R.id.btn_prefrences);
        click(R.id.layout_about);
        assertEquals("HnBus: buses and tickets", await(view(R.id.tv_about)::getText).toString());
        assertEquals("About us", activity.getTitle().toString());
    }

    @Test
    public void infos() throws Exception {
        assertEquals("Male", info(R.id.info_sex));
        view(R.id.input_name).setText(" ");
        assertEquals("Enter your name", toast(R.id.btn_update));
        view(R.id.input_name).setText("Wang Fang");
        click(R.id.info_sex);
        assertEquals("Saved", toast(R.id.btn_update));
        assertEquals("Female", info(R.id.info_sex));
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
        await(ShadowToast::getTextOfLatestToast);
        String code = serverOutput.readLine().replace("code 13800000000 ", "");
        EditText codeInput = (EditText) verify.getChildAt(0);
        codeInput.setText(code);
        assertEquals("Accept the authorization agreement", toast(R.id.btn_auth));
        click(R.id.cb_agree);
        codeInput.setText("0");
        assertEquals("Wrong code", toast(R.id.btn_auth));
        codeInput.setText(code);
        click(R.id.btn_auth);
        confirm("Authenticated");
        assertTrue(activity.isFinishing());
        activity = main;
        assertEquals("410100199001011234", info(R.id.info_auth));
    }

    @Test
    public void prefrences() throws Exception {
        click(R.id.btn_prefrences);
        assertEquals("2", await(view(R.id.tv_unread)::getText).toString());
        click(R.id.layout_service);
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.layout_msgs);
        assertEquals("http://localhost:8089/msgs", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
