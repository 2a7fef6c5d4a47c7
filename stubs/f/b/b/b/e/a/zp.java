// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. The initialisation status of a manager.
package f.b.b.b.e.a;

public final class zp {
    public final aq a;

    public zp(aq manager) {
        this.a = manager;
    }
}
