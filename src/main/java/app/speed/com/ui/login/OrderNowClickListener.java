/*
 * Forwards debounced clicks on the order-now view to Login.buy, which opens the order page with an
 * ACTION_VIEW intent.
 */
package app.speed.com.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNowClickListener extends DebouncingOnClickListener {
  final Login_ViewBinding binding;

  final Login login;

  OrderNowClickListener(Login_ViewBinding binding, Login login) {
    this.binding = binding;
    this.login = login;
  }

  @Override
  public void doClick(View view) {
    login.buy();
  }
}
