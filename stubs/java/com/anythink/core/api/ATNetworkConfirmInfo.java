/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 * Passed with a download confirmation; the stand-in's ads download nothing.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
