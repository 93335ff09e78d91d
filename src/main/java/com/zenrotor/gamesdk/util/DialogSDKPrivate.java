/*
 * Shows a privacy consent dialog that cannot be cancelled, with tappable agreement titles in its
 * body text, and reports the user's choice through OnPrivateListener. showDialog runs a task that
 * dismisses any previous dialog. It then calls init, which builds a new Dialog, inflates the
 * layout, and wires the agree and cancel buttons and the link spans. All state lives in static
 * fields, so only one dialog is tracked at a time and each call replaces it. Both buttons dismiss
 * the dialog before calling the listener.
 */
package com.zenrotor.gamesdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrotor.gamesdk.view.HuoPrivateWebView;

public class DialogSDKPrivate {
    private static Dialog privacyDialog = null;
    private static View view;
    private static TextView huo_sdk_private_tv_back, tv_privary_title_name;

    private static TextView bb_MarqueTextView;
    private static RelativeLayout privary_dialog_xml;

    private static LinearLayout privary_dialog_text;


    /**
     * Returns without showing anything when either argument is null, because both buttons call the
     * listener without checking it.
     */
    public static void showDialog(final Context context, final OnPrivateListener listener) {

        if (context == null || listener == null) {
            Log.w("zenrotorInit", "DialogSDKPrivate.showDialog: null context or listener");
            return;
        }
        final Runnable showTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // Dismiss before init overwrites privacyDialog. Otherwise a dialog that is
                    // already showing stays on screen with nothing left referencing it.
                    dismissDialog();

                    init(context, listener);
                    if (privacyDialog != null && !privacyDialog.isShowing()) {
                        Log.i("zenrotorInit", "DialogSDKPrivate showing");
                        privacyDialog.show();
                    }
                } catch (Exception e) {
                    Log.e("zenrotorInit", "DialogSDKPrivate.showDialog failed", e);
                    e.printStackTrace();
                }
            }
        };

        // A context that is not an Activity, or an Activity that is finishing, runs the task right
        // away on the calling thread. Otherwise runOnUiThread runs it at once if the caller is
        // already on the UI thread, or queues it there.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            showTask.run();
            return;
        }

        ((Activity) context).runOnUiThread(showTask);
    }


    /**
     * Resolves every style, layout and view id by name through MResource at run time instead of
     * through generated R constants.
     */
    private static void init(final Context context, final OnPrivateListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        privacyDialog = new Dialog(context, MResource.getIdByName(context, "R.style.huo_sdk_customDialog"));
        view = inflater.inflate(MResource.getIdByName(context, "R.layout.huo_sdk_view_show_privacy"), null);
        privacyDialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Neither the back key nor a tap outside closes the dialog, so the two buttons and
        // dismissDialog are the only ways to close it.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);


        TextView tvContent =
                view.findViewById(MResource.getIdByName(context, "R.id.tv_diaglog_1"));
        TextView tvCancel =
                view.findViewById(MResource.getIdByName(context, "R.id.tv_diaglog_cancel"));
        TextView tvAgree =
                view.findViewById(MResource.getIdByName(context, "R.id.tv_diaglog_agree"));

        // The dialog is dismissed first, so onPrivateFail runs with the dialog already gone and
        // the static reference cleared.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("zenrotorInit", "tvCancel");
                dismissDialog();
                listener.onPrivateFail();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("zenrotorInit", "tvAgree");
                dismissDialog();
                listener.onPrivateSuccess();
            }
        });


        // This plain text is overwritten near the end of init by the spannable version of the same
        // string.
        tvContent.setText("    在您使用我们（星河）服务器前，请您务必审慎阅读、充分理解《星河游戏许可及服务协议》、《星河游戏隐私保护指引》和《第三方SDK共享清单的各条款》，同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款。约定争议解决方式和司法管辖的条款。如您已阅读并同意《星河游戏许可及服务协议》、《星河游戏隐私保护指引》和《第三方SDK共享清单的各条款》，请点击“同意”开始使用我们的服务。\n" +
                "    为确保您的游戏 体验，我们将在您使用我们服务的过程中，同时申请设备，通话，存储等权限，届时您可选择同意或者不同意开启相关权限，若是不同意则会影响部分功能。");


        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("    在您使用我们（星河）服务器前，请您务必审慎阅读、充分理解《星河游戏许可及服务协议》、《星河游戏隐私保护指引》和《第三方SDK共享清单的各条款》，同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款。约定争议解决方式和司法管辖的条款。如您已阅读并同意《星河游戏许可及服务协议》、《星河游戏隐私保护指引》和《第三方SDK共享清单的各条款》，请点击“同意”开始使用我们的服务。\n" +
                "    为确保您的游戏 体验，我们将在您使用我们服务的过程中，同时申请设备，通话，存储等权限，届时您可选择同意或者不同意开启相关权限，若是不同意则会影响部分功能。");

        // Each entry is the span length counted after the opening 《, covering the title characters
        // plus the closing 》. For 星河游戏许可及服务协议, which has 11 characters, the entry is 12. The span
        // from startIndex - 1 to startIndex + 12 then covers 《 through 》. The three lengths repeat
        // because the three titles appear twice, in the same order.
        int[] strLengths = {12, 11, 15,12, 11, 15};
        int startIndex = 0;
        // each 《...》 title in the text becomes a link to its agreement page
        for (int i = 0; i < strLengths.length; i++) {
            // startIndex points just past the previous 《, so each search starts after the last
            // match and finds the next title.
            startIndex = ("    在您使用我们（星河）服务器前，请您务必审慎阅读、充分理解《星河游戏许可及服务协议》、《星河游戏隐私保护指引》和《第三方SDK共享清单的各条款》，同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款。约定争议解决方式和司法管辖的条款。如您已阅读并同意《星河游戏许可及服务协议》、《星河游戏隐私保护指引》和《第三方SDK共享清单的各条款》，请点击“同意”开始使用我们的服务。\n" +
                    "    为确保您的游戏 体验，我们将在您使用我们服务的过程中，同时申请设备，通话，存储等权限，届时您可选择同意或者不同意开启相关权限，若是不同意则会影响部分功能。").indexOf("《", startIndex) + 1;
            // i % 3 sends occurrences 0 and 3 to the license agreement, 1 and 4 to the privacy
            // guide, and 2 and 5 to the third-party SDK list, matching the order of the titles in
            // the text.
            final int changeUrlIndex = i % 3;
            if (changeUrlIndex == 0) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens HuoPrivateWebView, passing the page address and display title as
                        // the "url" and "title" extras.
                        Intent intent = new Intent(context, HuoPrivateWebView.class);
                        intent.putExtra("url", "https://api.example/cfloat/test/user1");
                        intent.putExtra("title", "星河游戏许可及服务协议");
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the link colouring applied by the base span but removes its
                        // underline.
                        ds.setUnderlineText(false);
                    }
                }, startIndex - 1, startIndex + strLengths[i], 0);
            } else if (changeUrlIndex == 1) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, HuoPrivateWebView.class);
                        intent.putExtra("url", "https://api.example/cfloat/test/user3");
                        intent.putExtra("title", "星河游戏隐私保护指引");
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, startIndex - 1, startIndex + strLengths[i], 0);
            } else {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, HuoPrivateWebView.class);
                        intent.putExtra("url", "https://api.example/cfloat/test/user2");
                        intent.putExtra("title", "第三方SDK共享清单的各条款");
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, startIndex - 1, startIndex + strLengths[i], 0);
            }
        }
        // LinkMovementMethod sends taps on the text to the ClickableSpan onClick handlers. Without
        // it the spans would be drawn but would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString, TextView.BufferType.SPANNABLE);


        // Sets the same inflated view as the dialog content again, now that its text and listeners
        // are in place.
        privacyDialog.setContentView(view);
    }


    /**
     * Clears privacyDialog only when the dialog was showing, so a dialog that was built but not
     * shown keeps its reference. Exceptions from dismiss are printed, not passed on.
     */
    public static void dismissDialog() {
        try {
            if (privacyDialog != null && privacyDialog.isShowing()) {
                Log.i("zenrotorInit", "dismissDialog111");
                privacyDialog.dismiss();
                privacyDialog = null;
            }
            Log.i("zenrotorInit", "dismissDialog222");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each button press triggers exactly one of these methods, after the dialog has been
     * dismissed.
     */
    public interface OnPrivateListener {
        void onPrivateSuccess();

        void onPrivateFail();
    }

}
