/*
 * Stand-in for ARouter (com.alibaba:arouter-api) under the project's other name for it: the same router as
 * router.Router (see there why it stands in).
 */
package router;

public class ARouter extends Router {
    private ARouter() {
    }
}
