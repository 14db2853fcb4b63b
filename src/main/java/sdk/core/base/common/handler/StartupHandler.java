package sdk.core.base.common.handler;

/**
 * The start-up handler the ad layer registers in {@link registry.ModuleRegistry} once the remote ad
 * config has arrived.
 */
public class StartupHandler {
}
