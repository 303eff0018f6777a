package com.gd.asikveyselturkuleri;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
