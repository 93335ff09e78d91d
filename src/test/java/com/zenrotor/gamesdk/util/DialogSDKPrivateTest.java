/*
 * Checks the privacy dialog and the agreement page it opens. Given an activity and a listener, the
 * dialog's agree and cancel views each report success or fail exactly once, after the dialog is
 * already dismissed; a null context or a null listener only logs. The content text holds six
 * clickable titles, and each starts the agreement page with a URL and title extra. The page shows
 * the title, loads the URL and closes on back. The @After dismiss keeps a dialog from one test out
 * of the next.
 */
package com.zenrotor.gamesdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenrotor.gamesdk.view.HuoPrivateWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogSDKPrivateTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> answers = new ArrayList<>();
    /**
     * Each answer records whether the latest dialog was still showing when the listener ran, so
     * the order of dismiss and callback is checked as well.
     */
    private final DialogSDKPrivate.OnPrivateListener listener = new DialogSDKPrivate.OnPrivateListener() {
        @Override
        public void onPrivateSuccess() {
            answers.add("success, dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        }

        @Override
        public void onPrivateFail() {
            answers.add("fail, dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        }
    };

    @After
    public void dismiss() {
        DialogSDKPrivate.dismissDialog();
    }

    /**
     * Looks views up by resource name through MResource, as the agreement page does.
     */
    private TextView view(Dialog dialog, String id) {
        return dialog.findViewById(MResource.getIdByName(activity, "R.id." + id));
    }

    @Test
    public void agreeReportsSuccessOnceAfterDismiss() {
        DialogSDKPrivate.showDialog(activity, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("同意", view(dialog, "tv_diaglog_agree").getText().toString());

        view(dialog, "tv_diaglog_agree").performClick();
        // Exactly one answer, given after the dialog is gone.
        assertEquals("[success, dialog showing: false]", answers.toString());
    }

    @Test
    public void cancelReportsFailOnceAfterDismiss() {
        DialogSDKPrivate.showDialog(activity, listener);
        view(ShadowDialog.getLatestDialog(), "tv_diaglog_cancel").performClick();
        assertEquals("[fail, dialog showing: false]", answers.toString());
    }

    @Test
    public void nullContextOrListenerOnlyLogs() {
        DialogSDKPrivate.showDialog(null, listener);
        DialogSDKPrivate.showDialog(activity, null);
        // Neither call creates a dialog; each writes one line under the init tag.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, ShadowLog.getLogsForTag("zenrotorInit").size());
    }

    @Test
    public void dismissDialogClosesTheShownDialog() {
        DialogSDKPrivate.showDialog(activity, listener);
        DialogSDKPrivate.dismissDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Dismissing from outside closes the dialog without calling the listener.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void eachTitleLinksToItsAgreementPage() {
        DialogSDKPrivate.showDialog(activity, listener);
        TextView content = view(ShadowDialog.getLatestDialog(), "tv_diaglog_1");
        Spanned text = (Spanned) content.getText();
        // Six links: the three titles each appear twice in the content, and every link starts at
        // its opening bracket.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(6, links.length);

        // Listed in text order: link i opens page urls[i] with title i mod 3, so index 4 opens
        // user3 with the second title.
        String[] urls = {"user1", "user3", "user2", "user1", "user3", "user2"};
        String[] titles = {"星河游戏许可及服务协议", "星河游戏隐私保护指引", "第三方SDK共享清单的各条款"};
        for (int i = 0; i < links.length; i++) {
            assertEquals('《', text.charAt(text.getSpanStart(links[i])));
            links[i].onClick(content);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(HuoPrivateWebView.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://api.example/cfloat/test/" + urls[i], intent.getStringExtra("url"));
            assertEquals(titles[i % 3], intent.getStringExtra("title"));
        }
    }

    @Test
    public void agreementPageShowsTitleLoadsUrlAndBackCloses() {
        Intent intent = new Intent(activity, HuoPrivateWebView.class)
                .putExtra("url", "https://api.example/cfloat/test/user1")
                .putExtra("title", "星河游戏许可及服务协议");
        // setup runs onCreate with this intent, so the extras are read as a real launch would pass
        // them.
        ActivityController<HuoPrivateWebView> controller = Robolectric.buildActivity(HuoPrivateWebView.class, intent).setup();
        HuoPrivateWebView page = controller.get();

        TextView title = page.findViewById(MResource.getIdByName(page, "R.id.tv_title_name"));
        assertEquals("星河游戏许可及服务协议", title.getText().toString());
        WebView webView = page.findViewById(MResource.getIdByName(page, "R.id.webview"));
        assertEquals("https://api.example/cfloat/test/user1", shadowOf(webView).getLastLoadedUrl());

        page.findViewById(MResource.getIdByName(page, "R.id.huo_sdk_tv_back")).performClick();
        // Back finishes the page.
        assertTrue(page.isFinishing());
    }
}
