/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 */
package com.bytedance.msdk.api.reward;

/** The reward of a watched video; the project only receives it. */
public interface RewardItem {
}
