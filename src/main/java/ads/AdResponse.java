/*
 * Carries a NormalModel on top of BaseResponse. Because jsonObjToJavaBean returns null, this class
 * never builds the model itself; the model stays null until setModel is called.
 */
package ads;

import org.json.JSONObject;

public class AdResponse extends BaseResponse {

    private NormalModel model;

    /**
     * A non-static inner class, so each instance needs an enclosing AdResponse, for example
     * response.new NormalModel(); its five ints start at 0.
     */
    public class NormalModel{
        private int due;
        private int times;
        private int turn;
        private int interval;
        private int slide;

        public int getDue() {
            return due;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Returns null for any input, so callers that use this parse path get null back and must
        // handle it.
        return null;
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }
}
