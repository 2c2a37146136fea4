/*
 * Connects Login's layout to the activity. The constructor stores three views in Login's
 * package-private fields, and it attaches debounced click listeners to the login and order views.
 * It keeps those two views so unbind can detach the listeners. The findRequired lookups throw when
 * an id is absent, so the phone layout and the TV layout must each contain every id used here.
 */
package app.speed.com.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class Login_ViewBinding implements Unbinder {
    private Login target;

    private View loginView;

    private View orderNowView;

    public Login_ViewBinding(final Login target, View source) {
        this.target = target;

        View view;
        target.ed_active = Utils.findRequiredViewAsType(source, R.id.ed_active, "field 'ed_active'", TextView.class);
        target.loginLoadingView = Utils.findRequiredViewAsType(source, R.id.loginLoadingView, "field 'loginLoadingView'", ProgressBar.class);
        target.loginActiveLayout = Utils.findRequiredViewAsType(source, R.id.loginActiveLayout, "field 'loginActiveLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_Login, "method 'loginClickedUser'");
        loginView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_order_now, "method 'buy'");
        orderNowView = view;
        view.setOnClickListener(new OrderNowClickListener(this, target));
    }

    @Override
    public void unbind() {
        Login target = this.target;
        // Because target is cleared first, a second call fails here instead of touching views that
        // are already cleared. After unbind, Login's view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed_active = null;
        target.loginLoadingView = null;
        target.loginActiveLayout = null;

        loginView.setOnClickListener(null);
        loginView = null;
        orderNowView.setOnClickListener(null);
        orderNowView = null;
    }
}
