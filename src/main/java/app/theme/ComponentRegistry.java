package app.theme;

import encoders.ObjectEncoder;
import encoding.FallbackEncoder;
import metrics.ClientMetrics;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;
import ui.binding.PanelBinding;

import java.util.HashMap;

/**
 * Builds one shared PanelBinding when the class loads. Each registered class maps to its own
 * singleton encoder.
 */
public abstract class ComponentRegistry {
    public static final PanelBinding registry;

    static {
        HashMap map = new HashMap();
        HashMap map3 = new HashMap();
        ObjectEncoder messageEncoder = FallbackEncoder.INSTANCE;
        // registering an object encoder drops any value encoder kept for the same class
        map.put(ComponentRegistry.class, ComponentRegistryEncoder.INSTANCE);
        map3.remove(ComponentRegistry.class);
        map.put(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        map3.remove(ClientMetrics.class);
        map.put(TimeWindow.class, TimeWindowEncoder.INSTANCE);
        map3.remove(TimeWindow.class);
        map.put(LogSourceMetrics.class, LogSourceMetricsEncoder.INSTANCE);
        map3.remove(LogSourceMetrics.class);
        map.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        map3.remove(LogEventDropped.class);
        map.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        map3.remove(GlobalMetrics.class);
        map.put(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        map3.remove(StorageMetrics.class);
        // Both maps are copied, so later changes to map or map3 never reach the binding. map3 only
        // ever has keys removed, so it is always passed empty.
        registry = new PanelBinding(new HashMap(map), new HashMap(map3), messageEncoder, 26);
    }
}
