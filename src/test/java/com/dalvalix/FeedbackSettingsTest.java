/*
 * Drives the feedback and settings screens through clicks, menu items and dialogs, then checks
 * toasts, stored preferences, started intents and the clipboard. For the bookshelf sort check, the
 * test object subscribes itself to the default EventBus and counts refresh events in a field. The
 * finally block unregisters it whether or not an assertion fails. Each click goes through a helper
 * that follows it with idle(), so the checks run after the click's own handling.
 */
package com.dalvalix;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvalix.bean.db.BookShelf;
import com.dalvalix.bean.support.RefreshCollectionsEvent;
import com.dalvalix.ui.activity.DisclaimerActivity;
import com.dalvalix.ui.activity.FeedbackActivity;
import com.dalvalix.ui.activity.SettingActivity;
import com.dalvalix.utils.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feedback and settings, as a user goes through them, against the stand-in book server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSettingsTest extends ServerTestCase {

    /**
     * Counts RefreshCollectionsEvents delivered while this object is registered. Picking one sort
     * option should raise it from 0 to exactly 1.
     */
    private int refreshEvents;

    @Subscribe
    public void onRefresh(RefreshCollectionsEvent event) {
        refreshEvents++;
    }

    /**
     * Used for views whose click handlers post follow-up work; calling idle() afterwards keeps the
     * assertions from racing that work.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Casts without a check, so an id that names a non-TextView makes the test fail with
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void feedbackCountsCharactersRefusesEmptyTextAndThanks() throws Exception {
        new BookShelf(1, "t5").save();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // An empty suggestion is refused with a toast, and the screen stays open.
        shadowOf(feedback).clickMenuItem(R.id.action_add_suggest);
        assertEquals("至少说点建议再提交吧", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        TextView suggest = feedback.findViewById(R.id.suggest);
        // A NUL-filled char[210] with every NUL replaced gives 210 copies of one character. The
        // field keeps 200 of them, so the counter shows 0 left.
        suggest.setText(new String(new char[210]).replace('\0', '书'));
        assertEquals(200, suggest.length());
        assertEquals("还可以输入0字", text(feedback.findViewById(R.id.word_count)));
        // This suggestion is 8 characters, so the counter reads 200 - 8 = 192 and stays visible.
        suggest.setText("希望多些历史小说");
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.word_count).getVisibility());
        assertEquals("还可以输入192字", text(feedback.findViewById(R.id.word_count)));

        shadowOf(feedback).clickMenuItem(R.id.action_add_suggest);
        // Submitting finishes the screen only after the request returns, so the test waits for
        // isFinishing before reading the thank-you toast.
        waitFor(feedback::isFinishing);
        assertEquals("谢谢反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSortCoverSwitchesVersionDisclaimerMarketAndGroup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that no activity resolves throws instead of
        // being recorded. The market row relies on that to reach its not-found toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本：1.0.4", text(settings.findViewById(R.id.tv_version)));
        assertEquals("按最近阅读", text(settings.findViewById(R.id.mTvSort)));

        // Registering only around the dialog click limits the count to that one choice.
        EventBus.getDefault().register(this);
        try {
            click(settings.findViewById(R.id.bookshelfSort));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("书架排序", shadowOf(dialog).getTitle().toString());
            click(dialog.findViewById(R.id.rb_time));
            assertFalse(dialog.isShowing());
            assertEquals(1, refreshEvents);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The time option is stored as sort 0. The fallback of 1 would show if nothing had been
        // written.
        assertEquals(0, SharedPreferencesUtil.getInstance().getInt("sort", 1));
        assertEquals("按更新时间", text(settings.findViewById(R.id.mTvSort)));

        // The update-notice switch starts on. One click turns it off and stores false; the
        // fallback passed is true, so a missing key would fail the check.
        CompoundButton update = settings.findViewById(R.id.updateCompat);
        assertTrue(update.isChecked());
        click(update);
        assertFalse(update.isChecked());
        assertFalse(SharedPreferencesUtil.getInstance().getBoolean("noticeUdate", true));

        // No-cover mode: on closes the image loader, off opens it again.
        CompoundButton noCover = settings.findViewById(R.id.noneCoverCompat);
        assertTrue(noCover.isChecked());
        // Per the comment above, checked means no-cover mode is on. These two clicks take it off
        // and back on, so the loader must be closed again and showPic stored as true.
        click(noCover);
        click(noCover);
        assertFalse(ImageLoader.getInstance().isInited());
        assertTrue(SharedPreferencesUtil.getInstance().getBoolean("showPic", false));
        // A third click leaves the mode off. The loader is initialised again and showPic is false;
        // each fallback is the opposite of the expected value.
        click(noCover);
        assertTrue(ImageLoader.getInstance().isInited());
        assertFalse(SharedPreferencesUtil.getInstance().getBoolean("showPic", true));

        click(settings.findViewById(R.id.rl_decr));
        // Robolectric records the started intent rather than running it, so the disclaimer screen
        // is built from that intent by hand.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class, intent).setup().get();
        // The first child of the content frame is the inflated layout root. Its second child's
        // first view holds the text being checked.
        ViewGroup page = (ViewGroup) ((ViewGroup) disclaimer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text(((ViewGroup) page.getChildAt(1)).getChildAt(0)).contains("版权"));

        click(settings.findViewById(R.id.settings_market_assessment));
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());

        // The row copies the group number to the clipboard and reports it in a toast.
        click(settings.findViewById(R.id.rl_qq));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getText().toString());
        assertEquals("复制群号成功,正在打开手机QQ", ShadowToast.getTextOfLatestToast());
    }
}
