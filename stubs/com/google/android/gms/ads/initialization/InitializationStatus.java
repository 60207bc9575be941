// Stand-in for the AdMob SDK's initialization status: the status of each initialized adapter by name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitializationStatus {
    private final Map<String, AdapterStatus> adapters;

    public InitializationStatus(Map<String, AdapterStatus> adapters) {
        this.adapters = Map.copyOf(adapters);
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapters;
    }
}
