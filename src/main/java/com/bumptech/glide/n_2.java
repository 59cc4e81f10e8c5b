package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final Listeners z = new Listeners();

    public static final class Listeners {
        public final List<Object> listeners = new ArrayList<>();

        public void t(Object listener) {
            this.listeners.add(listener);
        }
    }
}
