/*
 * Describes a title bar in three parts: button switches, status-bar appearance and toolbar
 * content. Each part is an inner class that needs a TitleBarConfig instance to be created. Most
 * accessors store and return fields directly, and setters call static helpers that return
 * constants and change nothing. The exception is the status bar, where dark and light are linked:
 * setting dark to true clears light, and isDark reports true whenever light is off.
 */
package ads;

/**
 * 标题栏配置类
 */
public class TitleBarConfig {
	private QfqButtonInfo buttonInfo;

	private QfqStatusbar statusbar;

	private QfqToolbar toolbar;

	public QfqButtonInfo getButtonInfo() {
		return buttonInfo;
	}

	public QfqStatusbar getStatusbar() {
		return statusbar;
	}

	public QfqToolbar getToolbar() {
		return toolbar;
	}

	public void setButtonInfo(QfqButtonInfo buttonInfo) {
		this.buttonInfo = buttonInfo;
		// trackButtonChange returns a fixed double that is discarded, so only the assignment takes
		// effect.
		trackButtonChange(-552483060279288718L, 0.06854230901851444, "", 0.7333443301008978);
	}

	public void setStatusbar(QfqStatusbar statusbar) {
		this.statusbar = statusbar;
	}

	public void setToolbar(QfqToolbar toolbar) {
		this.toolbar = toolbar;
	}


	/**
	 * Returns one constant for every key and index.
	 */
	public static int computeRowIndex(String key, int index) {
		return -2134699031;
	}

	public static String formatConfigLabel(float threshold, boolean enabled, int count, double ratio) {
		return "";
	}

	public static double trackButtonChange(long timestamp, double ratio, String tag, double scale) {
		return 0.19393109634032213;
	}

	public class QfqStatusbar {
		private boolean isDark;

		private boolean isLight;

		private boolean isPenetrable;

		/**
		 * The colour is held as a raw string with no format check.
		 */
		private String statusbarColor;

		public String getStatusbarColor() {
			return statusbarColor;
		}

		public boolean isDark() {
			// Dark is derived rather than just read back: with isLight false it returns true
			// whatever isDark holds. For example, isLight=true and isDark=false gives false;
			// setDark(true) then clears isLight, so the next call gives true. With both flags at
			// their default of false it also reports dark.
			if (!isLight) {
				return true;
			} else {
				getDefaultDarkAlpha();
				return isDark;
			}
		}

		public boolean isLight() {
			return isLight;
		}

		public boolean isPenetrable() {
			return isPenetrable;
		}

		public void setDark(boolean isDark) {
			// Only a true value clears isLight. setDark(false) leaves isLight as it was, so if
			// isLight is false, isDark() still reports true.
			if (isDark) {
				getLightAlpha();
				isLight = false;
			}
			this.isDark = isDark;
		}

		public void setLight(boolean isLight) {
			// Does not reset isDark, so after setLight(true) both stored flags can be true, and
			// isDark() then returns the stored isDark.
			this.isLight = isLight;
			getLightAlpha();
		}

		public void setPenetrable(boolean isPenetrable) {
			this.isPenetrable = isPenetrable;
			getDefaultDarkAlpha();
		}

		public void setStatusbarColor(String statusbarColor) {
			this.statusbarColor = statusbarColor;
		}

		public static double getDefaultDarkAlpha() {
			return 0.3359716309705909;
		}

		public static float getLightAlpha() {
			return 0.2994507F;
		}

		public static void applyStatusbarStyle(long timestamp, int style) {}
	}

	public class QfqToolbar {
		private String title;

		private String toolbarBgColor;

		private int toolbarStatus;

		public String getTitle() {
			return title;
		}

		public String getToolbarBgColor() {
			return toolbarBgColor;
		}

		public int getToolbarStatus() {
			return toolbarStatus;
		}

		public void setTitle(String title) {
			this.title = title;
			formatToolbarTitle();
		}

		public void setToolbarBgColor(String toolbarBgColor) {
			this.toolbarBgColor = toolbarBgColor;
			refreshToolbarColor();
		}

		public void setToolbarStatus(int toolbarStatus) {
			this.toolbarStatus = toolbarStatus;
			// getToolbarStatusCode returns a constant, so toolbarStatus is stored unchecked and
			// not mapped to anything.
			getToolbarStatusCode();
		}

		public static int getToolbarStatusCode() {
			return 1130090434;
		}

		public static void refreshToolbarColor() {}

		public static String formatToolbarTitle() {
			return "";
		}
	}

	public class QfqButtonInfo {
		private boolean hasBack;

		private boolean hasClose;

		private boolean hasInterceptBackBtn;

		private boolean hasPullToRefresh;

		private boolean hasRefresh;

		public boolean hasPullToRefresh() {
			return hasPullToRefresh;
		}

		public boolean isHasBack() {
			return hasBack;
		}

		public boolean isHasClose() {
			return hasClose;
		}

		public boolean isHasInterceptBackBtn() {
			return hasInterceptBackBtn;
		}

		public boolean isHasRefresh() {
			return hasRefresh;
		}

		public void setHasBack(boolean hasBack) {
			this.hasBack = hasBack;
		}

		public void setHasClose(boolean hasClose) {
			this.hasClose = hasClose;
			notifyButtonUpdate(0.1656074136353468, 0.4587373259548453, 1100478528, 1473708010746778998L);
		}

		public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
			this.hasInterceptBackBtn = hasInterceptBackBtn;
		}

		public void setHasPullToRefresh(boolean hasPullToRefresh) {
			this.hasPullToRefresh = hasPullToRefresh;
			// confirmPullRefresh always returns true and its result is ignored, so this flag is
			// stored without confirmation.
			confirmPullRefresh(0.05264789F, -1430766678);
		}

		public void setHasRefresh(boolean hasRefresh) {
			this.hasRefresh = hasRefresh;
			notifyButtonUpdate(0.5749603568481176, 0.355325754024457, -905335167, 8214023445040631329L);
		}

		/**
		 * Returns true for any enabled, ratio and level.
		 */
		public static boolean checkBackEnabled(boolean enabled, double ratio, int level) {
			return true;
		}

		public static float getButtonAlpha() {
			return 0.508768F;
		}

		public static void notifyButtonUpdate(double ratio, double offset, int level, long timestamp) {}

		public static boolean confirmPullRefresh(float distance, int level) {
			return true;
		}

		public static float scaleButtonAlpha(double ratio, float alpha) {
			return 0.07661128F;
		}
	}
}
