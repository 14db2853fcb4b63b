/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
