package com.xw.repo;

public final class R {
	private R() {}
	
	public static final class attr {
		private attr() {}
		
		public static final int x_clearDrawable = 0x7f03055a;
		public static final int x_disableClear = 0x7f03055b;
		public static final int x_disableEmoji = 0x7f03055c;
		public static final int x_hidePwdDrawable = 0x7f03055d;
		public static final int x_pattern = 0x7f03055e;
		public static final int x_separator = 0x7f03055f;
		public static final int x_showPwdDrawable = 0x7f030560;
		public static final int x_togglePwdDrawableEnable = 0x7f030561;
	}

	public static final class drawable {
		private drawable() {}
		
		public static final int x_et_svg_ic_clear_24dp = 0x7f0703ab;
		public static final int x_et_svg_ic_hide_password_24dp = 0x7f0703ac;
		public static final int x_et_svg_ic_show_password_24dp = 0x7f0703ad;
	}

	public static final class styleable {
		private styleable() {}
		
		public static final int[] XEditText = { 
        		R.attr.x_clearDrawable, 
        		R.attr.x_disableClear,
        		R.attr.x_disableEmoji,
        		R.attr.x_hidePwdDrawable,
        		R.attr.x_pattern,
        		R.attr.x_separator,
        		R.attr.x_showPwdDrawable,
        		R.attr.x_togglePwdDrawableEnable
        };
		public static final int XEditText_x_clearDrawable = 0;
		public static final int XEditText_x_disableClear = 1;
		public static final int XEditText_x_disableEmoji = 2;
		public static final int XEditText_x_hidePwdDrawable = 3;
		public static final int XEditText_x_pattern = 4;
		public static final int XEditText_x_separator = 5;
		public static final int XEditText_x_showPwdDrawable = 6;
		public static final int XEditText_x_togglePwdDrawableEnable = 7;
	}
	
}
