/*
 * Robolectric tests of the login screen's activation flow, driven through AppHost and the app's
 * preference store. On a first start the device gets a MAC and the code form shows. A code saved
 * before start is sent again, and its refusal leaves the form open with that code filled in. An
 * empty or refused code is reported and not saved. Results are read from views, toasts, started
 * intents and the stored preferences.
 */
package app.speed.com.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.speed.com.AppHost;
import app.speed.com.ZalApp;
import app.speed.com.repository.local.PreferenceStore;
import com.speedtvnew.app.R;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void startRegistersTheDeviceThenShowsTheCodeFormAndOrderPage() {
        Login login = AppHost.launch();
        assertTrue(login.getApplication() instanceof ZalApp);
        // The test treats a stored MAC as the sign that device registration has answered, and
        // checks the form only after that.
        AppHost.idleUntil(() -> ZalApp.getLocalSource().getMac() != null);
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginActiveLayout).getVisibility());

        login.findViewById(R.id.tv_order_now).performClick();
        // The order link hands off to another app as an ACTION_VIEW intent; it does not open a
        // screen of this app.
        Intent order = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, order.getAction());
        assertEquals("http://order.example/", order.getDataString());
    }

    @Test
    public void aStoredCodeIsSentAgainAtStartAndItsRefusalShowsTheCodeForm() {
        AppHost.network();
        PreferenceStore prefs = ZalApp.getLocalSource();
        // Both values are saved before the activity is built, so Login finds a MAC and a code
        // already stored when it starts.
        prefs.saveMac("02:00:00:00:00:00");
        prefs.saveActive("246810");

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        View form = login.findViewById(R.id.loginActiveLayout);
        AppHost.idleUntil(() -> "Unknown active code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, form.getVisibility());
        assertEquals("246810", ((TextView) login.findViewById(R.id.ed_active)).getText().toString());
        // A refused code starts no screen and leaves no user name in the preferences.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs.getUserName());
    }

    @Test
    public void emptyAndUnknownCodesAreRefused() {
        Login login = AppHost.launch();
        View form = login.findViewById(R.id.loginActiveLayout);
        AppHost.idleUntil(() -> form.getVisibility() == View.VISIBLE);
        TextView code = login.findViewById(R.id.ed_active);

        login.findViewById(R.id.tv_Login).performClick();
        // With nothing typed, the error is set on the code field itself.
        assertEquals("Empty Active Code Field", code.getError().toString());

        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer re-enables clicks on the next loop
        code.setText("999999");
        login.findViewById(R.id.tv_Login).performClick();
        AppHost.idleUntil(() -> "Unknown active code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, form.getVisibility());
        // A code the server refuses is not kept as the active code.
        assertNull(ZalApp.getLocalSource().getActive());
    }
}
