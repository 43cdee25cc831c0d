/*
 * Assigns LoginActivity's four view fields from views found by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws when a view is
 * missing or has the wrong type, naming the field in the message.
 */
package com.brimelix.xhdproject.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.ed_user = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'ed_user'", EditText.class);
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind works only once: target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.tv_login = null;
    target.ed_user = null;
    target.ed_password = null;
    target.imageView2 = null;
  }
}
