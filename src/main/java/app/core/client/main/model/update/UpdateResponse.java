/*
 * Turns a JSON reply into a BaseResponse that carries an optional UpdateInfo. The shared fields
 * are filled first, then one nested object is read into UpdateInfo. The model is set only when
 * that object exists and gives a non-empty apk address, so callers can treat a non-null model as
 * an available download.
 */
package app.core.client.main.model.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import ads.BaseResponse;

import codec.StringDecoder;

public class UpdateResponse extends BaseResponse implements Serializable {

    private UpdateInfo model;


    public UpdateInfo getModel() {
        return model;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        // Fills the fields shared by all BaseResponse types before the update-specific object is
        // read.
        this.commonJsonObjToJavaBean(obj);

        // optJSONObject gives null when the key is absent or its value is not an object, which
        // leads to the else branch.
        JSONObject modelObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (modelObj != null) {
            UpdateInfo rankInfo = new UpdateInfo();
            // optInt yields 0 and optString yields "" for missing keys, so a sparse object still
            // builds without throwing.
            rankInfo.setMust(modelObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rankInfo.setVersion(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rankInfo.setContent(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rankInfo.setApk(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rankInfo.setIgnore(modelObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // An offer without a download address is dropped: apk "" sets model to null even if
            // version and content are present.
            if (TextUtils.isEmpty(rankInfo.getApk())) {
                model = null;
            } else {
                model = rankInfo;
            }

        } else {
            model = null;
        }
        // Returns itself so the parsed response can be used straight from the call.
        return this;
    }




}
