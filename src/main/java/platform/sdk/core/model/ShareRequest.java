package platform.sdk.core.model;

/**
 * A share request for the deprecated ShareHandler.handleRequest; nothing reads its contents.
 */
public class ShareRequest {
}
