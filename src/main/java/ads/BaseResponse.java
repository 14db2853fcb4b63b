/*
 * Base for response objects built from JSON. commonJsonObjToJavaBean fills the shared status,
 * message and a ResExt block of extension values, and subclasses implement jsonObjToJavaBean for
 * their own payload. Every key read is produced at run time by StringDecoder.decode instead of
 * being written as a literal. The static helpers called during parsing and from setters return
 * constants or do nothing, so they never affect state.
 */
package ads;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 公共响应对象，基础类
 */
public abstract class BaseResponse implements Serializable {
	private ResExt ext;

	private String msg;

	private int status;

	/**
	 * 解析公共字段：状态、消息和扩展信息
	 */
	public void commonJsonObjToJavaBean(JSONObject jsonObj) {
		// org.json's optInt and optString do not throw on a missing or mistyped key, so status
		// falls back to 0 and msg to an empty string.
		status = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		notifyResponseChanged();
		msg = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ResExt ext = new ResExt();
		JSONObject extObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// optJSONObject yields null when the extension entry is absent or not an object.
		// Substituting an empty object lets the reads below run, leaving systime, ts and token as
		// empty strings, ltype and coin as 0, and bonusCash as NaN from optDouble.
		if (extObj == null) {
			extObj = new JSONObject();
		}
		scaleResponseValue(0.24549645F, 0.08001516437983014, 0.8581996F);
		ext.systime = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.ts = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.token = extObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.ltype = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		notifyResponseChanged();
		ext.coin = extObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ext.bonusCash = extObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Replaces any earlier ext as a whole, only after every field has been read; values from a
		// previous ext are not merged in.
		this.ext = ext;
		notifyResponseChanged();
	}

	public ResExt getExt() {
		return ext;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setExt(ResExt ext) {
		this.ext = ext;
		notifyResponseChanged();
	}

	public void setMsg(String msg) {
		this.msg = msg;
		notifyResponseChanged();
	}

	public void setStatus(int status) {
		this.status = status;
		scaleResponseValue(0.8188404F, 0.6053619496484748, 0.8295095F);
	}


	/**
	 * Declared for subclasses to turn a JSONObject into a response; the shared status, msg and ext
	 * are filled only by calling commonJsonObjToJavaBean.
	 */
	public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

	public static void notifyResponseChanged() {}

	public static double scaleResponseValue(float ratio, double scale, float offset) {
		return 0.5880105667272132;
	}

	/**
	 * Non-static inner class, so each instance keeps a reference to its enclosing response and
	 * must be created from one, as the parser does with new ResExt().
	 */
	public class ResExt implements Serializable {
		private double bonusCash;

		private int coin;

		private int ltype;

		private String systime;

		private String token;

		private String ts;

		public double getBonusCash() {
			return bonusCash;
		}

		public int getCoin() {
			return coin;
		}

		public int getLtype() {
			return ltype;
		}

		public String getSystime() {
			return systime;
		}

		public String getToken() {
			return token;
		}

		public String getTs() {
			return ts;
		}

		public void setBonusCash(double bonusCash) {
			this.bonusCash = bonusCash;
			logExtChange("", 8787094321156860546L, 867753973, -7444150901752634690L);
		}

		public void setCoin(int coin) {
			this.coin = coin;
		}

		public void setLtype(int ltype) {
			this.ltype = ltype;
			logExtChange("", 5742760974422469077L, -1568361390, -6365354301518943179L);
		}

		public void setSystime(String systime) {
            this.systime = systime;
            formatExtTag(0.24198121F, -211962828, -1858916775, 3104825353341476827L);
        }

		public void setToken(String token) {
			this.token = token;
		}

		public void setTs(String ts) {
			this.ts = ts;
			formatExtTag(0.7929635F, 1755106473, 2015355525, -4437767049379345355L);
		}

		/**
		 * Returns the same long for any arguments and records nothing.
		 */
		public static long logExtChange(String tag, long id, int level, long salt) {
			return 771904399091108267L;
		}

		public static float scaleExtValue(float ratio, int level) {
			return 0.9622636F;
		}

		public static String formatExtTag(float ratio, int index, int level, long salt) {
			return "";
		}
	}
}
