package o6;

import java.util.concurrent.Callable;

/** Stand-in for Firebase's setConfigSettingsAsync body (obfuscated name o6.a_2): stores the settings. */
public final class a_2 implements Callable<Void> {
    private final e_2 config;
    private final j_2 settings;

    public a_2(e_2 config, j_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.g.setConfigSettings(settings);
        return null;
    }
}
