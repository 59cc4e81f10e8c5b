/*
 * Contract for a disk cache: find the cache file for a key, or write through a callback.
 */
package app.image;

import java.io.File;

import ui.binding.PanelBinding;

public interface DiskCache {
    File getCacheFile(o1.e_2 key);
    void write(o1.e_2 key, PanelBinding callback);
}
