package app.core;

import java.util.Random;

public abstract class RandomIntSource extends RandomBase {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
