package com.syvetor.basis.componentprovider.main;

/** The base of the main business services: {@link #reset()} clears a service's per-session state. */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void reset() {
    }
}
