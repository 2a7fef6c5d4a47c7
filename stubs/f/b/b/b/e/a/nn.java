// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. Reads feature flags through d.
package f.b.b.b.e.a;

public final class nn {
    public static final nn a = new nn();

    public final Reader d = new Reader();

    public static final class Reader {
        public <T> T a(er<T> flag) {
            return flag.b;
        }
    }
}
