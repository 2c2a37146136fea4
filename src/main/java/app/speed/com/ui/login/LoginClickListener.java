/*
 * Forwards debounced clicks on the login view to Login.loginClickedUser, and Login_ViewBinding
 * creates it and attaches it to that view.
 */
package app.speed.com.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final Login_ViewBinding binding;

  final Login login;

  LoginClickListener(Login_ViewBinding binding, Login login) {
    this.binding = binding;
    this.login = login;
  }

  @Override
  public void doClick(View view) {
    login.loginClickedUser();
  }
}
