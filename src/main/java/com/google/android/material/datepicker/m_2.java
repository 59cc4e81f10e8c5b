package com.google.android.material.datepicker;

public abstract class m_2 {
    public abstract void f0();
}
