/*
 * Serializable entry in a step list, holding an order number, a text and an int status, built
 * through either constructor and changed later through setters.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    private int step;
    private String content;
    private int status;

    /**
     * Leaves step at 0, so entries built this way all share step 0 unless setStep is called.
     */
    public RemitProcessBean(String content, int status) {
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Sets all three fields; use this when entries must carry distinct step numbers.
     */
    public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        this.content = content;
        this.status = status;
    }
}
