package a.g.b.a.a.b0;

import a.g.b.a.a.n;

/** Stand-in for the mobile ads SDK's interstitial load callback (shrunk name b0.b). */
public interface b {
    void a(n error);

    /** Loaded: the ad is a {@link a_2}. */
    void a(Object ad);
}
