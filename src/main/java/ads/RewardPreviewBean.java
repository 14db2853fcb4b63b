/*
 * Response bean that carries a reward-preview model holding a list of UserCoin entries. Its JSON
 * conversion override returns null rather than a parsed bean.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * Inner, non-static class, so each instance needs an enclosing RewardPreviewBean. Its list
     * starts empty, but setRewardList stores whatever it is given, including null.
     */
    public class QfqRewardPreviewModel {
        private List<UserCoin> list = new ArrayList<>();

        public List<UserCoin> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoin> list) {
            this.list = list;
        }
    }
}
