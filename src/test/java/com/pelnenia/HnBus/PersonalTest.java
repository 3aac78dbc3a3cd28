/*
 * Robolectric tests that drive the personal screens end to end against a Node stub server started
 * once for the class. Helpers click a view and drain the main looper, then poll for a toast,
 * dialog or info value, because ApiClient replies come from a background thread.
 */
package com.pelnenia.HnBus;

import static android.os.Looper.getMainLooper;
import static com.pelnenia.HnBus.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.TextView;

import com.pelnenia.HnBus.uis.MainActivity;
import com.pelnenia.HnBus.uis.personal.infos.RealAuthActivity;
import com.pelnenia.HnBus.views.LayoutInfo;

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
        // Blocks until the server prints its first line, so no test sends a request before the
        // server is listening.
        serverOutput.readLine();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void start() {
        // A new MainActivity per test, so titles, fragments and back stacks do not carry over
        // between tests.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, such as fragment transactions.
        shadowOf(getMainLooper()).idle();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls while the value prints as "null" or empty, at most 100 rounds of 50 ms, about five
        // seconds. Each round drains the main looper so posted replies get delivered, and whatever
        // value exists at the end is returned.
        for (int i = 0; i < 100 && String.valueOf(value.get()).matches("null|"); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return value.get();
    }

    private String toast(int id) throws InterruptedException {
        // Cleared first so an earlier toast cannot satisfy the wait.
        ShadowToast.reset();
        click(id);
        return await(ShadowToast::getTextOfLatestToast);
    }

    private String confirmDialog(int id) throws InterruptedException {
        click(id);
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        // Pressing the positive button runs the dialog's listener, and the idle lets its effects,
        // such as finishing an activity, happen before the message is returned.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(dialog).getMessage().toString();
    }

    private String info(int id) throws InterruptedException {
        click(btn_infos);
        // getInfo starts empty, so the wait lasts until user/info has filled the row.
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
        // Each step corrects one input, so each toast shows the next check the reset screen makes.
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
    public void infos() throws Exception {
        assertEquals("13800000000", info(info_phone));
        view(input_name).setText("Wang Fang");
        // Reopening the info screen reloads from the server, which must now return the saved name.
        assertEquals("Saved", toast(btn_update));
        info(info_phone);
        assertEquals("Wang Fang", view(input_name).getText().toString());
    }

    @Test
    public void realAuth() throws Exception {
        assertEquals("Not authenticated", info(info_auth));
        click(info_auth);
        Activity main = activity;
        // Builds RealAuthActivity from the intent the main activity started.
        activity = Robolectric.buildActivity(RealAuthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        view(input_phone).setText("13800000000");
        assertEquals("Code sent", toast(btn_get_code));
        view(input_name).setText("Li Hua");
        assertEquals("Enter your ID card number", toast(btn_auth));
        view(input_idcard).setText("110101199001011234");
        // The next line the stub server printed is used as the verification code.
        view(input_verify).setText(serverOutput.readLine());
        assertEquals("Accept the authorization agreement", toast(btn_auth));
        click(cb_agree);
        assertEquals("Authenticated", confirmDialog(btn_auth));
        assertTrue(activity.isFinishing());
        click(tv_authorization);
        assertEquals(activity.getText(R.string.real_auth_agreement_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        activity = main;
        // Back on the main activity, the reloaded auth row shows the ID card instead of the
        // unauthenticated text.
        assertEquals("110101199001011234", info(info_auth));
    }

    @Test
    public void prefrences() throws Exception {
        click(btn_prefrences);
        click(layout_about);
        // Back pops About from PersonalFragment's child stack, because it is the primary
        // navigation fragment.
        activity.onBackPressed();
        click(layout_service);
        assertEquals("tel:4000000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(layout_msgs);
        assertEquals("http://localhost:8089/msgs", shadowOf(activity).getNextStartedActivity().getDataString());
        click(layout_about);
        assertEquals("HnBus: buses and tickets", await(view(tv_about)::getText).toString());
    }
}
