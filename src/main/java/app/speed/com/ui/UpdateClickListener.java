/*
 * Forwards debounced clicks on a Choose view to updateApp on the target stored when the listener
 * was built.
 */
package app.speed.com.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateClickListener extends DebouncingOnClickListener {
  final Choose_ViewBinding binding;

  final Choose target;

  UpdateClickListener(Choose_ViewBinding binding, Choose choose) {
    this.binding = binding;
    this.target = choose;
  }

  @Override
  public void doClick(View view) {
    target.updateApp();
  }
}
