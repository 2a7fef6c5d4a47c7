// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. Wraps one object (an SDK object wrapper).
package f.b.b.b.c;

public final class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
