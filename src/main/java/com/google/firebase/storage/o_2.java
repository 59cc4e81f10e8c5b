package com.google.firebase.storage;

public abstract class o_2 {
    public abstract void v();

    public abstract void p();
}
