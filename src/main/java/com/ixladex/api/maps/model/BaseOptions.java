/*
 * Gives overlay options a type name and a set of change flags, whose reset returns the z-index
 * flag to false.
 */
package com.ixladex.api.maps.model;

/**
 * Base of the overlay option classes. type names the concrete options class; the update flags
 * record which values changed since the last reset.
 */
public abstract class BaseOptions {
    protected String type;

    public BaseOptions() {
    }

    protected static class BaseUpdateFlags {
        protected boolean zIndexUpdate = false;

        public BaseUpdateFlags() {
        }

        public void reset() {
            this.zIndexUpdate = false;
        }
    }
}
