package com.example.discai.capability;

public interface IFearToggle {

    boolean isFearEnabled();

    void setFearEnabled(boolean enabled);

}
