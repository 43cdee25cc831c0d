/*
 * Checks login validation, the home header, logout with server-side token invalidation, and the
 * change-password dialog, reading the stored token and user through SharePreferenceUtils. Most
 * tests reach home through AppTest's login with the fixed account; the validation test builds
 * LoginActivity directly, so it can fill the fields one at a time.
 */
package com.brimelix.xhdproject.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.user.view.LoginActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.util.SharePreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UserTest extends AppTest {

    private MainNewActivity home() {
        return next(login("zhangsan", "123456"), MainNewActivity.class);
    }

    @Test
    public void logInChecksTheFieldsAndTheServerAnswer() {
        // Fields are checked in order: an empty account, then an empty password, then the server's
        // answer for a wrong password.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_login);
        assertEquals("账号不能为空", toast());
        type(login, R.id.ed_user, "zhangsan");
        click(login, R.id.tv_login);
        assertEquals("密码不能为空", toast());
        type(login, R.id.ed_password, "wrong");
        click(login, R.id.tv_login);
        assertEquals("账号或密码错误", toast());

        type(login, R.id.ed_password, "123456");
        click(login, R.id.tv_login);
        next(login, MainNewActivity.class);
        assertTrue(login.isFinishing());
        // A successful login must store a non-empty TOKEN and a USER object whose username is 张三.
        assertNotEquals("", SharePreferenceUtils.getString("TOKEN"));
        assertEquals("张三", SharePreferenceUtils.getObject("USER", ResponseUserModel.class).getUsername());
    }

    @Test
    public void homeShowsTheCompanyAndTheUser() {
        MainNewActivity home = home();
        assertEquals("示例化工有限公司", text(home, R.id.tv_campany));
        assertEquals("张三", text(home, R.id.tv_name));
    }

    @Test
    public void logOutEndsTheToken() {
        MainNewActivity home = home();
        String token = SharePreferenceUtils.getString("TOKEN");
        click(home, R.id.tv_loginout);
        assertEquals("退出成功", toast());
        next(home, LoginActivity.class);
        assertEquals("", SharePreferenceUtils.getString("TOKEN"));

        // Were the app to send the old token again, the server would refuse it.
        SharePreferenceUtils.putString("TOKEN", token);
        tile(home, "安全培训");
        assertEquals("安全培训", toast());
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void changePasswordFromTheHomeTile() {
        MainNewActivity home = home();
        tile(home, "修改密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog checks the old password, the new password and the confirmation match locally;
        // a wrong old password is refused by the server, and the dialog stays open.
        click(dialog, R.id.tv_pass);
        assertEquals("请输入原密码", toast());
        type(dialog, R.id.ed_old_psd, "000000");
        click(dialog, R.id.tv_pass);
        assertEquals("请输入新密码", toast());
        type(dialog, R.id.ed_new_psd, "abcdef");
        type(dialog, R.id.ed_double_psd, "abcdeg");
        click(dialog, R.id.tv_pass);
        assertEquals("确认密码不匹配", toast());
        type(dialog, R.id.ed_double_psd, "abcdef");
        click(dialog, R.id.tv_pass);
        assertEquals("原密码错误", toast());
        assertTrue(dialog.isShowing());

        type(dialog, R.id.ed_old_psd, "123456");
        click(dialog, R.id.tv_pass);
        assertEquals("密码修改成功", toast());
        assertTrue(!dialog.isShowing());
        // Logging in with the new password reaches home, so the server kept the change.
        next(login("zhangsan", "abcdef"), MainNewActivity.class);
    }
}
