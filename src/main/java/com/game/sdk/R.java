package com.game.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int progress_reached_bar_height = 2130837764;
        public static final int progress_reached_color = 2130837765;
        public static final int progress_text_color = 2130837766;
        public static final int progress_text_offset = 2130837767;
        public static final int progress_text_size = 2130837768;
        public static final int progress_text_visibility = 2130837769;
        public static final int progress_unreached_bar_height = 2130837770;
        public static final int progress_unreached_color = 2130837771;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int huo_sdk_float_ic_back = 2131099740;
        public static final int huo_sdk_ttw_loading = 2131099741;
        public static final int huo_sdk_ttw_quilogin_bg = 2131099742;
        public static final int huo_sdk_update_bg = 2131099743;

        public static final int zenrotor_uc_update = 2131099744;
        private drawable() {
        }
    }

    public static final class id {
        public static final int bb_MarqueTextView = 2131165219;
        public static final int huo_sdk_btn_cancel = 2131165284;
        public static final int huo_sdk_btn_confirm = 2131165285;
        public static final int huo_sdk_iv_circle = 2131165286;
        public static final int huo_sdk_mid_line = 2131165287;
        public static final int huo_sdk_pb_down = 2131165288;
        public static final int huo_sdk_private_tv_back = 2131165289;
        public static final int huo_sdk_tv_back = 2131165290;
        public static final int huo_sdk_tv_downContent = 2131165291;
        public static final int huo_sdk_tv_msg = 2131165292;
        public static final int huo_sdk_tv_updateContent = 2131165293;
        public static final int huo_sdk_tv_updateDesc = 2131165294;
        public static final int huo_sdk_tv_updateTitle = 2131165295;
        public static final int huo_sdk_up_line = 2131165296;
        public static final int huo_sdk_update_root = 2131165297;
        public static final int invisible = 2131165303;
        public static final int ll_btn_root = 2131165312;
        public static final int privary_dialog_text = 2131165330;
        public static final int privary_dialog_xml = 2131165331;
        public static final int rl_title_view = 2131165338;
        public static final int tv_agree = 2131165385;
        public static final int tv_cancel = 2131165386;
        public static final int tv_content = 2131165387;
        public static final int tv_diaglog_1 = 2131165391;
        public static final int tv_diaglog_agree = 2131165392;
        public static final int tv_diaglog_cancel = 2131165393;
        public static final int tv_diaglog_title = 2131165394;
        public static final int tv_privary_title_name = 2131165398;
        public static final int tv_title = 2131165399;
        public static final int tv_title_name = 2131165400;
        public static final int view_1 = 2131165409;
        public static final int view_2 = 2131165410;
        public static final int view_diaglog_1 = 2131165411;
        public static final int visible = 2131165412;
        public static final int webview = 2131165413;

        private id() {
        }
    }

    public static final class layout {
        public static final int huo_sdk_activity_update = 2131296309;
        public static final int huo_sdk_dialog_loading = 2131296310;
        public static final int huo_sdk_dialog_privary = 2131296311;
        public static final int huo_sdk_view_privary = 2131296312;
        public static final int huo_sdk_view_privary_item = 2131296313;
        public static final int huo_sdk_view_show_privacy = 2131296314;
        public static final int huo_sdk_view_title_webview = 2131296315;
        public static final int huo_sdk_view_webview = 2131296316;

        private layout() {
        }
    }

    public static final class style {
        public static final int huo_sdk_Dialog = 2131493224;
        public static final int huo_sdk_customDialog = 2131493225;

        private style() {
        }
    }

    public static final class styleable {
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0x00000000;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 0x00000001;
        public static final int HorizontalProgressBarWithNumber_progress_text_color = 0x00000002;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset = 0x00000003;
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 0x00000004;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 0x00000005;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 0x00000006;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 0x00000007;
        public static final int[] HorizontalProgressBarWithNumber = {
                R.attr.progress_reached_bar_height,
                R.attr.progress_reached_color,
                R.attr.progress_text_color,
                R.attr.progress_text_offset,
                R.attr.progress_text_size,
                R.attr.progress_text_visibility,
                R.attr.progress_unreached_bar_height,
                R.attr.progress_unreached_color
        };

        private styleable() {
        }
    }
}
