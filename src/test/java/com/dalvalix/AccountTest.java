/*
 * Robolectric tests that drive the login, registration and password-reset screens by typing into
 * fields and clicking buttons, then check toasts, started intents, finishing state and the local
 * User, BookShelf and ZhuiShuBook tables, and query the server through the app's BookApi. Helpers
 * wrap typing, clicking, reading the latest toast and waiting for the next started activity. Each
 * test seeds accounts or a first-run shelf through the API before opening LoginActivity.
 */
package com.dalvalix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvalix.api.BookApi;
import com.dalvalix.bean.LoginMes;
import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.db.User;
import com.dalvalix.bean.db.ZhuiShuBook;
import com.dalvalix.ui.activity.LoginActivity;
import com.dalvalix.ui.activity.MainActivity;
import com.dalvalix.ui.activity.RegisterActivity;
import com.dalvalix.ui.activity.RegisterActivityTwo;
import com.dalvalix.utils.BookShelfUtils;
import com.dalvalix.utils.JsonArrayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, registration and password reset, as a user goes through them, against the stand-in book
 * server and the SMS stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestCase {

    private static BookApi api() {
        return ReaderApplication.getsInstance().getAppComponent().getReaderApi();
    }

    /** The first-run shelf with the boys' picks, kept locally and on the server under its temp id. */
    private static void tempShelfWithPicks(String tempId) {
        // The local shelf is saved before the picks are added to it.
        BookShelf shelf = new BookShelf(1, tempId);
        shelf.save();
        // toBlocking().first() waits for the reply on this thread, so the shelf is filled before
        // the test goes on.
        String picks = api().sexRecommend("boy", tempId).toBlocking().first();
        for (ZhuiShuBook book : JsonArrayUtil.getListFromJSON(picks, ZhuiShuBook.class)) {
            BookShelfUtils.addShelfDataBase(shelf, book);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent started(Activity from) throws Exception {
        // Peeking does not consume the intent; getNextStartedActivity removes it, so each
        // started() call returns a newly started activity.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Asks for a code on the code screen and reads it from the SMS stand-in's log. */
    private static String sendCode(RegisterActivity reg, String phone) throws Exception {
        type(reg, R.id.et_write_phone, phone);
        click(reg, R.id.btn_reSend);
        waitFor(() -> "验证码发送成功".equals(toast()));
        // The newest SMSSDK log line must end with a space and the phone, and its second
        // space-separated word is taken as the code.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String line = logs.get(logs.size() - 1).msg;
        assertTrue(line, line.endsWith(" " + phone));
        return line.split(" ")[1];
    }

    @Test
    public void loginReplacesLocalBooksWithAccountShelfAndOpensMain() throws Exception {
        // Seeds an account with one server-side book, 1004, alongside the local first-run shelf
        // t1.
        api().reg("13800000001", "pw123456", "小明").toBlocking().first();
        api().addBookToShelf("13800000001", "1004").toBlocking().first();
        tempShelfWithPicks("t1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        click(login, R.id.btn_login);
        // The toast is read straight after the click with no waiting, so the empty-field check
        // must run synchronously.
        assertEquals("手机号或密码不能为空", toast());

        type(login, R.id.et_phone, "13800000001");
        // The phone field formats the number into 3-4-4 groups as it is typed.
        assertEquals("138 0000 0001", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        // One character short of the registered password, so the server rejects it.
        type(login, R.id.et_psw, "pw12345");
        click(login, R.id.btn_login);
        waitFor(() -> "请输入正确的用户名或密码".equals(toast()));
        // Inside offline the same attempt must end in the generic failure toast, not the
        // bad-credentials one.
        offline(() -> {
            click(login, R.id.btn_login);
            waitFor(() -> "登录失败".equals(toast()));
        });

        type(login, R.id.et_psw, "pw123456");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // After login the local shelf is renamed to the phone and holds only the account's server
        // book 1004; the t1 picks are gone.
        assertEquals(1, User.count(User.class, "USER_NAME = ? AND USER_NICK = ?", new String[]{"13800000001", "小明"}));
        assertEquals("13800000001", BookShelf.first(BookShelf.class).getBookShelfName());
        List<ZhuiShuBook> books = ZhuiShuBook.listAll(ZhuiShuBook.class);
        assertEquals(1, books.size());
        assertEquals("1004", books.get(0).getGid());
        assertEquals("13800000001", books.get(0).getBookShelfName());
    }

    @Test
    public void registrationVerifiesTheCodeRegistersLogsInAndMovesTheShelf() throws Exception {
        tempShelfWithPicks("t2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_regist);
        Intent toReg = started(login);
        // 1 in reg_or_find marks registration; the forgot-password path passes 0.
        assertEquals(1, toReg.getIntExtra("reg_or_find", -1));
        ActivityController<RegisterActivity> rc = Robolectric.buildActivity(RegisterActivity.class, toReg).setup();
        RegisterActivity reg = rc.get();
        Button send = reg.findViewById(R.id.btn_reSend);
        assertFalse(send.isEnabled());
        type(reg, R.id.et_write_phone, "13800000002");
        offline(() -> {
            click(reg, R.id.btn_reSend);
            waitFor(() -> "请求失败,请稍后再试".equals(toast()));
        });

        String code = sendCode(reg, "13800000002");
        assertEquals("138 0000 0002", ((TextView) reg.findViewById(R.id.et_write_phone)).getText().toString());
        // The countdown shows 60 right after a successful send, and idling the main looper for 60
        // seconds runs it to its finish.
        assertEquals("60秒后重新获取", send.getText().toString());
        assertFalse(send.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // Types a code that surely differs from the real one: 1111 when the code is 0000,
        // otherwise 0000.
        type(reg, R.id.et_put_identify, code.equals("0000") ? "1111" : "0000");
        click(reg, R.id.btn_login);
        assertEquals("验证码错误", toast());
        type(reg, R.id.et_put_identify, code);
        click(reg, R.id.btn_login);
        Intent toTwo = started(reg);
        assertEquals("13800000002", toTwo.getStringExtra("phone"));
        assertTrue(reg.isFinishing());
        // The code screen is torn down before the next screen is built.
        rc.pause().stop().destroy();

        RegisterActivityTwo two = Robolectric.buildActivity(RegisterActivityTwo.class, toTwo).setup().get();
        assertEquals("注册并登陆", ((Button) two.findViewById(R.id.btn_login)).getText().toString());
        type(two, R.id.et_write_nick, "小刚");
        type(two, R.id.et_put_pwd, "pw123456");
        click(two, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), started(two).getComponent().getClassName());
        assertTrue(two.isFinishing());
        // Finishing the account flow also finishes the login screen that started it.
        assertTrue(login.isFinishing());
        assertEquals("13800000002", BookShelf.first(BookShelf.class).getBookShelfName());
        assertEquals(1, User.count(User.class, "USER_NAME = ? AND USER_NICK = ?", new String[]{"13800000002", "小刚"}));
        // The test waits until both picks carry the new phone's shelf name, and none stay under
        // t2.
        waitFor(() -> ZhuiShuBook.find(ZhuiShuBook.class, "BOOK_SHELF_NAME = ?", "13800000002").size() == 2);
        assertEquals(0, ZhuiShuBook.count(ZhuiShuBook.class, "BOOK_SHELF_NAME = ?", new String[]{"t2"}));
        // The server's copy of the shelf holds the same two picks.
        String serverShelf = api().getNetShelfBookLists("13800000002").toBlocking().first();
        assertEquals(2, JsonArrayUtil.getListFromJSON(serverShelf, ZhuiShuBook.class).size());

        // Another phone's account is made at once, and the login after it goes out offline: the
        // screen reports the failure and stays.
        RegisterActivityTwo again = Robolectric.buildActivity(RegisterActivityTwo.class,
                new Intent(toTwo).putExtra("phone", "13800000004")).setup().get();
        type(again, R.id.et_write_nick, "小军");
        type(again, R.id.et_put_pwd, "pw123456");
        // Running io work on the calling thread makes the registration request finish during
        // performClick; the reset sits in finally so later work uses the real io threads even if
        // the click throws.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        try {
            again.findViewById(R.id.btn_login).performClick();
        } finally {
            RxJavaHooks.reset();
        }
        offline(() -> waitFor(() -> "请求失败,请稍后再试".equals(toast())));
        assertFalse(again.isFinishing());
    }

    @Test
    public void passwordResetAfterBackingOutOfRegistration() throws Exception {
        // Seeds a registered phone with the password old123 and the nickname 小红.
        api().reg("13800000003", "old123", "小红").toBlocking().first();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Registering a registered phone is refused and sends no code; the user backs out.
        click(login, R.id.tv_regist);
        ActivityController<RegisterActivity> first = Robolectric.buildActivity(RegisterActivity.class, started(login)).setup();
        type(first.get(), R.id.et_write_phone, "13800000003");
        click(first.get(), R.id.btn_reSend);
        waitFor(() -> "该用户已经注册".equals(toast()));
        assertTrue(ShadowLog.getLogsForTag("SMSSDK").isEmpty());
        first.pause().stop().destroy();

        click(login, R.id.tv_forgetpsw);
        Intent toReg = started(login);
        assertEquals(0, toReg.getIntExtra("reg_or_find", -1));
        ActivityController<RegisterActivity> rc = Robolectric.buildActivity(RegisterActivity.class, toReg).setup();
        RegisterActivity reg = rc.get();
        // sendCode returns the code, which is typed straight back into the code field.
        type(reg, R.id.et_put_identify, sendCode(reg, "13800000003"));
        click(reg, R.id.btn_login);
        Intent toTwo = started(reg);
        rc.pause().stop().destroy();

        RegisterActivityTwo two = Robolectric.buildActivity(RegisterActivityTwo.class, toTwo).setup().get();
        assertEquals(View.GONE, two.findViewById(R.id.ll_nick).getVisibility());
        assertEquals("修改密码", ((Button) two.findViewById(R.id.btn_login)).getText().toString());
        type(two, R.id.et_put_pwd, "new123");
        click(two, R.id.btn_login);
        // A reset returns to the login screen rather than MainActivity, with a toast asking to log
        // in again.
        assertEquals(LoginActivity.class.getName(), started(two).getComponent().getClassName());
        assertEquals("密码修改成功请重新登录", toast());
        assertTrue(two.isFinishing());
        String reply = api().login("13800000003", "new123").toBlocking().first();
        // Logging in with the new password succeeds, and the reply's message carries the nickname
        // given at registration.
        assertEquals("小红", JsonArrayUtil.GsonToBean(reply, LoginMes.class).getMessage());
    }
}
