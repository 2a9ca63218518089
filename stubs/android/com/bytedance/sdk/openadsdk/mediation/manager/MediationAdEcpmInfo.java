// Stand-in for the Pangle mediation SDK's MediationAdEcpmInfo (not served by Maven Central).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
