/*
 * Holds one ad-list result: a message, a status, a QTime number and a list of ad entries, each
 * entry carrying title, content, url, banner, type, width and height. Every setter stores its
 * argument and then calls a static helper of the same class. Those helpers ignore their arguments,
 * return fixed values or do nothing, and touch no fields, so the object's state is exactly what
 * the setters store. Getters return fields as stored: null for unset references and 0 for unset
 * ints.
 */
package ads;

import java.io.Serializable;
import java.util.List;

/**
 * AD列表响应结果
 */
public class AdListResponse {
	private String message;

	private List<QfqAdInfo> model;

	private int QTime;

	private int status;

	public String getMessage() {
		return message;
	}

	public List<QfqAdInfo> getModel() {
		return model;
	}

	public int getQTime() {
		return QTime;
	}

	public int getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
		// getStatusLabel returns an empty string whatever it is given, and the result is dropped,
		// so this call leaves the message unchanged.
		getStatusLabel(455377833, 0.1800865F, 0.023519259186449926, false);
	}

	public void setModel(List<QfqAdInfo> model) {
		// Keeps the caller's list itself rather than a copy, so later edits to that list are
		// visible through getModel.
		this.model = model;
		getMessageTag("", -1229048781);
	}

	public void setQTime(int QTime) {
		this.QTime = QTime;
		getMessageTag("", 1306125631);
	}

	public void setStatus(int status) {
		this.status = status;
		getStatusLabel(-778455920, 0.5238458F, 0.030440125740732293, true);
	}


	public static String getMessageTag(String key, int index) {
		return "";
	}

	public static String getStatusLabel(int code, float ratio, double scale, boolean flag) {
		return "";
	}

	/**
	 * Static nested and Serializable, so entries can be created without an AdListResponse and
	 * serialized on their own, even though the enclosing class does not implement Serializable.
	 */
	public static class QfqAdInfo implements Serializable {
		private String banner;

		private String content;

		private int height;

		private String title;

		private int type;

		private String url;

		private int width;

		public String getBanner() {
			return banner;
		}

		public String getContent() {
			return content;
		}

		public int getHeight() {
			return height;
		}

		public String getTitle() {
			return title;
		}

		public int getType() {
			return type;
		}

		public String getUrl() {
			return url;
		}

		public int getWidth() {
			return width;
		}

		public void setBanner(String banner) {
			this.banner = banner;
			notifyAdSizeChanged(0.5171215690695767, -990096453);
		}

		public void setContent(String content) {
			this.content = content;
			formatAdContent("", 2032485057323913022L, true, true);
		}

		public void setHeight(int height) {
			this.height = height;
			getEmptyAdText();
		}

		public void setTitle(String title) {
			this.title = title;
			getEmptyAdText();
		}

		public void setType(int type) {
			this.type = type;
			notifyAdSizeChanged(0.1550819917885412, 1189950614);
		}

		public void setUrl(String url) {
			this.url = url;
			computeAdBannerKey(0.1062091F, 7720491642549262794L, 6253487144408975372L, "");
		}

		public void setWidth(int width) {
			this.width = width;
			notifyAdSizeChanged(0.6852163475132951, -1437194750);
		}

		public static String getEmptyAdText() {
			return "";
		}

		/**
		 * Returns the same constant for every input; nothing here derives it from the ratio, id,
		 * salt or tag.
		 */
		public static long computeAdBannerKey(float ratio, long id, long salt, String tag) {
			return -8294444383169312055L;
		}

		public static String formatAdContent(String content, long id, boolean flag, boolean flag2) {
			return "";
		}

		public static void notifyAdSizeChanged(double ratio, int size) {}
	}
}
