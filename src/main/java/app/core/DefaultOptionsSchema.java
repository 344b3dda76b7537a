package app.core;

import app.core.d25;
import app.core.f76;
import app.core.g05;
import app.core.i35;

public final class DefaultOptionsSchema extends f76 implements g05 {
    public DefaultOptionsSchema(d25 marker) {
        super(i35.B());
    }
}
