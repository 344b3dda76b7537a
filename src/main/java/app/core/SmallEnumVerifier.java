package app.core;

import app.core.vy4;

public final class SmallEnumVerifier implements vy4 {
    public static final vy4 INSTANCE = new SmallEnumVerifier();

    @Override
    public final boolean a(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
