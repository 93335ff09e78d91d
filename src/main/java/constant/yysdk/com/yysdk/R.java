package constant.yysdk.com.yysdk;

public final class R {
	private R() {}

	public static final class attr {
		private attr() {}

		public static final int progress_reached_bar_height = 2130837508;
		public static final int progress_reached_color = 2130837509;
		public static final int progress_text_color = 2130837510;
		public static final int progress_text_offset = 2130837511;
		public static final int progress_text_size = 2130837512;
		public static final int progress_text_visibility = 2130837513;
		public static final int progress_unreached_bar_height = 2130837514;
		public static final int progress_unreached_color = 2130837515;
	}
	public static final class drawable {
		private drawable() {}

		public static final int huo_sdk_float_ic_back = 2130968576;
		public static final int huo_sdk_ttw_loading = 2130968577;
		public static final int huo_sdk_ttw_quilogin_bg = 2130968578;
		public static final int huo_sdk_update_bg = 2130968579;
		public static final int zenrotor_uc_update = 2130968580;
	}
	public static final class id {
		private id() {}

		public static final int huo_sdk_btn_cancel = 2131034131;
		public static final int huo_sdk_btn_confirm = 2131034132;
		public static final int huo_sdk_iv_circle = 2131034133;
		public static final int huo_sdk_mid_line = 2131034134;
		public static final int huo_sdk_pb_down = 2131034135;
		public static final int huo_sdk_tv_back = 2131034136;
		public static final int huo_sdk_tv_downContent = 2131034137;
		public static final int huo_sdk_tv_msg = 2131034138;
		public static final int huo_sdk_tv_updateContent = 2131034139;
		public static final int huo_sdk_tv_updateDesc = 2131034140;
		public static final int huo_sdk_tv_updateTitle = 2131034141;
		public static final int huo_sdk_up_line = 2131034142;
		public static final int huo_sdk_update_root = 2131034143;
		public static final int invisible = 2131034145;
		public static final int ll_btn_root = 2131034153;
		public static final int privary_dialog_xml = 2131034159;
		public static final int rl_title_view = 2131034172;
		public static final int tv_agree = 2131034176;
		public static final int tv_cancel = 2131034179;
		public static final int tv_content = 2131034180;
		public static final int tv_diaglog_1 = 2131034181;
		public static final int tv_diaglog_agree = 2131034182;
		public static final int tv_diaglog_cancel = 2131034183;
		public static final int tv_diaglog_title = 2131034184;
		public static final int tv_title = 2131034188;
		public static final int tv_title_name = 2131034189;
		public static final int view_1 = 2131034194;
		public static final int view_2 = 2131034195;
		public static final int view_diaglog_1 = 2131034196;
		public static final int visible = 2131034197;
		public static final int webview = 2131034200;
	}
	public static final class layout {
		private layout() {}

		public static final int huo_sdk_activity_update = 2131099649;
		public static final int huo_sdk_dialog_loading = 2131099650;
		public static final int huo_sdk_dialog_privary = 2131099651;
		public static final int huo_sdk_view_show_privacy = 2131099652;
		public static final int huo_sdk_view_title_webview = 2131099653;
		public static final int huo_sdk_view_webview = 2131099654;
	}
	public static final class style {
		private style() {}

		public static final int huo_sdk_customDialog = 2131296257;
	}
	public static final class styleable {
		private styleable() {}

		public static final int[] HorizontalProgressBarWithNumber = { 2130837508, 2130837509, 2130837510, 2130837511, 2130837512, 2130837513, 2130837514, 2130837515 };
		public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;
		public static final int HorizontalProgressBarWithNumber_progress_reached_color = 1;
		public static final int HorizontalProgressBarWithNumber_progress_text_color = 2;
		public static final int HorizontalProgressBarWithNumber_progress_text_offset = 3;
		public static final int HorizontalProgressBarWithNumber_progress_text_size = 4;
		public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 5;
		public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 6;
		public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 7;
	}
}
