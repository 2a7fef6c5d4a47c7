// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. A feature flag with its value.
package f.b.b.b.e.a;

public final class er<T> {
    public final T b;

    public er(T value) {
        this.b = value;
    }
}
