// Stand-in for the Pangle mediation SDK's MediationBaseManager (not served by Maven Central).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
