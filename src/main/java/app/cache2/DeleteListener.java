package app.cache2;

/**
 * FileDeleter posts these on the main thread. onDone can come without onBegin.
 */
public interface DeleteListener {

    /**
     * delete begin
     */
    void onBegin();

    /**
     * 删除结束
     */
    void onDone();

}
