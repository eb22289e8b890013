// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk): the reward a rewarded ad grants.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
