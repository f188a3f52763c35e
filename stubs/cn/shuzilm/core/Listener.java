// Stand-in for the Shuzilm device-id SDK's result callback (cn.shuzilm.core), which no registry serves.
package cn.shuzilm.core;

public interface Listener {
    void handler(String value);
}
