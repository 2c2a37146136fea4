/*
 * Runs device activation: it gets the device MAC, either from preferences or through the view
 * model, takes an active code that the user typed or that was saved earlier, and submits both as a
 * login. LiveViewModel reports each request as a Resource, and its status decides whether the
 * loading spinner, the entry form or an error toast is shown. On a successful login the returned
 * link is split into a portal address and credentials. These are saved in PreferenceStore with the
 * code and the expiry text, and the activity hands over to Choose and closes.
 */
package app.speed.com.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.speed.com.ZalApp;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.login.MacResponse;
import app.speed.com.data.model.login.NewLoginBody;
import app.speed.com.data.model.login.NewLoginResponse;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.Choose;
import app.speed.com.ui.LiveViewModel;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.speedtvnew.app.R;

import io.fabric.sdk.android.Fabric;

import java.net.MalformedURLException;
import java.net.URL;

public class Login extends AppCompatActivity {
    /**
     * Set in onCreate from the device type code, to "mobile" or "tv".
     */
    public String deviceType;
    TextView ed_active;
    ProgressBar loginLoadingView;
    LinearLayout loginActiveLayout;

    private PreferenceStore prefs;
    private LiveViewModel viewModel;
    /**
     * Null until it is read from preferences or returned by the MAC request, and loginClickedUser
     * will not submit while it is null.
     */
    private String mac;
    /**
     * Holds the code last submitted, so handleLoginResponse saves the code that actually
     * succeeded.
     */
    private String activeCode;


    /**
     * Observer for login results: a null resource is ignored, and a SUCCESS without data leaves
     * the screen as it is.
     */
    private void handleLoginState(Resource<NewLoginResponse> resource) {
        if (resource == null) {
            return;
        }

        switch (resource.status) {
            case SUCCESS:
                if (resource.data != null) {
                    handleLoginResponse(resource.data);
                }
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                showError(resource.message);
                break;
        }
    }

    private void handleLoginResponse(NewLoginResponse response) {
            loginLoadingView.setVisibility(View.GONE);
                URL parsed = null;
                try {
                    parsed = new URL(response.getLink());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    showError(e.getMessage());
                    return;
                }
                String scheme = parsed.getProtocol();
                String host = parsed.getHost();
                int port = parsed.getPort();

                String portal;
                if (port == -1) {
                    portal = String.format("%s://%s", scheme, host);
                } else {
                    portal = String.format("%s://%s:%d", scheme, host, port);
                }

                // The credentials come from the query string of the same link, and a missing
                // parameter comes back as null and is passed to prefs that way.
                Uri uri = Uri.parse(response.getLink());
                String username = uri.getQueryParameter("username");
                String password = uri.getQueryParameter("password");

                // The expiration date follows "at " in the response message
                String[] split = response.getMsg().split("at ");

                // Takes only the text between the first and the second "at ", so anything after a
                // later "at " is dropped.
                String expDataStr = split[1];
                prefs.saveActive(activeCode);
                prefs.saveUrl(portal);
                prefs.saveUserName(username);
                prefs.savePassword(password);
                prefs.saveExpirationDate(expDataStr);
                goToChooser();

    }

    private void showError(String message) {
        loginLoadingView.setVisibility(View.GONE);
        loginActiveLayout.setVisibility(View.VISIBLE);
        com.valdesekamdem.library.mdtoast.MDToast.makeText(Login.this, message, Toast.LENGTH_LONG, com.valdesekamdem.library.mdtoast.MDToast.TYPE_ERROR).show();
    }

    /**
     * Observer for the MAC request. On success the entry form is shown even if no data came back,
     * and the MAC is saved so that a later launch reads it in onCreate and skips this request.
     */
    private void handleMacState(Resource<MacResponse> resource) {

        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                loginLoadingView.setVisibility(View.GONE);
                loginActiveLayout.setVisibility(View.VISIBLE);
                if (resource.data != null) {
                    mac = resource.data.getMac();
                    prefs.saveMac(mac);
                }
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                showError(resource.message);
                break;
        }
    }

    private void showLoading() {

        loginLoadingView.setVisibility(View.VISIBLE);
        loginActiveLayout.setVisibility(View.GONE);
    }

    /**
     * finish() takes Login off the back stack, so pressing Back in Choose does not return here.
     */
    private void goToChooser() {
        Intent intent = new Intent(Login.this, Choose.class);
        startActivity(intent);
        finish();
    }


    void buy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://order.example/"));
        startActivity(intent);
    }

    /**
     * Runs on a login click, and from onCreate when a code was saved. The code read here is kept
     * in activeCode for handleLoginResponse.
     */
    void loginClickedUser() {
        if (mac == null) {
            com.valdesekamdem.library.mdtoast.MDToast.makeText(this, "Pleas waite").show();
        } else {
            activeCode = ed_active.getText().toString();
            if (TextUtils.isEmpty(activeCode)) {
                ed_active.setError("Empty Active Code Field");
            } else {
                viewModel.login(new NewLoginBody(activeCode, mac));
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in the inflated
        // layout.
        int deviceTypeCode= ZalApp.getDeviceType(Login.this);
        // 0 selects the phone layout, 1 and 2 the TV layout
        switch(deviceTypeCode){

            case 0:
                deviceType="mobile";
                setContentView(R.layout.activity_login_phone);
                break;
            case 1:
                deviceType="tv";
                setContentView(R.layout.activity_login_tv);
                break;
            case 2:
                deviceType="tv";
                setContentView(R.layout.activity_login_tv);
                break;
        }
        ButterKnife.bind(this);
        prefs = ZalApp.getLocalSource();
        mac = prefs.getMac();

        // Both results arrive through LiveData tied to this activity's lifecycle, so the handlers
        // run only while it is started.
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);
        viewModel.getLoginResult().observe(this, this::handleLoginState);
        viewModel.getMacLogin().observe(this, this::handleMacState);

        activeCode = prefs.getActive();

        ed_active.setText(activeCode);

        // With a saved code, login starts at once. With no code and no MAC, the device's own MAC
        // address is sent to the view model. With no code but a known MAC, only the entry form is
        // shown.
        if (activeCode != null) {
            loginClickedUser();
        } else if (mac == null) {
            viewModel.requestMacLogin(com.blankj.utilcode.util.DeviceUtils.getMacAddress());
        } else {
            loginLoadingView.setVisibility(View.GONE);
            loginActiveLayout.setVisibility(View.VISIBLE);
        }


        Fabric.with(this, new Crashlytics());

    }
}
